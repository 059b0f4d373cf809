// Stand-in for the host's API (dealer management server): one choice of a combobox in the web backend.
package de.pridanex.api.plugin.params;

public class ComboboxParameterValue {
    private final String label;
    private final String value;

    public ComboboxParameterValue(String label, String value) {
        this.label = label;
        this.value = value;
    }

    public String getLabel() { return label; }

    public String getValue() { return value; }
}
