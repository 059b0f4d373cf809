package de.pridanex.plugin.ford.test;

import org.apache.cxf.headers.Header;
import org.apache.cxf.phase.Phase;
import org.apache.log4j.Level;
import org.apache.log4j.Logger;

/**
 * Klartext-Logger für die Testprogramme: protokolliert ein- und ausgehende Nachrichten im
 * Klartext (siehe {@link de.pridanex.plugin.ford.fordstar.CleartextLogger}). Die Richtung wird an
 * der Nachricht erkannt, eine Instanz passt daher in beide Ketten.
 */
public class CleartextLogger extends de.pridanex.plugin.ford.fordstar.CleartextLogger {

    public CleartextLogger() {
        super(Phase.POST_PROTOCOL, Header.Direction.DIRECTION_INOUT, traceLogger());
    }

    /**
     * Like enableDebuglog does for the CXF logger, the level is forced to TRACE.
     */
    private static Logger traceLogger() {
        Logger logger = Logger.getLogger(CleartextLogger.class);
        logger.setLevel(Level.TRACE);
        return logger;
    }
}
