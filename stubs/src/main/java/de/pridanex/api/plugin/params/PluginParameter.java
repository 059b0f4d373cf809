// Stand-in for the host's API (dealer management server): a setting shown in the web backend, stored as a plug-in property.
package de.pridanex.api.plugin.params;

import de.pridanex.api.plugin.PluginContext;
import de.pridanex.shared.security.UserRole;

/** The value lives in the plug-in properties under the key. */
public abstract class PluginParameter {
    private final UserRole role;
    private final String label;
    private final PluginContext pluginContext;
    private final String key;

    protected PluginParameter(UserRole role, String label, String description, PluginContext pluginContext, String key,
            boolean restartRequired) {
        this.role = role;
        this.label = label;
        this.pluginContext = pluginContext;
        this.key = key;
    }

    /** The least role that may see and change it */
    public UserRole getRole() { return role; }

    public String getLabel() { return label; }

    /** Only the host's web backend shows the description; it is not kept here. */
    public void setParameterDescription(String description) { }

    /** Property key, null for a parameter without value */
    public String getKey() { return key; }

    public String getValue() { return key == null ? null : pluginContext.getProperty(key); }
}
