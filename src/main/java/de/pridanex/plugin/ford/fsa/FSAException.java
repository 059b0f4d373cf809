package de.pridanex.plugin.ford.fsa;

/**
 * <p>Exception für die FSA-Abfrage. Der Fehlercode ({@link #getCode()}) wird an den Client als
 * Code der ServiceException weitergegeben.</p>
 */
public class FSAException extends Exception {
    /** Allgemeiner Fehler */
    public static final int ERROR_GENERAL = -30;
    /** Fehlende oder falsche Konfiguration, z.B. keine Zertifikats-Dealer-Nummer */
    public static final int ERROR_CONFIGURATION = -31;
    /** Der FSA-Schlüssel oder das FSA-Zertifikat konnte nicht geladen werden */
    public static final int ERROR_KEYSTORE = -32;
    /** Fehler bei der Kommunikation mit dem FSA-Service */
    public static final int ERROR_COMMUNICATION = -33;

    private final int code;

    /**
     * <p>Erzeugt eine neue Instanz dieser Klasse mit dem Code {@link #ERROR_GENERAL}.</p>
     * @param message
     * @param cause
     */
    public FSAException(String message, Throwable cause) {
        this(ERROR_GENERAL, message, cause);
    }

    /**
     * <p>Erzeugt eine neue Instanz dieser Klasse.</p>
     * @param code
     * @param message
     */
    public FSAException(int code, String message) {
        super(message);
        this.code = code;
    }

    /**
     * <p>Erzeugt eine neue Instanz dieser Klasse.</p>
     * @param code
     * @param message
     * @param cause
     */
    public FSAException(int code, String message, Throwable cause) {
        // The cause is kept, so getCause() still reaches the original exception.
        super(message, cause);
        this.code = code;
    }

    /**
     * @return der Fehlercode, eine der Konstanten {@code ERROR_...}
     */
    public int getCode() {
        return code;
    }
}
