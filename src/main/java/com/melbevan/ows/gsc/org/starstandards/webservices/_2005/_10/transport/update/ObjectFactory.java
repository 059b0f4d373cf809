package com.melbevan.ows.gsc.org.starstandards.webservices._2005._10.transport.update;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * Factory for the schema derived classes of the STAR transport package.
 */
@XmlRegistry
public class ObjectFactory {

    private final static QName _PayloadManifest_QNAME = new QName("http://www.starstandards.org/webservices/2005/10/transport", "payloadManifest");

    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link GetStandardCodesPayload }
     */
    public GetStandardCodesPayload createGetStandardCodesPayload() {
        return new GetStandardCodesPayload();
    }

    /**
     * Create an instance of {@link GetStandardCodesContent }
     */
    public GetStandardCodesContent createGetStandardCodesContent() {
        return new GetStandardCodesContent();
    }

    /**
     * Create an instance of {@link ShowStandardCodesPayload }
     */
    public ShowStandardCodesPayload createShowStandardCodesPayload() {
        return new ShowStandardCodesPayload();
    }

    /**
     * Create an instance of {@link ShowStandardCodesContent }
     */
    public ShowStandardCodesContent createShowStandardCodesContent() {
        return new ShowStandardCodesContent();
    }

    /**
     * Create an instance of {@link PayloadManifest }
     */
    public PayloadManifest createPayloadManifest() {
        return new PayloadManifest();
    }

    /**
     * Create an instance of {@link Manifest }
     */
    public Manifest createManifest() {
        return new Manifest();
    }

    /**
     * Create an instance of {@link PullMessageType }
     */
    public PullMessageType createPullMessageType() {
        return new PullMessageType();
    }

    /**
     * Create an instance of {@link ProcessMessage }
     */
    public ProcessMessage createProcessMessage() {
        return new ProcessMessage();
    }

    /**
     * Create an instance of {@link ProcessMessageResponse }
     */
    public ProcessMessageResponse createProcessMessageResponse() {
        return new ProcessMessageResponse();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link PayloadManifest }{@code >}
     */
    @XmlElementDecl(namespace = "http://www.starstandards.org/webservices/2005/10/transport", name = "payloadManifest")
    public JAXBElement<PayloadManifest> createPayloadManifest(PayloadManifest value) {
        return new JAXBElement<PayloadManifest>(_PayloadManifest_QNAME, PayloadManifest.class, null, value);
    }

}
