/*
 * Creates the STAR sales-lead binding classes and wraps document roots as global elements, for
 * JAXB and for callers. The plain create methods each return a new, empty instance through a
 * no-argument constructor. The JAXBElement methods pair a value with a fixed element name from the
 * QName constants and mark it global with a null scope; JAXB relies on their XmlElementDecl
 * annotations to match root elements and PersonType's element references. A typical marshal wraps
 * an AcknowledgeSalesLeadType with createAcknowledgeSalesLead and hands the JAXBElement to a
 * Marshaller, since that class has no XmlRootElement annotation of its own.
 */
package com.melbevan.lds.org.starstandard.star._5;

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
     * Element names used by the JAXBElement wrappers; each constant's namespace and local part
     * must match its method's XmlElementDecl, since the wrapper's QName is the name written when
     * marshalling.
     */
    private final static QName _ProcessSalesLead_QNAME = new QName("http://www.starstandard.org/STAR/5", "ProcessSalesLead");
    private final static QName _AcknowledgeSalesLead_QNAME = new QName("http://www.starstandard.org/STAR/5", "AcknowledgeSalesLead");
    private final static QName _RespondSalesLead_QNAME = new QName("http://www.starstandard.org/STAR/5", "RespondSalesLead");
    private final static QName _UpdateSalesLead_QNAME = new QName("http://www.starstandard.org/STAR/5", "UpdateSalesLead");
    private final static QName _SalesLead_QNAME = new QName("http://www.starstandard.org/STAR/5", "SalesLead");
    private final static QName _TelephoneCommunication_QNAME = new QName("http://www.starstandard.org/STAR/5", "TelephoneCommunication");
    private final static QName _URICommunication_QNAME = new QName("http://www.starstandard.org/STAR/5", "URICommunication");

    public ObjectFactory() {
    }

    /**
     * Returns a fresh instance on each call; its application area, release attributes and data
     * area all start null, and the factory fills in none of them.
     */
    public AcknowledgeSalesLeadType createAcknowledgeSalesLeadType() {
        return new AcknowledgeSalesLeadType();
    }

    /**
     * The factory does not attach a data area to any document, so setAcknowledgeSalesLeadDataArea
     * must be called to link the two.
     */
    public AcknowledgeSalesLeadDataAreaType createAcknowledgeSalesLeadDataAreaType() {
        return new AcknowledgeSalesLeadDataAreaType();
    }

    public AcknowledgeType createAcknowledgeType() {
        return new AcknowledgeType();
    }

    public ApplicationAreaType createApplicationAreaType() {
        return new ApplicationAreaType();
    }

    public DestinationType createDestinationType() {
        return new DestinationType();
    }

    public SenderType createSenderType() {
        return new SenderType();
    }

    public UpdateSalesLeadType createUpdateSalesLeadType() {
        return new UpdateSalesLeadType();
    }

    public UpdateSalesLeadDataAreaType createUpdateSalesLeadDataAreaType() {
        return new UpdateSalesLeadDataAreaType();
    }

    /**
     * SalesLeadType can also stand as a global SalesLead element through createSalesLead below.
     */
    public SalesLeadType createSalesLeadType() {
        return new SalesLeadType();
    }

    public SalesLeadHeaderType createSalesLeadHeaderType() {
        return new SalesLeadHeaderType();
    }

    public DocumentIdentificationGroupType createDocumentIdentificationGroupType() {
        return new DocumentIdentificationGroupType();
    }

    public DocumentIdentificationType createDocumentIdentificationType() {
        return new DocumentIdentificationType();
    }

    public CustomerProspectType createCustomerProspectType() {
        return new CustomerProspectType();
    }

    public PartyABIEType createPartyABIEType() {
        return new PartyABIEType();
    }

    public PrivacyType createPrivacyType() {
        return new PrivacyType();
    }

    public OrganizationABIEType createOrganizationABIEType() {
        return new OrganizationABIEType();
    }

    public SalesLeadDetailType createSalesLeadDetailType() {
        return new SalesLeadDetailType();
    }

    public SalesLeadLineItemType createSalesLeadLineItemType() {
        return new SalesLeadLineItemType();
    }

    public SalesActivityType createSalesActivityType() {
        return new SalesActivityType();
    }

    public SalesLeadVehicleLineItemType createSalesLeadVehicleLineItemType() {
        return new SalesLeadVehicleLineItemType();
    }

    public VehicleABIEType createVehicleABIEType() {
        return new VehicleABIEType();
    }

    /**
     * Declares the ProcessSalesLead global element; JAXB reads this annotation to map an element
     * of that name to ProcessSalesLeadType.
     */
    @XmlElementDecl(namespace = "http://www.starstandard.org/STAR/5", name = "ProcessSalesLead")
    public JAXBElement<ProcessSalesLeadType> createProcessSalesLead(ProcessSalesLeadType value) {
        // The null scope makes this a global element; the value is stored as passed, and a null
        // value makes the wrapper report itself as nil.
        return new JAXBElement<ProcessSalesLeadType>(_ProcessSalesLead_QNAME, ProcessSalesLeadType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.starstandard.org/STAR/5", name = "AcknowledgeSalesLead")
    public JAXBElement<AcknowledgeSalesLeadType> createAcknowledgeSalesLead(AcknowledgeSalesLeadType value) {
        return new JAXBElement<AcknowledgeSalesLeadType>(_AcknowledgeSalesLead_QNAME, AcknowledgeSalesLeadType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.starstandard.org/STAR/5", name = "RespondSalesLead")
    public JAXBElement<RespondSalesLeadType> createRespondSalesLead(RespondSalesLeadType value) {
        return new JAXBElement<RespondSalesLeadType>(_RespondSalesLead_QNAME, RespondSalesLeadType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.starstandard.org/STAR/5", name = "UpdateSalesLead")
    public JAXBElement<UpdateSalesLeadType> createUpdateSalesLead(UpdateSalesLeadType value) {
        return new JAXBElement<UpdateSalesLeadType>(_UpdateSalesLead_QNAME, UpdateSalesLeadType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.starstandard.org/STAR/5", name = "SalesLead")
    public JAXBElement<SalesLeadType> createSalesLead(SalesLeadType value) {
        return new JAXBElement<SalesLeadType>(_SalesLead_QNAME, SalesLeadType.class, null, value);
    }

    /**
     * Telephone and URI communication share CommunicationABIEType, so only the element name in the
     * JAXBElement shows which one a value is; pick the matching factory method when adding to
     * PersonType's lists.
     */
    @XmlElementDecl(namespace = "http://www.starstandard.org/STAR/5", name = "TelephoneCommunication")
    public JAXBElement<CommunicationABIEType> createTelephoneCommunication(CommunicationABIEType value) {
        return new JAXBElement<CommunicationABIEType>(_TelephoneCommunication_QNAME, CommunicationABIEType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.starstandard.org/STAR/5", name = "URICommunication")
    public JAXBElement<CommunicationABIEType> createURICommunication(CommunicationABIEType value) {
        return new JAXBElement<CommunicationABIEType>(_URICommunication_QNAME, CommunicationABIEType.class, null, value);
    }

}
