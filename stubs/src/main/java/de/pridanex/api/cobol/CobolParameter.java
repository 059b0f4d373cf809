// Stand-in for the host's API (dealer management server): the parameters of a COBOL program call, by name or by position (1-based).
package de.pridanex.api.cobol;

import java.util.Arrays;

public class CobolParameter {
    private final String[] names;
    private final Object[] values;

    public CobolParameter(String[] names) {
        this.names = names.clone();
        this.values = new Object[names.length];
    }

    /** Unnamed parameters 1..count */
    public CobolParameter(int count) {
        this.names = new String[count];
        this.values = new Object[count];
    }

    /** value: a CobolString, a String or a number */
    public void setParameter(String name, Object value) {
        int i = Arrays.asList(names).indexOf(name);
        if (i < 0) throw new IllegalArgumentException("Unbekannter Parameter: " + name);
        values[i] = value;
    }

    public void setParameter(int position, Object value) { values[position - 1] = value; }

    public int size() { return values.length; }

    public Object getParameter(int position) { return values[position - 1]; }

    public Object getParameter(String name) {
        int i = Arrays.asList(names).indexOf(name);
        return i < 0 ? null : values[i];
    }
}
