package de.pridanex.plugin.ford.fordstar;

import javax.xml.soap.SOAPMessage;

import org.apache.cxf.binding.soap.SoapMessage;
import org.apache.cxf.headers.Header;
import org.apache.cxf.interceptor.Fault;
import org.apache.cxf.message.MessageUtils;
import org.apache.cxf.phase.AbstractPhaseInterceptor;
import org.apache.cxf.staxutils.StaxUtils;
import org.apache.log4j.Logger;

/**
 * <p>Protokolliert eine SOAP-Nachricht im Klartext: ausgehend bevor WS-Security sie signiert und
 * verschlüsselt, eingehend nachdem WS-Security sie geprüft und entschlüsselt hat.</p>
 * <p>Der Klartext wird aus dem SAAJ-Modell der Nachricht gelesen, das nur bei WS-Security
 * existiert. Ohne SAAJ-Modell wird nichts protokolliert.</p>
 */
public class CleartextLogger extends AbstractPhaseInterceptor<SoapMessage> {
    /**
     * The ending interceptors that WSS4J adds to the out chain in phase "post-protocol" and that
     * sign and encrypt the SAAJ model there.
     */
    private static final String WSS4J_OUT_INTERNAL =
            "org.apache.cxf.ws.security.wss4j.WSS4JOutInterceptor$WSS4JOutInterceptorInternal";
    private static final String POLICY_WSS4J_OUT_INTERNAL =
            "org.apache.cxf.ws.security.wss4j.PolicyBasedWSS4JOutInterceptor$PolicyBasedWSS4JOutInterceptorInternal";

    private final Header.Direction direction;
    private final Logger logger;

    /**
     * <p>Erzeugt eine neue Instanz dieser Klasse.</p>
     * @param phase die CXF-Phase, z.B. "post-protocol"
     * @param direction Richtung der Nachrichten; bei {@code DIRECTION_INOUT} wird sie an der
     *                  Nachricht selbst erkannt
     * @param logger der Logger, in den auf TRACE-Level geschrieben wird
     */
    public CleartextLogger(String phase, Header.Direction direction, Logger logger) {
        super(phase);
        this.direction = direction;
        this.logger = logger;

        if (direction != Header.Direction.DIRECTION_IN) {
            // Outgoing messages must be read before WSS4J replaces the body by its encrypted form.
            addBefore(WSS4J_OUT_INTERNAL);
            addBefore(POLICY_WSS4J_OUT_INTERNAL);
        }
    }

    @Override
    public void handleMessage(SoapMessage message) throws Fault {
        if (logger.isTraceEnabled()) {
            String cleartext = toCleartext(message);
            if (cleartext != null) {
                logger.trace(new StringBuilder(isOutbound(message) ? "Ausgehende" : "Eingehende")
                        .append(" Nachricht (Klartext):\n").append(cleartext).toString());
            }
        }
    }

    /**
     * @return true, wenn die Nachricht ausgehend ist
     */
    protected boolean isOutbound(SoapMessage message) {
        if (direction == Header.Direction.DIRECTION_INOUT) {
            return MessageUtils.isOutbound(message);
        }
        return direction == Header.Direction.DIRECTION_OUT;
    }

    /**
     * <p>Liefert die Nachricht als Text aus ihrem SAAJ-Modell.</p>
     * @return der Klartext oder null, wenn die Nachricht kein SAAJ-Modell hat
     */
    protected static String toCleartext(SoapMessage message) {
        SOAPMessage soapMessage = message.getContent(SOAPMessage.class);
        if (soapMessage == null) {
            return null;
        }
        return StaxUtils.toString(soapMessage.getSOAPPart());
    }
}
