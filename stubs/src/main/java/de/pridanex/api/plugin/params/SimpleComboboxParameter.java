// Stand-in for the host's API (dealer management server): a combobox in the web backend.
package de.pridanex.api.plugin.params;

import de.pridanex.api.plugin.PluginContext;
import de.pridanex.shared.security.UserRole;

import java.util.ArrayList;
import java.util.List;

public class SimpleComboboxParameter extends PluginParameter {
    private final List<ComboboxParameterValue> values = new ArrayList<ComboboxParameterValue>();

    public SimpleComboboxParameter(UserRole role, String label, PluginContext pluginContext, String key, boolean restartRequired) {
        super(role, label, null, pluginContext, key, restartRequired);
    }

    public void addComboboxParameterValue(ComboboxParameterValue value) { values.add(value); }

    public List<ComboboxParameterValue> getComboboxParameterValues() { return values; }

    /** Only one of the choices' values (or null) is accepted. */
    @Override
    public void setValue(String value) {
        for (ComboboxParameterValue v : values) {
            if (v.getValue().equals(value)) {
                super.setValue(value);
                return;
            }
        }
        if (value != null) throw new IllegalArgumentException("Ungültiger Wert für " + getLabel() + ": " + value);
        super.setValue(null);
    }
}
