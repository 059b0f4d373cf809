// Stand-in for the host's API (dealer management server): a COBOL program call that ran out of time.
package de.pridanex.api.cobol;

public class CobolRuntimeTimoutException extends CobolRuntimeException {
    private static final long serialVersionUID = 1L;

    public CobolRuntimeTimoutException(String message) { super(-2, message); }
}
