package de.pridanex.plugin.ford.ecat;

/**
 * <p>Exception für interne Fehler der Ecat-Schnittstelle, z.B. beim Aufruf der CobolRuntime.</p>
 */
public class InternalException extends Exception {
    /**
     * <p>Erzeugt eine neue Instanz dieser Klasse.</p>
     * @param message
     * @param cause
     */
    public InternalException(String message, Throwable cause) {
        // The cause is kept, so getCause() still reaches the original exception.
        super(message, cause);
    }

    /**
     * <p>Erzeugt eine neue Instanz dieser Klasse.</p>
     * @param message
     */
    public InternalException(String message) {
        super(message);
    }

    /**
     * <p>Erzeugt eine neue Instanz dieser Klasse.</p>
     * @param cause
     */
    public InternalException(Throwable cause) {
        super(cause);
    }
}
