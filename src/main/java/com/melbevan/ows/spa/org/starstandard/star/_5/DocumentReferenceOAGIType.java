package com.melbevan.ows.spa.org.starstandard.star._5;

import com.melbevan.ows.spa.org.openapplications.oagis._9.CodeType;
import com.melbevan.ows.spa.org.openapplications.oagis._9.ItemIDsType;
import com.melbevan.ows.spa.org.openapplications.oagis._9.NameType;
import com.melbevan.ows.spa.org.openapplications.oagis._9.NoteType;
import com.melbevan.ows.spa.org.openapplications.oagis._9.StatusABIEType;
import com.melbevan.ows.spa.org.openapplications.oagis._9.unqualifieddatatypes._1.IdentifierType;
import com.melbevan.ows.spa.org.openapplications.oagis._9.unqualifieddatatypes._1.TextType;
import com.melbevan.ows.spa.org.starstandard.star._5.codelists.StatusCodeEnumeratedType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>Java class for DocumentReferenceOAGIType complex type.
 * <p>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;complexType name="DocumentReferenceOAGIType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="DocumentIdentificationGroup" type="{http://www.starstandard.org/STAR/5}DocumentIdentificationGroupType" minOccurs="0"/&gt;
 *         &lt;element name="DocumentDateTime" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/&gt;
 *         &lt;element name="Description" type="{http://www.openapplications.org/oagis/9/unqualifieddatatypes/1.1}TextType" maxOccurs="unbounded" minOccurs="0"/&gt;
 *         &lt;element ref="{http://www.openapplications.org/oagis/9}Note" maxOccurs="unbounded" minOccurs="0"/&gt;
 *         &lt;element name="StatusCode" type="{http://www.w3.org/2001/XMLSchema}normalizedString" minOccurs="0"/&gt;
 *         &lt;element name="DocumentReferenceStatusType" type="{http://www.openapplications.org/oagis/9}StatusABIEType" maxOccurs="unbounded" minOccurs="0"/&gt;
 *         &lt;element name="LineID" type="{http://www.openapplications.org/oagis/9/unqualifieddatatypes/1.1}IdentifierType" minOccurs="0"/&gt;
 *         &lt;element ref="{http://www.openapplications.org/oagis/9}ItemIDs" minOccurs="0"/&gt;
 *         &lt;element name="Facility" type="{http://www.starstandard.org/STAR/5}FacilityOAGIType" maxOccurs="unbounded" minOccurs="0"/&gt;
 *         &lt;element name="SerializedLot" type="{http://www.starstandard.org/STAR/5}SerializedLotOAGIType" maxOccurs="unbounded" minOccurs="0"/&gt;
 *         &lt;element name="SalesOrderReference" type="{http://www.starstandard.org/STAR/5}OrderReferenceOAGIType" maxOccurs="unbounded" minOccurs="0"/&gt;
 *         &lt;element name="PurchaseOrderReference" type="{http://www.starstandard.org/STAR/5}OrderReferenceOAGIType" maxOccurs="unbounded" minOccurs="0"/&gt;
 *         &lt;element ref="{http://www.openapplications.org/oagis/9}GroupName" maxOccurs="unbounded" minOccurs="0"/&gt;
 *         &lt;element ref="{http://www.openapplications.org/oagis/9}SequenceCode" minOccurs="0"/&gt;
 *         &lt;element ref="{http://www.openapplications.org/oagis/9}StepID" minOccurs="0"/&gt;
 *         &lt;element ref="{http://www.openapplications.org/oagis/9}StepType" minOccurs="0"/&gt;
 *         &lt;element name="IssuingParty" type="{http://www.starstandard.org/STAR/5}PartyABIEType" minOccurs="0"/&gt;
 *         &lt;element name="OperationReference" type="{http://www.starstandard.org/STAR/5}OperationReferenceOAGIType" maxOccurs="unbounded" minOccurs="0"/&gt;
 *         &lt;element ref="{http://www.openapplications.org/oagis/9}ReleaseNumber" minOccurs="0"/&gt;
 *         &lt;element ref="{http://www.openapplications.org/oagis/9}ScheduleLineNumber" minOccurs="0"/&gt;
 *         &lt;element ref="{http://www.openapplications.org/oagis/9}SubLineNumber" minOccurs="0"/&gt;
 *         &lt;element name="ShipUnitReference" type="{http://www.starstandard.org/STAR/5}ShipUnitReferenceOAGIType" minOccurs="0"/&gt;
 *         &lt;element name="EffectivePeriod" type="{http://www.starstandard.org/STAR/5}PeriodABIEType" minOccurs="0"/&gt;
 *         &lt;element name="PartsProductItem" type="{http://www.starstandard.org/STAR/5}PartsProductItemType" minOccurs="0"/&gt;
 *         &lt;element ref="{http://www.openapplications.org/oagis/9}ID" minOccurs="0"/&gt;
 *         &lt;element ref="{http://www.openapplications.org/oagis/9}SealID" minOccurs="0"/&gt;
 *         &lt;element ref="{http://www.openapplications.org/oagis/9}Type" minOccurs="0"/&gt;
 *         &lt;element ref="{http://www.openapplications.org/oagis/9}FreightItemID" minOccurs="0"/&gt;
 *         &lt;element ref="{http://www.openapplications.org/oagis/9}ShippingTrackingID" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DocumentReferenceOAGIType", propOrder = {
        "documentIdentificationGroup",
        "documentDateTime",
        "description",
        "note",
        "statusCode",
        "documentReferenceStatusType",
        "lineID",
        "itemIDs",
        "facility",
        "serializedLot",
        "salesOrderReference",
        "purchaseOrderReference",
        "groupName",
        "sequenceCode",
        "stepID",
        "stepType",
        "issuingParty",
        "operationReference",
        "releaseNumber",
        "scheduleLineNumber",
        "subLineNumber",
        "shipUnitReference",
        "effectivePeriod",
        "partsProductItem",
        "id",
        "sealID",
        "type",
        "freightItemID",
        "shippingTrackingID"
})
public class DocumentReferenceOAGIType {

