// Stand-in for the host's API (dealer management server): a text field in the web backend.
package de.pridanex.api.plugin.params;

import de.pridanex.api.plugin.PluginContext;
import de.pridanex.shared.security.UserRole;

public class SimpleTextParameter extends PluginParameter {

    /**
     * @param password input is masked
     * @param example shown in the empty field
     * @param pattern regular expression a value must match (null: any)
     */
    public SimpleTextParameter(UserRole role, String label, boolean password, String description, String example,
            String pattern, PluginContext pluginContext, String key, boolean restartRequired) {
        super(role, label, description, pluginContext, key, restartRequired);
    }
}
