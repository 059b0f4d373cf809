// Stand-in for the host's API (dealer management server): a heading with text in the web backend.
package de.pridanex.api.plugin.params;

import de.pridanex.shared.security.UserRole;

public class SimpleLabelParameter extends PluginParameter {

    public SimpleLabelParameter(UserRole role, String label, String text) {
        super(role, label, text, null, null, false);
    }
}
