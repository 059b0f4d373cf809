// Stand-in for the host's API (dealer management server): a combobox in the web backend.
package de.pridanex.api.plugin.params;

import de.pridanex.api.plugin.PluginContext;
import de.pridanex.shared.security.UserRole;

public class SimpleComboboxParameter extends PluginParameter {

    public SimpleComboboxParameter(UserRole role, String label, PluginContext pluginContext, String key, boolean restartRequired) {
        super(role, label, null, pluginContext, key, restartRequired);
    }

    /** Only the host's web backend shows the choices; they are not kept here. */
    public void addComboboxParameterValue(ComboboxParameterValue value) { }
}
