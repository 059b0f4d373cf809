package de.pridanex.plugin.ford.fordstar;

import javax.xml.namespace.QName;

import org.apache.cxf.binding.soap.SoapMessage;
import org.apache.cxf.binding.soap.interceptor.AbstractSoapInterceptor;
import org.apache.cxf.headers.Header;
import org.apache.cxf.interceptor.Fault;
import org.apache.log4j.Logger;

/**
 * Interceptor, der das problematische `payloadManifest`-Header-Element aus eingehenden SOAP-Nachrichten entfernt.
 */
public class RemovePayloadManifestHeaderInterceptor extends AbstractSoapInterceptor {

    private static final Logger logger = Logger.getLogger(RemovePayloadManifestHeaderInterceptor.class);

    public RemovePayloadManifestHeaderInterceptor() {
        // The header has to be taken out of the message's header list before later interceptors of
        // the unmarshal phase and beyond see it.
        super("unmarshal"); // In der Phase unmarshal einsetzen
    }

    @Override
    public void handleMessage(SoapMessage message) throws Fault {
        // QName des problematischen Headers definieren
        QName headerQName = new QName("http://www.starstandards.org/webservices/2005/10/transport", "payloadManifest");

        // Suche und entferne den Header, falls vorhanden
        Header payloadHeader = message.getHeader(headerQName);
        // If the header is absent nothing happens. Only this one header instance is removed per
        // call.
        if (payloadHeader != null) {
            logger.debug("Entferne den problematischen payloadManifest-Header aus dem SOAP-Header");
            message.getHeaders().remove(payloadHeader); // Header aus der Nachricht entfernen
        }
    }
}
