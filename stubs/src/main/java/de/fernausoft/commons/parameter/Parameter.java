// Stand-in for the host's API (dealer management server): one name=value parameter of a command line.
package de.fernausoft.commons.parameter;

public class Parameter {
    private final String name;
    private final String value;

    public Parameter(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() { return name; }

    /** The value, "" for a bare name */
    public String getValue() { return value; }
}