    // All 29 children are optional. Getters for single elements return null when the element was
    // absent, while list getters return an empty list instead. propOrder names every field and
    // must stay in step with them, or JAXB refuses to build the context.
    @XmlElement(name = "DocumentIdentificationGroup")
    protected DocumentIdentificationGroupType documentIdentificationGroup;
    // dateTime maps to XMLGregorianCalendar, which keeps a missing time zone as undefined rather
    // than assuming one. toGregorianCalendar then falls back to the default zone.
    @XmlElement(name = "DocumentDateTime")
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar documentDateTime;
    // Repeating element. Each TextType is written as its own Description element, in list order.
    @XmlElement(name = "Description")
    protected List<TextType> description;
    // Note is in the OAGIS 9 namespace, unlike Description. Changing the namespace changes the
    // element's qualified name, so existing documents stop binding to this field.
    @XmlElement(name = "Note", namespace = "http://www.openapplications.org/oagis/9")
    protected List<NoteType> note;
    // The schema type is normalizedString, yet the field is StatusCodeEnumeratedType. How text
    // maps onto it is decided by that type, not here.
    @XmlElement(name = "StatusCode")
    @XmlSchemaType(name = "normalizedString")
    protected StatusCodeEnumeratedType statusCode;
    // Status entries are written after StatusCode and before LineID, as propOrder requires.
    @XmlElement(name = "DocumentReferenceStatusType")
    protected List<StatusABIEType> documentReferenceStatusType;
    // LineID uses the imported unqualified-data-types IdentifierType. The OAGIS 9 IdentifierType
    // used by StepID and the other reference elements is written with its full package name to
    // avoid the name clash.
    @XmlElement(name = "LineID")
    protected IdentifierType lineID;
    // ItemIDs is a single wrapper element from the OAGIS 9 namespace, not a list.
    @XmlElement(name = "ItemIDs", namespace = "http://www.openapplications.org/oagis/9")
    protected ItemIDsType itemIDs;
    @XmlElement(name = "Facility")
    protected List<FacilityOAGIType> facility;
    @XmlElement(name = "SerializedLot")
    protected List<SerializedLotOAGIType> serializedLot;
    // Sales and purchase order references share OrderReferenceOAGIType, and only the element name
    // tells them apart. Moving an entry between the two lists changes its meaning in output.
    @XmlElement(name = "SalesOrderReference")
    protected List<OrderReferenceOAGIType> salesOrderReference;
    @XmlElement(name = "PurchaseOrderReference")
    protected List<OrderReferenceOAGIType> purchaseOrderReference;
    // GroupName uses the OAGIS 9 NameType, not the unqualified-data-types NameType.
    @XmlElement(name = "GroupName", namespace = "http://www.openapplications.org/oagis/9")
    protected List<NameType> groupName;
    // SequenceCode, StepType and Type all share CodeType, but each is a separate optional element.
    @XmlElement(name = "SequenceCode", namespace = "http://www.openapplications.org/oagis/9")
    protected CodeType sequenceCode;
    @XmlElement(name = "StepID", namespace = "http://www.openapplications.org/oagis/9")
    protected com.melbevan.ows.spa.org.openapplications.oagis._9.IdentifierType stepID;
    @XmlElement(name = "StepType", namespace = "http://www.openapplications.org/oagis/9")
    protected CodeType stepType;
    // Declared as PartyABIEType, so a subclass instance such as DistributorPartyType is written
    // with an xsi:type attribute when the context knows that subclass.
    @XmlElement(name = "IssuingParty")
    protected PartyABIEType issuingParty;
    @XmlElement(name = "OperationReference")
    protected List<OperationReferenceOAGIType> operationReference;
    // ReleaseNumber, ScheduleLineNumber and SubLineNumber are separate identifiers of the same
    // type; nothing here combines them or checks them against each other.
    @XmlElement(name = "ReleaseNumber", namespace = "http://www.openapplications.org/oagis/9")
    protected com.melbevan.ows.spa.org.openapplications.oagis._9.IdentifierType releaseNumber;
    @XmlElement(name = "ScheduleLineNumber", namespace = "http://www.openapplications.org/oagis/9")
    protected com.melbevan.ows.spa.org.openapplications.oagis._9.IdentifierType scheduleLineNumber;
    @XmlElement(name = "SubLineNumber", namespace = "http://www.openapplications.org/oagis/9")
    protected com.melbevan.ows.spa.org.openapplications.oagis._9.IdentifierType subLineNumber;
    @XmlElement(name = "ShipUnitReference")
    protected ShipUnitReferenceOAGIType shipUnitReference;
    @XmlElement(name = "EffectivePeriod")
    protected PeriodABIEType effectivePeriod;
    @XmlElement(name = "PartsProductItem")
    protected PartsProductItemType partsProductItem;
    // The field is id but the accessors are getID and setID. With FIELD access the element name
    // comes from the annotation, not from the accessor names.
    @XmlElement(name = "ID", namespace = "http://www.openapplications.org/oagis/9")
    protected com.melbevan.ows.spa.org.openapplications.oagis._9.IdentifierType id;
    @XmlElement(name = "SealID", namespace = "http://www.openapplications.org/oagis/9")
    protected com.melbevan.ows.spa.org.openapplications.oagis._9.IdentifierType sealID;
    // The field named type is bound to the OAGIS 9 Type element. getType returns this CodeType,
    // not the Java class of the object.
    @XmlElement(name = "Type", namespace = "http://www.openapplications.org/oagis/9")
    protected CodeType type;
    @XmlElement(name = "FreightItemID", namespace = "http://www.openapplications.org/oagis/9")
    protected com.melbevan.ows.spa.org.openapplications.oagis._9.IdentifierType freightItemID;
    // Last in propOrder, so it is always written after every other child that is present.
    @XmlElement(name = "ShippingTrackingID", namespace = "http://www.openapplications.org/oagis/9")
    protected com.melbevan.ows.spa.org.openapplications.oagis._9.IdentifierType shippingTrackingID;

