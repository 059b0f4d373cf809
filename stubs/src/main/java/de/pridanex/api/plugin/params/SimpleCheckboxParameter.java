// Stand-in for the host's API (dealer management server): a checkbox in the web backend.
package de.pridanex.api.plugin.params;

import de.pridanex.api.plugin.PluginContext;
import de.pridanex.shared.security.UserRole;

public class SimpleCheckboxParameter extends PluginParameter {

    public SimpleCheckboxParameter(UserRole role, String label, String checkedValue, String uncheckedValue,
            PluginContext pluginContext, String key, boolean restartRequired) {
        this(role, label, null, checkedValue, uncheckedValue, null, pluginContext, key, restartRequired);
    }

    /** @param defaultValue the value while none is stored (null: unchecked) */
    public SimpleCheckboxParameter(UserRole role, String label, String description, String checkedValue,
            String uncheckedValue, String defaultValue, PluginContext pluginContext, String key, boolean restartRequired) {
        super(role, label, description, pluginContext, key, restartRequired);
    }
}
