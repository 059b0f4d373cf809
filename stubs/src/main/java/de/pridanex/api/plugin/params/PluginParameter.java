// Stand-in for the host's API (dealer management server): a setting shown in the web backend, stored as a plug-in property.
package de.pridanex.api.plugin.params;

import de.pridanex.api.plugin.PluginContext;
import de.pridanex.shared.security.UserRole;

/** The value lives in the plug-in properties under the key; setValue fires the property change. */
public abstract class PluginParameter {
    private final UserRole role;
    private final String label;
    private String description;
    private final PluginContext pluginContext;
    private final String key;
    private final boolean restartRequired;

    protected PluginParameter(UserRole role, String label, String description, PluginContext pluginContext, String key,
            boolean restartRequired) {
        this.role = role;
        this.label = label;
        this.description = description;
        this.pluginContext = pluginContext;
        this.key = key;
        this.restartRequired = restartRequired;
    }

    /** The least role that may see and change it */
    public UserRole getRole() { return role; }

    public String getLabel() { return label; }

    public String getParameterDescription() { return description; }

    public void setParameterDescription(String description) { this.description = description; }

    /** Property key, null for a parameter without value */
    public String getKey() { return key; }

    /** True if a change takes effect only after a restart of the plug-in */
    public boolean isRestartRequired() { return restartRequired; }

    public String getValue() { return key == null ? null : pluginContext.getProperty(key); }

    public void setValue(String value) {
        if (key != null) pluginContext.setProperty(key, value);
    }
}