    /**
     * Gets the value of the documentIdentificationGroup property.
     *
     * @return possible object is
     * {@link DocumentIdentificationGroupType }
     */
    public DocumentIdentificationGroupType getDocumentIdentificationGroup() {
        // null when DocumentIdentificationGroup was absent. Even when present, the group's primary
        // identification may itself be null.
        return documentIdentificationGroup;
    }

    /**
     * Sets the value of the documentIdentificationGroup property.
     *
     * @param value allowed object is
     *              {@link DocumentIdentificationGroupType }
     */
    public void setDocumentIdentificationGroup(DocumentIdentificationGroupType value) {
        this.documentIdentificationGroup = value;
    }

    /**
     * Gets the value of the documentDateTime property.
     *
     * @return possible object is
     * {@link XMLGregorianCalendar }
     */
    public XMLGregorianCalendar getDocumentDateTime() {
        // Returns the stored calendar itself, so changes made to it alter this object's value.
        return documentDateTime;
    }

    /**
     * Sets the value of the documentDateTime property.
     *
     * @param value allowed object is
     *              {@link XMLGregorianCalendar }
     */
    public void setDocumentDateTime(XMLGregorianCalendar value) {
        // Keeps the reference passed in; null removes DocumentDateTime from output.
        this.documentDateTime = value;
    }

