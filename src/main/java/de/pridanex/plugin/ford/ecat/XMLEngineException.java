package de.pridanex.plugin.ford.ecat;

/**
 * <p>Exception für Fehler bei der XML-Verarbeitung (Parser, Transformer, XPath).</p>
 */
public class XMLEngineException extends Exception {
    /**
     * <p>Erzeugt eine neue Instanz dieser Klasse.</p>
     * @param cause
     */
    public XMLEngineException(Throwable cause) {
        super(cause);
    }
}
