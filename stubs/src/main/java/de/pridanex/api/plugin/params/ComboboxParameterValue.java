// Stand-in for the host's API (dealer management server): one choice of a combobox in the web backend.
package de.pridanex.api.plugin.params;

public class ComboboxParameterValue {

    public ComboboxParameterValue(String label, String value) { }
}
