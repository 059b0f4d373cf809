package de.pridanex.plugin.ford.fhdsales;

import javax.xml.namespace.QName;
import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPHeader;
import javax.xml.soap.SOAPMessage;

import org.apache.cxf.binding.soap.SoapMessage;
import org.apache.cxf.binding.soap.interceptor.AbstractSoapInterceptor;
import org.apache.cxf.interceptor.Fault;
import org.w3c.dom.NodeList;

/**
 * <p>Dieser Interceptor setzt im {@code EncryptedHeader} eines WS-Security-Headers das
 * {@code mustUnderstand}-Attribut.</p>
 */
public class EncryptedHeaderMustUnderstandFix extends AbstractSoapInterceptor {
    /**
     * <p>Erstellt eine neue Instanz dieses Interceptors.</p>
     */
    public EncryptedHeaderMustUnderstandFix() {
        // The phase is given by name. Only a SOAPMessage content already present in the message is
        // changed here; getSOAPHeader is called on it directly.
        super("post-stream");
    }
    
    /**
     * <p>Prüft, ob der SOAP-Header genau einen {@code EncryptedHeader} enthält. Ist dies der Fall,
     * wird auf diesem das Attribut {@code mustUnderstand} mit dem Wert {@code true} gesetzt.</p>
     */
    @Override
    public void handleMessage(final SoapMessage message) throws Fault {
        try {
            final SOAPMessage smsg = message.getContent(SOAPMessage.class);
            final SOAPHeader header = smsg.getSOAPHeader();
            
            // Only EncryptedHeader elements in the WSS 1.1 secext namespace are matched. Elements
            // with that local name in any other namespace are ignored.
            final NodeList nodeLists = header.getElementsByTagNameNS("http://docs.oasis-open.org/wss/"
                                                                    + "oasis-wss-wssecurity-secext-1.1.xsd",
                                                                    "EncryptedHeader");
            // With zero or several matches the message is left unchanged.
            if (nodeLists.getLength() == 1) {
                final SOAPElement encryptedHeader = (SOAPElement) nodeLists.item(0);
                // Qualified with the SOAP 1.1 envelope namespace, so this is the envelope's own
                // mustUnderstand attribute, set to "true".
                encryptedHeader.addAttribute(new QName("http://schemas.xmlsoap.org/soap/envelope/",
                                                       "mustUnderstand"),
                                             "true");
            }
        } catch (SOAPException e) {
            throw new Fault(new FHDSalesException("Fehler beim Hinzufügen des mustUnderstand-Attributs im "
                                                  + "EncryptionHeader",
                                                  e),
                            Fault.FAULT_CODE_CLIENT);
        }
    }
}
