package de.pridanex.plugin.ford.fordstar;

import org.apache.cxf.binding.soap.SoapMessage;
import org.apache.cxf.headers.Header;
import org.apache.cxf.interceptor.Fault;
import org.apache.cxf.phase.Phase;
import org.apache.log4j.Logger;

/**
 * <p>Hält die letzte Nachricht, die diesen Interceptor passiert hat, im Klartext fest (siehe
 * {@link CleartextLogger}). Eine Instanz kann in die Ein- oder in die Ausgangskette gehängt
 * werden.</p>
 */
public class CleartextStringLogger extends CleartextLogger {
    /**
     * One value per instance, not per thread: the last message seen wins.
     */
    private volatile String log = null;

    /**
     * <p>Erzeugt eine neue Instanz dieser Klasse.</p>
     */
    public CleartextStringLogger() {
        super(Phase.POST_PROTOCOL, Header.Direction.DIRECTION_INOUT, Logger.getLogger(CleartextStringLogger.class));
    }

    /**
     * <p>Merkt sich die Nachricht. Eine Nachricht ohne SAAJ-Modell hinterlässt null, damit keine
     * ältere Nachricht für die aktuelle gehalten wird.</p>
     */
    @Override
    public void handleMessage(SoapMessage message) throws Fault {
        this.log = toCleartext(message);
    }

    /**
     * @return die letzte Nachricht im Klartext oder null
     */
    public String getLog() {
        return log;
    }

    /**
     * <p>Verwirft die gemerkte Nachricht.</p>
     */
    public void clear() {
        this.log = null;
    }
}
