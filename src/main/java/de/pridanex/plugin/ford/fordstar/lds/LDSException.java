package de.pridanex.plugin.ford.fordstar.lds;

/**
 * <p>Exception für die LDS-Verarbeitung.</p>
 */
public class LDSException extends Exception {
    /**
     * <p>Erzeugt eine neue Instanz dieser Klasse.</p>
     */
    public LDSException() {
        super();
    }

    /**
     * <p>Erzeugt eine neue Instanz dieser Klasse.</p>
     * @param message
     * @param cause
     */
    public LDSException(String message, Throwable cause) {
        // The cause is kept, so getCause() still reaches the original exception.
        super(message, cause);
    }

    /**
     * <p>Erzeugt eine neue Instanz dieser Klasse.</p>
     * @param message
     */
    public LDSException(String message) {
        super(message);
    }

    /**
     * <p>Erzeugt eine neue Instanz dieser Klasse.</p>
     * @param cause
     */
    public LDSException(Throwable cause) {
        super(cause);
    }
}
