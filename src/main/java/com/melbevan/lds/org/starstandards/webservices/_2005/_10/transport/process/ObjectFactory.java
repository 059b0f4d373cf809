/*
 * JAXB registry for the transport package: it has one create method per bound class, plus a
 * factory that wraps a PullMessageType in a PullMessage element. JAXB reads the registry to
 * discover the package's classes and the element declaration. Callers use it to build objects and
 * to obtain the JAXBElement needed to marshal a PullMessageType under that element name.
 */
package com.melbevan.lds.org.starstandards.webservices._2005._10.transport.process;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * JAXB registry of this package.
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Qualified name of the PullMessage element in the STAR transport namespace, shared by every
     * JAXBElement that createPullMessage builds.
     */
    private final static QName _PullMessage_QNAME = new QName("http://www.starstandards.org/webservices/2005/10/transport", "PullMessage");

    /**
     * No-argument constructor, so the registry can be instantiated reflectively.
     */
    public ObjectFactory() {
    }

    public PullMessageType createPullMessageType() {
        return new PullMessageType();
    }

    public FilterType createFilterType() {
        return new FilterType();
    }

    public FilterCriteriaType createFilterCriteriaType() {
        return new FilterCriteriaType();
    }

    public CriteriaListType createCriteriaListType() {
        return new CriteriaListType();
    }

    public CriteriaType createCriteriaType() {
        return new CriteriaType();
    }

    public CriteriaLogicStringType createCriteriaLogicStringType() {
        return new CriteriaLogicStringType();
    }

    public PullMessageResponse createPullMessageResponse() {
        return new PullMessageResponse();
    }

    public ProcessSalesLeadPayload createProcessSalesLeadPayload() {
        return new ProcessSalesLeadPayload();
    }

    public ProcessSalesLeadContent createProcessSalesLeadContent() {
        return new ProcessSalesLeadContent();
    }

    public AcknowledgeSalesLeadPayload createAcknowledgeSalesLeadPayload() {
        return new AcknowledgeSalesLeadPayload();
    }

    public AcknowledgeSalesLeadContent createAcknowledgeSalesLeadContent() {
        return new AcknowledgeSalesLeadContent();
    }

    public PayloadManifest createPayloadManifest() {
        return new PayloadManifest();
    }

    public Manifest createManifest() {
        return new Manifest();
    }

    public PutMessage createPutMessage() {
        return new PutMessage();
    }

    public PutMessageResponse createPutMessageResponse() {
        return new PutMessageResponse();
    }

    /**
     * Declares PullMessage as a global element in the transport namespace. The null scope argument
     * keeps it global, and the value is wrapped as given, so marshalling the result writes a
     * PullMessage element with that content.
     */
    @XmlElementDecl(namespace = "http://www.starstandards.org/webservices/2005/10/transport", name = "PullMessage")
    public JAXBElement<PullMessageType> createPullMessage(PullMessageType value) {
        return new JAXBElement<PullMessageType>(_PullMessage_QNAME, PullMessageType.class, null, value);
    }

}
