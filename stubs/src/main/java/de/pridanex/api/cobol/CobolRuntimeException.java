// Stand-in for the host's API (dealer management server): a failed COBOL program call.
package de.pridanex.api.cobol;

public class CobolRuntimeException extends Exception {
    private static final long serialVersionUID = 1L;

    private final int statusCode;

    public CobolRuntimeException(int statusCode, String message) {
        super(message);
        this.statusCode = statusCode;
    }

    public CobolRuntimeException(int statusCode, String message, Throwable cause) {
        super(message, cause);
        this.statusCode = statusCode;
    }

    /** The runtime's status code (-1 when the call failed outside the program) */
    public int getStatusCode() { return statusCode; }
}
