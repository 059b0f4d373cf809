package de.pridanex.plugin.ford.fordstar;

/**
 * <p>Exception für den Plugin FORDSTAR.</p>
 */
public class FordstarException extends Exception {
    /**
     * <p>Erzeugt eine neue Instanz dieser Klasse.</p>
     */
    public FordstarException() {
        super();
    }

    /**
     * <p>Erzeugt eine neue Instanz dieser Klasse.</p>
     * @param message
     * @param cause
     */
    public FordstarException(String message, Throwable cause) {
        // The cause is kept, so getCause() still reaches the original exception.
        super(message, cause);
    }

    /**
     * <p>Erzeugt eine neue Instanz dieser Klasse.</p>
     * @param message
     */
    public FordstarException(String message) {
        super(message);
    }

    /**
     * <p>Erzeugt eine neue Instanz dieser Klasse.</p>
     * @param cause
     */
    public FordstarException(Throwable cause) {
        super(cause);
    }
}
