// Stand-in for the host's API (dealer management server): the error answer of an endpoint service.
package de.pridanex.api.comm.endpoint;

public class ServiceException extends Exception {
    private static final long serialVersionUID = 1L;

    /** Code sent to the client when the service gives none */
    public static final int UNSPECIFIED = -1;

    private final int code;

    public ServiceException(int code, String message) {
        super(message);
        this.code = code;
    }

    public ServiceException(String message) { this(UNSPECIFIED, message); }

    public ServiceException(String message, Throwable cause) {
        super(message, cause);
        this.code = UNSPECIFIED;
    }

    public ServiceException(Throwable cause) { this(cause.getMessage(), cause); }

    public int getCode() { return code; }
}