    /**
     * Gets the value of the description property.
     * <p>
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the description property.
     * <p>
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getDescription().add(newItem);
     * </pre>
     * <p>
     * <p>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link TextType }
     */
    public List<TextType> getDescription() {
        // Created lazily. The field is null until first access or unmarshalling, yet callers never
        // see null.
        if (description == null) {
            description = new ArrayList<TextType>();
        }
        return this.description;
    }

    /**
     * Gets the value of the note property.
     * <p>
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the note property.
     * <p>
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getNote().add(newItem);
     * </pre>
     * <p>
     * <p>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link NoteType }
     */
    public List<NoteType> getNote() {
        // Same lazy list; entries marshal as OAGIS 9 Note elements.
        if (note == null) {
            note = new ArrayList<NoteType>();
        }
        return this.note;
    }

    /**
     * Gets the value of the statusCode property.
     *
     * @return possible object is
     * {@link StatusCodeEnumeratedType }
     */
    public StatusCodeEnumeratedType getStatusCode() {
        return statusCode;
    }

    /**
     * Sets the value of the statusCode property.
     *
     * @param value allowed object is
     *              {@link StatusCodeEnumeratedType }
     */
    public void setStatusCode(StatusCodeEnumeratedType value) {
        // null omits StatusCode from output.
        this.statusCode = value;
    }

    /**
     * Gets the value of the documentReferenceStatusType property.
     * <p>
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the documentReferenceStatusType property.
     * <p>
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getDocumentReferenceStatusType().add(newItem);
     * </pre>
     * <p>
     * <p>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link StatusABIEType }
     */
    public List<StatusABIEType> getDocumentReferenceStatusType() {
        // Lazy list; an empty list writes no DocumentReferenceStatusType elements.
        if (documentReferenceStatusType == null) {
            documentReferenceStatusType = new ArrayList<StatusABIEType>();
        }
        return this.documentReferenceStatusType;
    }

    /**
     * Gets the value of the lineID property.
     *
     * @return possible object is
     * {@link IdentifierType }
     */
    public IdentifierType getLineID() {
        return lineID;
    }

    /**
     * Sets the value of the lineID property.
     *
     * @param value allowed object is
     *              {@link IdentifierType }
     */
    public void setLineID(IdentifierType value) {
        this.lineID = value;
    }

    /**
     * Gets the value of the itemIDs property.
     *
     * @return possible object is
     * {@link ItemIDsType }
     */
    public ItemIDsType getItemIDs() {
        return itemIDs;
    }

