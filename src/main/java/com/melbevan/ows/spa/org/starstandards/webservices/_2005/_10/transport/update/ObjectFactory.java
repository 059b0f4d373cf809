/*
 * Registry that JAXB reads to learn the classes and global elements of this transport package. The
 * no-argument create methods just construct objects. The two JAXBElement methods wrap a
 * PullMessageType or a PayloadManifest under the PullMessage or payloadManifest name. Neither of
 * those classes carries its own root-element annotation, so this wrapping is how they become
 * elements.
 */
package com.melbevan.ows.spa.org.starstandards.webservices._2005._10.transport.update;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * JAXB registry of the package com.melbevan.ows.spa.org.starstandards.webservices._2005._10.transport.update (http://www.starstandards.org/webservices/2005/10/transport).
 */
@XmlRegistry
public class ObjectFactory {

    private final static QName _PullMessage_QNAME = new QName("http://www.starstandards.org/webservices/2005/10/transport", "PullMessage");
    private final static QName _payloadManifest_QNAME = new QName("http://www.starstandards.org/webservices/2005/10/transport", "payloadManifest");

    /**
     * JAXB instantiates the registry reflectively, so a public no-argument constructor is needed.
     */
    public ObjectFactory() {
    }

    /**
     * Each create method returns a new instance through the no-argument constructor; callers then
     * fill it through setters or list getters.
     */
    public PullMessageType createPullMessageType() {
        return new PullMessageType();
    }

    public PullMessageResponse createPullMessageResponse() {
        return new PullMessageResponse();
    }

    public PayloadManifest createPayloadManifest() {
        return new PayloadManifest();
    }

    public Manifest createManifest() {
        return new Manifest();
    }

    public GetServiceProcessingAdvisoryPayload createGetServiceProcessingAdvisoryPayload() {
        return new GetServiceProcessingAdvisoryPayload();
    }

    public GetServiceProcessingAdvisoryContent createGetServiceProcessingAdvisoryContent() {
        return new GetServiceProcessingAdvisoryContent();
    }

    public ShowServiceProcessingAdvisoryPayload createShowServiceProcessingAdvisoryPayload() {
        return new ShowServiceProcessingAdvisoryPayload();
    }

    public ShowServiceProcessingAdvisoryContent createShowServiceProcessingAdvisoryContent() {
        return new ShowServiceProcessingAdvisoryContent();
    }

    public ProcessMessage createProcessMessage() {
        return new ProcessMessage();
    }

    public ProcessMessageResponse createProcessMessageResponse() {
        return new ProcessMessageResponse();
    }

    @XmlElementDecl(namespace = "http://www.starstandards.org/webservices/2005/10/transport", name = "PullMessage")
    public JAXBElement<PullMessageType> createPullMessage(PullMessageType value) {
        // A null scope marks this as a global element declaration, so the wrapped PullMessageType
        // can be marshalled as a document root.
        return new JAXBElement<PullMessageType>(_PullMessage_QNAME, PullMessageType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.starstandards.org/webservices/2005/10/transport", name = "payloadManifest")
    public JAXBElement<PayloadManifest> createPayloadManifest(PayloadManifest value) {
        // Same pattern for the manifest: it gets the payloadManifest name and can be marshalled as
        // a standalone element.
        return new JAXBElement<PayloadManifest>(_payloadManifest_QNAME, PayloadManifest.class, null, value);
    }

}
