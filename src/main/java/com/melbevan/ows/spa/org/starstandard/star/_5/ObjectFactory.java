/*
 * Central JAXB registry for the STAR namespace. The plain create methods return empty instances of
 * the mapped types, and the four element-declaration methods wrap a value in a JAXBElement with a
 * fixed qualified name. Those wrappers are how the get and show documents become root elements,
 * and how the header and payments slots, declared as substitution group heads, get their element
 * names. The QName constants are built once and shared by every call.
 */
package com.melbevan.ows.spa.org.starstandard.star._5;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * JAXB registry of the package com.melbevan.ows.spa.org.starstandard.star._5 (http://www.starstandard.org/STAR/5).
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Each QName pairs the STAR namespace with a local name, and the XmlElementDecl annotations
     * below repeat the same pair. Changing only one side would make marshalled names differ from
     * the names that unmarshalling expects.
     */
    private final static QName _GetServiceProcessingAdvisory_QNAME = new QName("http://www.starstandard.org/STAR/5", "GetServiceProcessingAdvisory");
    private final static QName _ShowServiceProcessingAdvisory_QNAME = new QName("http://www.starstandard.org/STAR/5", "ShowServiceProcessingAdvisory");
    private final static QName _ServiceProcessingAdvisoryHeader_QNAME = new QName("http://www.starstandard.org/STAR/5", "ServiceProcessingAdvisoryHeader");
    private final static QName _DispositionPayments_QNAME = new QName("http://www.starstandard.org/STAR/5", "DispositionPayments");

    /**
     * JAXB creates the registry reflectively, so it needs this public no-argument constructor.
     */
    public ObjectFactory() {
    }

    public ApplicationAreaType createApplicationAreaType() {
        return new ApplicationAreaType();
    }

    public SenderType createSenderType() {
        return new SenderType();
    }

    public DestinationType createDestinationType() {
        return new DestinationType();
    }

    public GetServiceProcessingAdvisoryType createGetServiceProcessingAdvisoryType() {
        return new GetServiceProcessingAdvisoryType();
    }

    public GetServiceProcessingAdvisoryDataAreaType createGetServiceProcessingAdvisoryDataAreaType() {
        return new GetServiceProcessingAdvisoryDataAreaType();
    }

    public ShowServiceProcessingAdvisoryType createShowServiceProcessingAdvisoryType() {
        return new ShowServiceProcessingAdvisoryType();
    }

    public ShowServiceProcessingAdvisoryDataAreaType createShowServiceProcessingAdvisoryDataAreaType() {
        return new ShowServiceProcessingAdvisoryDataAreaType();
    }

    public ServiceProcessingAdvisoryType createServiceProcessingAdvisoryType() {
        return new ServiceProcessingAdvisoryType();
    }

    public ServiceProcessingAdvisoryHeaderType createServiceProcessingAdvisoryHeaderType() {
        return new ServiceProcessingAdvisoryHeaderType();
    }

    public PaymentsType createPaymentsType() {
        return new PaymentsType();
    }

    public PartyABIEType createPartyABIEType() {
        return new PartyABIEType();
    }

    public DocumentIdentificationGroupType createDocumentIdentificationGroupType() {
        return new DocumentIdentificationGroupType();
    }

    public DocumentIdentificationType createDocumentIdentificationType() {
        return new DocumentIdentificationType();
    }

    @XmlElementDecl(namespace = "http://www.starstandard.org/STAR/5", name = "GetServiceProcessingAdvisory")
    public JAXBElement<GetServiceProcessingAdvisoryType> createGetServiceProcessingAdvisory(GetServiceProcessingAdvisoryType value) {
        // The null scope argument makes this a global element. The result can go straight to a
        // Marshaller: marshal(factory.createGetServiceProcessingAdvisory(doc), out) writes a
        // GetServiceProcessingAdvisory root around doc.
        return new JAXBElement<GetServiceProcessingAdvisoryType>(_GetServiceProcessingAdvisory_QNAME, GetServiceProcessingAdvisoryType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.starstandard.org/STAR/5", name = "ShowServiceProcessingAdvisory")
    public JAXBElement<ShowServiceProcessingAdvisoryType> createShowServiceProcessingAdvisory(ShowServiceProcessingAdvisoryType value) {
        // Same pattern for the show document; the wrapper is needed because
        // ShowServiceProcessingAdvisoryType has no root element annotation.
        return new JAXBElement<ShowServiceProcessingAdvisoryType>(_ShowServiceProcessingAdvisory_QNAME, ShowServiceProcessingAdvisoryType.class, null, value);
    }

    /** Head of the header substitution group. */
    @XmlElementDecl(namespace = "http://www.starstandard.org/STAR/5", name = "ServiceProcessingAdvisoryHeader")
    public JAXBElement<ServiceProcessingAdvisoryHeaderType> createServiceProcessingAdvisoryHeader(ServiceProcessingAdvisoryHeaderType value) {
        // Use this to fill the header field of ServiceProcessingAdvisoryType, because its setter
        // takes a JAXBElement rather than a bare header object.
        return new JAXBElement<ServiceProcessingAdvisoryHeaderType>(_ServiceProcessingAdvisoryHeader_QNAME, ServiceProcessingAdvisoryHeaderType.class, null, value);
    }

    /** Head of the payments substitution group. */
    @XmlElementDecl(namespace = "http://www.starstandard.org/STAR/5", name = "DispositionPayments")
    public JAXBElement<PaymentsType> createDispositionPayments(PaymentsType value) {
        // Wraps a payments value under the DispositionPayments name, with PaymentsType as the
        // declared type; the JAXBElement type parameter also accepts subclasses of PaymentsType.
        return new JAXBElement<PaymentsType>(_DispositionPayments_QNAME, PaymentsType.class, null, value);
    }

}