    /**
     * Sets the value of the itemIDs property.
     *
     * @param value allowed object is
     *              {@link ItemIDsType }
     */
    public void setItemIDs(ItemIDsType value) {
        this.itemIDs = value;
    }

    /**
     * Gets the value of the facility property.
     * <p>
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the facility property.
     * <p>
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getFacility().add(newItem);
     * </pre>
     * <p>
     * <p>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link FacilityOAGIType }
     */
    public List<FacilityOAGIType> getFacility() {
        // Facility entries are written after ItemIDs and before SerializedLot.
        if (facility == null) {
            facility = new ArrayList<FacilityOAGIType>();
        }
        return this.facility;
    }

    /**
     * Gets the value of the serializedLot property.
     * <p>
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the serializedLot property.
     * <p>
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getSerializedLot().add(newItem);
     * </pre>
     * <p>
     * <p>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link SerializedLotOAGIType }
     */
    public List<SerializedLotOAGIType> getSerializedLot() {
        if (serializedLot == null) {
            serializedLot = new ArrayList<SerializedLotOAGIType>();
        }
        return this.serializedLot;
    }

    /**
     * Gets the value of the salesOrderReference property.
     * <p>
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the salesOrderReference property.
     * <p>
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getSalesOrderReference().add(newItem);
     * </pre>
     * <p>
     * <p>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link OrderReferenceOAGIType }
     */
    public List<OrderReferenceOAGIType> getSalesOrderReference() {
        // Each order-reference field holds its own list, so adding here never affects the purchase
        // order references.
        if (salesOrderReference == null) {
            salesOrderReference = new ArrayList<OrderReferenceOAGIType>();
        }
        return this.salesOrderReference;
    }

    /**
     * Gets the value of the purchaseOrderReference property.
     * <p>
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the purchaseOrderReference property.
     * <p>
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getPurchaseOrderReference().add(newItem);
     * </pre>
     * <p>
     * <p>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link OrderReferenceOAGIType }
     */
    public List<OrderReferenceOAGIType> getPurchaseOrderReference() {
        // Separate from the sales order list even though both lists hold the same element type.
        if (purchaseOrderReference == null) {
            purchaseOrderReference = new ArrayList<OrderReferenceOAGIType>();
        }
        return this.purchaseOrderReference;
    }

    /**
     * Gets the value of the groupName property.
     * <p>
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the groupName property.
     * <p>
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getGroupName().add(newItem);
     * </pre>
     * <p>
     * <p>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link NameType }
     */
    public List<NameType> getGroupName() {
        if (groupName == null) {
            groupName = new ArrayList<NameType>();
        }
        return this.groupName;
    }

    /**
     * Gets the value of the sequenceCode property.
     *
     * @return possible object is
     * {@link CodeType }
     */
    public CodeType getSequenceCode() {
        return sequenceCode;
    }

    /**
     * Sets the value of the sequenceCode property.
     *
     * @param value allowed object is
     *              {@link CodeType }
     */
    public void setSequenceCode(CodeType value) {
        this.sequenceCode = value;
    }

    /**
     * Gets the value of the stepID property.
     *
     * @return possible object is
     * {@link com.melbevan.ows.spa.org.openapplications.oagis._9.IdentifierType }
     */
    public com.melbevan.ows.spa.org.openapplications.oagis._9.IdentifierType getStepID() {
        return stepID;
    }

    /**
     * Sets the value of the stepID property.
     *
     * @param value allowed object is
     *              {@link com.melbevan.ows.spa.org.openapplications.oagis._9.IdentifierType }
     */
    public void setStepID(com.melbevan.ows.spa.org.openapplications.oagis._9.IdentifierType value) {
        this.stepID = value;
    }

    /**
     * Gets the value of the stepType property.
     *
     * @return possible object is
     * {@link CodeType }
     */
    public CodeType getStepType() {
        return stepType;
    }

    /**
     * Sets the value of the stepType property.
     *
     * @param value allowed object is
     *              {@link CodeType }
     */
    public void setStepType(CodeType value) {
        this.stepType = value;
    }

