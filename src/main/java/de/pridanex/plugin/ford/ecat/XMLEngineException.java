package de.pridanex.plugin.ford.ecat;

/**
 * <p>Exception für Fehler bei der XML-Verarbeitung (Parser, Transformer, XPath).</p>
 */
public class XMLEngineException extends Exception {
    /**
     * <p>Erzeugt eine neue Instanz dieser Klasse.</p>
     */
    public XMLEngineException() {
        super();
    }

    /**
     * <p>Erzeugt eine neue Instanz dieser Klasse.</p>
     * @param message
     * @param cause
     */
    public XMLEngineException(String message, Throwable cause) {
        // The cause is kept, so getCause() still reaches the original exception.
        super(message, cause);
    }

    /**
     * <p>Erzeugt eine neue Instanz dieser Klasse.</p>
     * @param message
     */
    public XMLEngineException(String message) {
        super(message);
    }

    /**
     * <p>Erzeugt eine neue Instanz dieser Klasse.</p>
     * @param cause
     */
    public XMLEngineException(Throwable cause) {
        super(cause);
    }
}
