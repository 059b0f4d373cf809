// Stand-in for the host's API (dealer management server): the parameters of a command line.
package de.fernausoft.commons.parameter;

import java.util.ArrayList;
import java.util.List;

/** A name may occur several times ("leadId=1 leadId=2"). */
public class ParameterList {
    private final List<Parameter> parameters = new ArrayList<Parameter>();

    public void add(Parameter parameter) { parameters.add(parameter); }

    public Parameter[] getParameters(String name) {
        List<Parameter> found = new ArrayList<Parameter>();
        for (Parameter p : parameters) {
            if (p.getName().equals(name)) found.add(p);
        }
        return found.toArray(new Parameter[0]);
    }

    public boolean containsParameter(String name) { return getParameters(name).length > 0; }

    /** True if the name occurs with a non-empty value */
    public boolean notEmpty(String name) {
        for (Parameter p : getParameters(name)) {
            if (!p.getValue().isEmpty()) return true;
        }
        return false;
    }
}
