package de.pridanex.plugin.ford.fhdsales;

/**
 * <p>Exception für die FHDSales-Kommunikation.</p>
 */
public class FHDSalesException extends Exception {
    /**
     * <p>Erzeugt eine neue Instanz dieser Klasse.</p>
     * @param message
     * @param cause
     */
    public FHDSalesException(String message, Throwable cause) {
        // The cause is kept, so getCause() still reaches the original exception.
        super(message, cause);
    }

    /**
     * <p>Erzeugt eine neue Instanz dieser Klasse.</p>
     * @param message
     */
    public FHDSalesException(String message) {
        super(message);
    }
}
