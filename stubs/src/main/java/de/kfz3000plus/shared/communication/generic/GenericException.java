// Stand-in for the host's API (dealer management server): the error answer to a generic message.
package de.kfz3000plus.shared.communication.generic;

import de.kfz3000plus.shared.ErrorCode;

/**
 * Exception with an ErrorCode, UNSPECIFIED if none is given; given only a code, its name is the
 * message.
 */
public class GenericException extends Exception {
    private static final long serialVersionUID = 1L;

    private final ErrorCode errorCode;

    public GenericException(ErrorCode errorCode) {
        this(errorCode, errorCode.name());
    }

    public GenericException(ErrorCode errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public GenericException(ErrorCode errorCode, Throwable cause) {
        super(errorCode.name() + ": " + cause.getMessage(), cause);
        this.errorCode = errorCode;
    }

    public GenericException(String message) {
        this(ErrorCode.UNSPECIFIED, message);
    }

    public GenericException(String message, Throwable cause) {
        super(message, cause);
        this.errorCode = ErrorCode.UNSPECIFIED;
    }

    public ErrorCode getErrorCode() { return errorCode; }
}