    /**
     * Gets the value of the issuingParty property.
     *
     * @return possible object is
     * {@link PartyABIEType }
     */
    public PartyABIEType getIssuingParty() {
        return issuingParty;
    }

    /**
     * Sets the value of the issuingParty property.
     *
     * @param value allowed object is
     *              {@link PartyABIEType }
     */
    public void setIssuingParty(PartyABIEType value) {
        // Accepts PartyABIEType or any subclass; the runtime type decides what is marshalled.
        this.issuingParty = value;
    }

    /**
     * Gets the value of the operationReference property.
     * <p>
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the operationReference property.
     * <p>
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getOperationReference().add(newItem);
     * </pre>
     * <p>
     * <p>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link OperationReferenceOAGIType }
     */
    public List<OperationReferenceOAGIType> getOperationReference() {
        // Lazy list of operation references, written after IssuingParty.
        if (operationReference == null) {
            operationReference = new ArrayList<OperationReferenceOAGIType>();
        }
        return this.operationReference;
    }

    /**
     * Gets the value of the releaseNumber property.
     *
     * @return possible object is
     * {@link com.melbevan.ows.spa.org.openapplications.oagis._9.IdentifierType }
     */
    public com.melbevan.ows.spa.org.openapplications.oagis._9.IdentifierType getReleaseNumber() {
        return releaseNumber;
    }

    /**
     * Sets the value of the releaseNumber property.
     *
     * @param value allowed object is
     *              {@link com.melbevan.ows.spa.org.openapplications.oagis._9.IdentifierType }
     */
    public void setReleaseNumber(com.melbevan.ows.spa.org.openapplications.oagis._9.IdentifierType value) {
        this.releaseNumber = value;
    }

    /**
     * Gets the value of the scheduleLineNumber property.
     *
     * @return possible object is
     * {@link com.melbevan.ows.spa.org.openapplications.oagis._9.IdentifierType }
     */
    public com.melbevan.ows.spa.org.openapplications.oagis._9.IdentifierType getScheduleLineNumber() {
        return scheduleLineNumber;
    }

    /**
     * Sets the value of the scheduleLineNumber property.
     *
     * @param value allowed object is
     *              {@link com.melbevan.ows.spa.org.openapplications.oagis._9.IdentifierType }
     */
    public void setScheduleLineNumber(com.melbevan.ows.spa.org.openapplications.oagis._9.IdentifierType value) {
        this.scheduleLineNumber = value;
    }

    /**
     * Gets the value of the subLineNumber property.
     *
     * @return possible object is
     * {@link com.melbevan.ows.spa.org.openapplications.oagis._9.IdentifierType }
     */
    public com.melbevan.ows.spa.org.openapplications.oagis._9.IdentifierType getSubLineNumber() {
        return subLineNumber;
    }

    /**
     * Sets the value of the subLineNumber property.
     *
     * @param value allowed object is
     *              {@link com.melbevan.ows.spa.org.openapplications.oagis._9.IdentifierType }
     */
    public void setSubLineNumber(com.melbevan.ows.spa.org.openapplications.oagis._9.IdentifierType value) {
        this.subLineNumber = value;
    }

    /**
     * Gets the value of the shipUnitReference property.
     *
     * @return possible object is
     * {@link ShipUnitReferenceOAGIType }
     */
    public ShipUnitReferenceOAGIType getShipUnitReference() {
        return shipUnitReference;
    }

    /**
     * Sets the value of the shipUnitReference property.
     *
     * @param value allowed object is
     *              {@link ShipUnitReferenceOAGIType }
     */
    public void setShipUnitReference(ShipUnitReferenceOAGIType value) {
        // Single ShipUnitReference; a new value replaces any earlier one.
        this.shipUnitReference = value;
    }

    /**
     * Gets the value of the effectivePeriod property.
     *
     * @return possible object is
     * {@link PeriodABIEType }
     */
    public PeriodABIEType getEffectivePeriod() {
        // Returns the stored PeriodABIEType itself, so edits to it show up in output.
        return effectivePeriod;
    }

