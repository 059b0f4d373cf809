/*
 * Drops the payloadManifest SOAP header from incoming messages while CXF unmarshals them, logging
 * a warning each time it does.
 */
package de.pridanex.plugin.ford.test.vmi;

import javax.xml.namespace.QName;

import org.apache.cxf.binding.soap.SoapMessage;
import org.apache.cxf.binding.soap.interceptor.AbstractSoapInterceptor;
import org.apache.cxf.headers.Header;
import org.apache.cxf.interceptor.Fault;
import org.apache.cxf.phase.Phase;
import org.apache.log4j.Logger;

/**
 * Dieser Interceptor entfernt den problematischen payloadManifest-Header
 * aus dem SOAP-Header.
 */
public class RemovePayloadManifestHeaderInterceptor
        extends AbstractSoapInterceptor {
    /**
     * Logger
     */
    private static final Logger logger =
            Logger.getLogger(RemovePayloadManifestHeaderInterceptor.class);

    /**
     * <p>
     * Erzeugt einen neuen Interceptor
     * </p>
     */
    public RemovePayloadManifestHeaderInterceptor() {
        super(Phase.UNMARSHAL);
    }

    @Override
    public void handleMessage(SoapMessage message) throws Fault {
        // The header is matched by the STAR transport namespace plus the local name
        // payloadManifest; a message without it passes through unchanged.
        Header header = message.getHeader(
                new QName("http://www.starstandards.org/webservices/2005/10/transport", "payloadManifest"));

        if (header != null) {
            logger.warn("Entferne den problematischen payloadManifest-Header aus dem SOAP-Header");
            // Once removed from the message's header list, later interceptors in the chain no
            // longer see this header.
            message.getHeaders().remove(header);
        }
    }


}
