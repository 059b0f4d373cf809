package de.pridanex.plugin.ford.fhdsales;

import de.pridanex.plugin.ford.fordstar.CleartextLogger;

import org.apache.cxf.headers.Header;
import org.apache.cxf.phase.Phase;
import org.apache.log4j.Logger;

/**
 * <p>Protokolliert eingehende FHDSales-Nachrichten auf TRACE-Level im Klartext, also nachdem
 * WS-Security sie geprüft und entschlüsselt hat.</p>
 */
public class PostDecryptionInputLogger extends CleartextLogger {
    /**
     * <p>Erzeugt eine neue Instanz dieses Interceptors für die Eingangskette.</p>
     */
    public PostDecryptionInputLogger() {
        super(Phase.POST_PROTOCOL, Header.Direction.DIRECTION_IN, Logger.getLogger(PostDecryptionInputLogger.class));
    }
}
