/*
 * Registry that JAXB consults for this package, with one factory method per bound class. It also
 * has a factory that wraps a PullMessageType in the PullMessage element, which that type needs
 * because it has no @XmlRootElement. StarTransportPortTypes points JAXB here through @XmlSeeAlso.
 */
package com.melbevan.vmi.org.starstandards.webservices._2005._10.transport;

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
     * Element name used by createPullMessage; its namespace matches the package default set in
     * package-info.
     */
    private final static QName _PullMessage_QNAME = new QName("http://www.starstandards.org/webservices/2005/10/transport", "PullMessage");

    public ObjectFactory() {
    }

    /**
     * Each create method returns a new, empty instance with no fields set.
     */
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

    public ShowVehicleInitiativePaymentInvoicePayload createShowVehicleInitiativePaymentInvoicePayload() {
        return new ShowVehicleInitiativePaymentInvoicePayload();
    }

    public ShowVehicleInitiativePaymentInvoiceContent createShowVehicleInitiativePaymentInvoiceContent() {
        return new ShowVehicleInitiativePaymentInvoiceContent();
    }

    public PayloadManifest createPayloadManifest() {
        return new PayloadManifest();
    }

    public Manifest createManifest() {
        return new Manifest();
    }

    /**
     * Gives a PullMessageType its PullMessage element name. The null scope marks it as a global
     * element declaration rather than one local to another type.
     */
    @XmlElementDecl(namespace = "http://www.starstandards.org/webservices/2005/10/transport", name = "PullMessage")
    public JAXBElement<PullMessageType> createPullMessage(PullMessageType value) {
        return new JAXBElement<PullMessageType>(_PullMessage_QNAME, PullMessageType.class, null, value);
    }

}
