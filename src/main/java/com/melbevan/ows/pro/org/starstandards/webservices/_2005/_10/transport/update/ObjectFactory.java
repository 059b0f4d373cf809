/*
 * Lets JAXB create each transport type of this package. It also wraps a PayloadManifest in the
 * payloadManifest element, because PayloadManifest has no root-element annotation of its own. The
 * no-arg factory methods only return new instances. The element factory pairs a value with the
 * fixed QName so that it can be marshalled on its own, for example as a header.
 */
package com.melbevan.ows.pro.org.starstandards.webservices._2005._10.transport.update;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * Registry of the transport types and the payloadManifest header element.
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Must match the namespace and name of the XmlElementDecl below, so that marshalling and
     * unmarshalling agree.
     */
    private final static QName _PayloadManifest_QNAME = new QName("http://www.starstandards.org/webservices/2005/10/transport", "payloadManifest");

    public ObjectFactory() {
    }

    public PutMessage createPutMessage() {
        return new PutMessage();
    }

    public PutMessageResponse createPutMessageResponse() {
        return new PutMessageResponse();
    }

    public ProcessRepairOrderPayload createProcessRepairOrderPayload() {
        return new ProcessRepairOrderPayload();
    }

    public ProcessRepairOrderContent createProcessRepairOrderContent() {
        return new ProcessRepairOrderContent();
    }

    public PayloadManifest createPayloadManifest() {
        return new PayloadManifest();
    }

    public Manifest createManifest() {
        return new Manifest();
    }

    @XmlElementDecl(namespace = "http://www.starstandards.org/webservices/2005/10/transport", name = "payloadManifest")
    public JAXBElement<PayloadManifest> createPayloadManifest(PayloadManifest value) {
        // A null scope makes this a global element rather than one local to a class.
        return new JAXBElement<PayloadManifest>(_PayloadManifest_QNAME, PayloadManifest.class, null, value);
    }

}
