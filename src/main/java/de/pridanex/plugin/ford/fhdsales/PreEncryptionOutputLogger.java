package de.pridanex.plugin.ford.fhdsales;

import de.pridanex.plugin.ford.fordstar.CleartextLogger;

import org.apache.cxf.headers.Header;
import org.apache.cxf.phase.Phase;
import org.apache.log4j.Logger;

/**
 * <p>Protokolliert ausgehende FHDSales-Nachrichten auf TRACE-Level im Klartext, also bevor
 * WS-Security sie signiert und verschlüsselt.</p>
 */
public class PreEncryptionOutputLogger extends CleartextLogger {
    /**
     * <p>Erzeugt eine neue Instanz dieses Interceptors für die Ausgangskette.</p>
     */
    public PreEncryptionOutputLogger() {
        super(Phase.POST_PROTOCOL, Header.Direction.DIRECTION_OUT, Logger.getLogger(PreEncryptionOutputLogger.class));
    }
}