    /**
     * Sets the value of the effectivePeriod property.
     *
     * @param value allowed object is
     *              {@link PeriodABIEType }
     */
    public void setEffectivePeriod(PeriodABIEType value) {
        this.effectivePeriod = value;
    }

    /**
     * Gets the value of the partsProductItem property.
     *
     * @return possible object is
     * {@link PartsProductItemType }
     */
    public PartsProductItemType getPartsProductItem() {
        return partsProductItem;
    }

    /**
     * Sets the value of the partsProductItem property.
     *
     * @param value allowed object is
     *              {@link PartsProductItemType }
     */
    public void setPartsProductItem(PartsProductItemType value) {
        this.partsProductItem = value;
    }

    /**
     * Gets the value of the id property.
     *
     * @return possible object is
     * {@link com.melbevan.ows.spa.org.openapplications.oagis._9.IdentifierType }
     */
    public com.melbevan.ows.spa.org.openapplications.oagis._9.IdentifierType getID() {
        // Returns the OAGIS 9 identifier, which is a different class from the one getLineID
        // returns.
        return id;
    }

    /**
     * Sets the value of the id property.
     *
     * @param value allowed object is
     *              {@link com.melbevan.ows.spa.org.openapplications.oagis._9.IdentifierType }
     */
    public void setID(com.melbevan.ows.spa.org.openapplications.oagis._9.IdentifierType value) {
        this.id = value;
    }

    /**
     * Gets the value of the sealID property.
     *
     * @return possible object is
     * {@link com.melbevan.ows.spa.org.openapplications.oagis._9.IdentifierType }
     */
    public com.melbevan.ows.spa.org.openapplications.oagis._9.IdentifierType getSealID() {
        return sealID;
    }

    /**
     * Sets the value of the sealID property.
     *
     * @param value allowed object is
     *              {@link com.melbevan.ows.spa.org.openapplications.oagis._9.IdentifierType }
     */
    public void setSealID(com.melbevan.ows.spa.org.openapplications.oagis._9.IdentifierType value) {
        this.sealID = value;
    }

    /**
     * Gets the value of the type property.
     *
     * @return possible object is
     * {@link CodeType }
     */
    public CodeType getType() {
        // Returns the CodeType held for the Type element, or null when it is absent.
        return type;
    }

    /**
     * Sets the value of the type property.
     *
     * @param value allowed object is
     *              {@link CodeType }
     */
    public void setType(CodeType value) {
        this.type = value;
    }

    /**
     * Gets the value of the freightItemID property.
     *
     * @return possible object is
     * {@link com.melbevan.ows.spa.org.openapplications.oagis._9.IdentifierType }
     */
    public com.melbevan.ows.spa.org.openapplications.oagis._9.IdentifierType getFreightItemID() {
        return freightItemID;
    }

    /**
     * Sets the value of the freightItemID property.
     *
     * @param value allowed object is
     *              {@link com.melbevan.ows.spa.org.openapplications.oagis._9.IdentifierType }
     */
    public void setFreightItemID(com.melbevan.ows.spa.org.openapplications.oagis._9.IdentifierType value) {
        this.freightItemID = value;
    }

    /**
     * Gets the value of the shippingTrackingID property.
     *
     * @return possible object is
     * {@link com.melbevan.ows.spa.org.openapplications.oagis._9.IdentifierType }
     */
    public com.melbevan.ows.spa.org.openapplications.oagis._9.IdentifierType getShippingTrackingID() {
        return shippingTrackingID;
    }

    /**
     * Sets the value of the shippingTrackingID property.
     *
     * @param value allowed object is
     *              {@link com.melbevan.ows.spa.org.openapplications.oagis._9.IdentifierType }
     */
    public void setShippingTrackingID(com.melbevan.ows.spa.org.openapplications.oagis._9.IdentifierType value) {
        this.shippingTrackingID = value;
    }

}
