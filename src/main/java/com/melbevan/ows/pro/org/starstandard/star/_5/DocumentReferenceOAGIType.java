package com.melbevan.ows.pro.org.starstandard.star._5;

import com.melbevan.ows.pro.org.openapplications.oagis._9.CodeType;
import com.melbevan.ows.pro.org.openapplications.oagis._9.ItemIDsType;
import com.melbevan.ows.pro.org.openapplications.oagis._9.NameType;
import com.melbevan.ows.pro.org.openapplications.oagis._9.NoteType;
import com.melbevan.ows.pro.org.openapplications.oagis._9.StatusABIEType;
import com.melbevan.ows.pro.org.openapplications.oagis._9.unqualifieddatatypes._1.IdentifierType;
import com.melbevan.ows.pro.org.openapplications.oagis._9.unqualifieddatatypes._1.TextType;
import com.melbevan.ows.pro.org.starstandard.star._5.codelists.StatusCodeEnumeratedType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * OAGIS 9 extension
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

    // JAXB reads and writes every field of this class directly, bypassing the accessors, and emits
    // elements in propOrder. A field renamed here must be renamed in propOrder too, or building
    // the JAXB context fails. None of these elements is marked required, so any of them may be
    // null or empty.
    @XmlElement(name = "DocumentIdentificationGroup")
    protected DocumentIdentificationGroupType documentIdentificationGroup;
    // XMLGregorianCalendar keeps the lexical dateTime form, including whether a time zone was
    // given. Converting to a java.util date type loses the difference between an absent and an
    // explicit zone.
    @XmlElement(name = "DocumentDateTime")
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar documentDateTime;
    // The imported TextType is the unqualified data type. It is a different class from the OAGIS 9
    // types used by the namespaced elements below.
    @XmlElement(name = "Description")
    protected List<TextType> description;
    // The namespace given here overrides the default, so only a Note in the OAGIS 9 namespace
    // binds to this list. The same applies to every element below that names that namespace.
    @XmlElement(name = "Note", namespace = "http://www.openapplications.org/oagis/9")
    protected List<NoteType> note;
    // This is bound to an enum, so only the enumerated status codes can be set from Java. It sits
    // beside the repeated DocumentReferenceStatusType blocks rather than replacing them.
    @XmlElement(name = "StatusCode")
    @XmlSchemaType(name = "normalizedString")
    protected StatusCodeEnumeratedType statusCode;
    // A repeated status block, distinct from the single StatusCode above. Both may be present at
    // once.
    @XmlElement(name = "DocumentReferenceStatusType")
    protected List<StatusABIEType> documentReferenceStatusType;
    // LineID uses the imported unqualified IdentifierType. StepID, ReleaseNumber,
    // ScheduleLineNumber, SubLineNumber, ID, SealID, FreightItemID and ShippingTrackingID use the
    // OAGIS 9 IdentifierType. The two classes are not interchangeable, so values cannot be copied
    // between these fields without conversion.
    @XmlElement(name = "LineID")
    protected IdentifierType lineID;
    // A single ItemIDs block in the OAGIS 9 namespace, not a list. Repeated item identifiers live
    // inside that type.
    @XmlElement(name = "ItemIDs", namespace = "http://www.openapplications.org/oagis/9")
    protected ItemIDsType itemIDs;
    @XmlElement(name = "Facility")
    protected List<FacilityOAGIType> facility;
    @XmlElement(name = "SerializedLot")
    protected List<SerializedLotOAGIType> serializedLot;
    // Sales and purchase order references share OrderReferenceOAGIType but are kept in separate
    // lists. The list an entry is placed in decides which element name it is written under.
    @XmlElement(name = "SalesOrderReference")
    protected List<OrderReferenceOAGIType> salesOrderReference;
    @XmlElement(name = "PurchaseOrderReference")
    protected List<OrderReferenceOAGIType> purchaseOrderReference;
    // NameType here is the OAGIS 9 class imported above. It is not the unqualified NameType used
    // by EFTType.
    @XmlElement(name = "GroupName", namespace = "http://www.openapplications.org/oagis/9")
    protected List<NameType> groupName;
    @XmlElement(name = "SequenceCode", namespace = "http://www.openapplications.org/oagis/9")
    protected CodeType sequenceCode;
    // The fully qualified name avoids a clash with the imported unqualified IdentifierType, which
    // has the same simple name.
    @XmlElement(name = "StepID", namespace = "http://www.openapplications.org/oagis/9")
    protected com.melbevan.ows.pro.org.openapplications.oagis._9.IdentifierType stepID;
    @XmlElement(name = "StepType", namespace = "http://www.openapplications.org/oagis/9")
    protected CodeType stepType;
    // Accepts any PartyABIEType, including subclasses such as DistributorPartyType.
    @XmlElement(name = "IssuingParty")
    protected PartyABIEType issuingParty;
    @XmlElement(name = "OperationReference")
    protected List<OperationReferenceOAGIType> operationReference;
    @XmlElement(name = "ReleaseNumber", namespace = "http://www.openapplications.org/oagis/9")
    protected com.melbevan.ows.pro.org.openapplications.oagis._9.IdentifierType releaseNumber;
    @XmlElement(name = "ScheduleLineNumber", namespace = "http://www.openapplications.org/oagis/9")
    protected com.melbevan.ows.pro.org.openapplications.oagis._9.IdentifierType scheduleLineNumber;
    @XmlElement(name = "SubLineNumber", namespace = "http://www.openapplications.org/oagis/9")
    protected com.melbevan.ows.pro.org.openapplications.oagis._9.IdentifierType subLineNumber;
    @XmlElement(name = "ShipUnitReference")
    protected ShipUnitReferenceOAGIType shipUnitReference;
    @XmlElement(name = "EffectivePeriod")
    protected PeriodABIEType effectivePeriod;
    // A single parts item, not a list. A reference carries at most one.
    @XmlElement(name = "PartsProductItem")
    protected PartsProductItemType partsProductItem;
    // The field is named id, but the accessors are getID and setID, and the element is ID in the
    // OAGIS 9 namespace.
    @XmlElement(name = "ID", namespace = "http://www.openapplications.org/oagis/9")
    protected com.melbevan.ows.pro.org.openapplications.oagis._9.IdentifierType id;
    @XmlElement(name = "SealID", namespace = "http://www.openapplications.org/oagis/9")
    protected com.melbevan.ows.pro.org.openapplications.oagis._9.IdentifierType sealID;
    // A field named type; getType returns this element's CodeType and is unrelated to StepType
    // above.
    @XmlElement(name = "Type", namespace = "http://www.openapplications.org/oagis/9")
    protected CodeType type;
    @XmlElement(name = "FreightItemID", namespace = "http://www.openapplications.org/oagis/9")
    protected com.melbevan.ows.pro.org.openapplications.oagis._9.IdentifierType freightItemID;
    @XmlElement(name = "ShippingTrackingID", namespace = "http://www.openapplications.org/oagis/9")
    protected com.melbevan.ows.pro.org.openapplications.oagis._9.IdentifierType shippingTrackingID;

    /**
     * Gets the value of the documentIdentificationGroup property.
     * 
     * @return
     *     possible object is
     *     {@link DocumentIdentificationGroupType }
     *     
     */
    public DocumentIdentificationGroupType getDocumentIdentificationGroup() {
        return documentIdentificationGroup;
    }

    /**
     * Sets the value of the documentIdentificationGroup property.
     * 
     * @param value
     *     allowed object is
     *     {@link DocumentIdentificationGroupType }
     *     
     */
    public void setDocumentIdentificationGroup(DocumentIdentificationGroupType value) {
        this.documentIdentificationGroup = value;
    }

    /**
     * Gets the value of the documentDateTime property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getDocumentDateTime() {
        return documentDateTime;
    }

    /**
     * Sets the value of the documentDateTime property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setDocumentDateTime(XMLGregorianCalendar value) {
        this.documentDateTime = value;
    }

    /**
     * Gets the value of the description property.
     * 
     */
    public List<TextType> getDescription() {
        // Every list getter in this class follows the same rule. There is no setter, the list is
        // created on first call and never returned as null, and callers change it in place. An
        // unset list and an empty one both marshal as no elements.
        if (description == null) {
            description = new ArrayList<TextType>();
        }
        return this.description;
    }

    /**
     * Gets the value of the note property.
     * 
     */
    public List<NoteType> getNote() {
        // Entries are written in list order, and each is qualified with the OAGIS 9 namespace.
        if (note == null) {
            note = new ArrayList<NoteType>();
        }
        return this.note;
    }

    /**
     * Gets the value of the statusCode property.
     * 
     * @return
     *     possible object is
     *     {@link StatusCodeEnumeratedType }
     *     
     */
    public StatusCodeEnumeratedType getStatusCode() {
        return statusCode;
    }

    /**
     * Sets the value of the statusCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link StatusCodeEnumeratedType }
     *     
     */
    public void setStatusCode(StatusCodeEnumeratedType value) {
        this.statusCode = value;
    }

    /**
     * Gets the value of the documentReferenceStatusType property.
     * 
     */
    public List<StatusABIEType> getDocumentReferenceStatusType() {
        // This is the same live-list rule as above. Clearing the returned list removes every
        // status block from the output.
        if (documentReferenceStatusType == null) {
            documentReferenceStatusType = new ArrayList<StatusABIEType>();
        }
        return this.documentReferenceStatusType;
    }

    /**
     * Gets the value of the lineID property.
     * 
     * @return
     *     possible object is
     *     {@link IdentifierType }
     *     
     */
    public IdentifierType getLineID() {
        return lineID;
    }

    /**
     * Sets the value of the lineID property.
     * 
     * @param value
     *     allowed object is
     *     {@link IdentifierType }
     *     
     */
    public void setLineID(IdentifierType value) {
        this.lineID = value;
    }

    /**
     * Gets the value of the itemIDs property.
     * 
     * @return
     *     possible object is
     *     {@link ItemIDsType }
     *     
     */
    public ItemIDsType getItemIDs() {
        return itemIDs;
    }

    /**
     * Sets the value of the itemIDs property.
     * 
     * @param value
     *     allowed object is
     *     {@link ItemIDsType }
     *     
     */
    public void setItemIDs(ItemIDsType value) {
        this.itemIDs = value;
    }

    /**
     * Gets the value of the facility property.
     * 
     */
    public List<FacilityOAGIType> getFacility() {
        // Facilities are written in list order; nothing here removes duplicates.
        if (facility == null) {
            facility = new ArrayList<FacilityOAGIType>();
        }
        return this.facility;
    }

    /**
     * Gets the value of the serializedLot property.
     * 
     */
    public List<SerializedLotOAGIType> getSerializedLot() {
        // Serialized lots are kept in the order they were added or read.
        if (serializedLot == null) {
            serializedLot = new ArrayList<SerializedLotOAGIType>();
        }
        return this.serializedLot;
    }

    /**
     * Gets the value of the salesOrderReference property.
     * 
     */
    public List<OrderReferenceOAGIType> getSalesOrderReference() {
        // This is the same live-list rule. Entries added here never appear under
        // PurchaseOrderReference.
        if (salesOrderReference == null) {
            salesOrderReference = new ArrayList<OrderReferenceOAGIType>();
        }
        return this.salesOrderReference;
    }

    /**
     * Gets the value of the purchaseOrderReference property.
     * 
     */
    public List<OrderReferenceOAGIType> getPurchaseOrderReference() {
        // This is the same live-list rule. It is independent of the sales order list even though
        // the element type is shared.
        if (purchaseOrderReference == null) {
            purchaseOrderReference = new ArrayList<OrderReferenceOAGIType>();
        }
        return this.purchaseOrderReference;
    }

    /**
     * Gets the value of the groupName property.
     * 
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
     * @return
     *     possible object is
     *     {@link CodeType }
     *     
     */
    public CodeType getSequenceCode() {
        return sequenceCode;
    }

    /**
     * Sets the value of the sequenceCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link CodeType }
     *     
     */
    public void setSequenceCode(CodeType value) {
        this.sequenceCode = value;
    }

    /**
     * Gets the value of the stepID property.
     * 
     * @return
     *     possible object is
     *     {@link com.melbevan.ows.pro.org.openapplications.oagis._9.IdentifierType }
     *     
     */
    public com.melbevan.ows.pro.org.openapplications.oagis._9.IdentifierType getStepID() {
        return stepID;
    }

    /**
     * Sets the value of the stepID property.
     * 
     * @param value
     *     allowed object is
     *     {@link com.melbevan.ows.pro.org.openapplications.oagis._9.IdentifierType }
     *     
     */
    public void setStepID(com.melbevan.ows.pro.org.openapplications.oagis._9.IdentifierType value) {
        this.stepID = value;
    }

    /**
     * Gets the value of the stepType property.
     * 
     * @return
     *     possible object is
     *     {@link CodeType }
     *     
     */
    public CodeType getStepType() {
        return stepType;
    }

    /**
     * Sets the value of the stepType property.
     * 
     * @param value
     *     allowed object is
     *     {@link CodeType }
     *     
     */
    public void setStepType(CodeType value) {
        this.stepType = value;
    }

    /**
     * Gets the value of the issuingParty property.
     * 
     * @return
     *     possible object is
     *     {@link PartyABIEType }
     *     
     */
    public PartyABIEType getIssuingParty() {
        return issuingParty;
    }

    /**
     * Sets the value of the issuingParty property.
     * 
     * @param value
     *     allowed object is
     *     {@link PartyABIEType }
     *     
     */
    public void setIssuingParty(PartyABIEType value) {
        this.issuingParty = value;
    }

    /**
     * Gets the value of the operationReference property.
     * 
     */
    public List<OperationReferenceOAGIType> getOperationReference() {
        // Operation references are written in list order. Callers add through the returned list.
        if (operationReference == null) {
            operationReference = new ArrayList<OperationReferenceOAGIType>();
        }
        return this.operationReference;
    }

    /**
     * Gets the value of the releaseNumber property.
     * 
     * @return
     *     possible object is
     *     {@link com.melbevan.ows.pro.org.openapplications.oagis._9.IdentifierType }
     *     
     */
    public com.melbevan.ows.pro.org.openapplications.oagis._9.IdentifierType getReleaseNumber() {
        return releaseNumber;
    }

    /**
     * Sets the value of the releaseNumber property.
     * 
     * @param value
     *     allowed object is
     *     {@link com.melbevan.ows.pro.org.openapplications.oagis._9.IdentifierType }
     *     
     */
    public void setReleaseNumber(com.melbevan.ows.pro.org.openapplications.oagis._9.IdentifierType value) {
        this.releaseNumber = value;
    }

    /**
     * Gets the value of the scheduleLineNumber property.
     * 
     * @return
     *     possible object is
     *     {@link com.melbevan.ows.pro.org.openapplications.oagis._9.IdentifierType }
     *     
     */
    public com.melbevan.ows.pro.org.openapplications.oagis._9.IdentifierType getScheduleLineNumber() {
        return scheduleLineNumber;
    }

    /**
     * Sets the value of the scheduleLineNumber property.
     * 
     * @param value
     *     allowed object is
     *     {@link com.melbevan.ows.pro.org.openapplications.oagis._9.IdentifierType }
     *     
     */
    public void setScheduleLineNumber(com.melbevan.ows.pro.org.openapplications.oagis._9.IdentifierType value) {
        this.scheduleLineNumber = value;
    }

    /**
     * Gets the value of the subLineNumber property.
     * 
     * @return
     *     possible object is
     *     {@link com.melbevan.ows.pro.org.openapplications.oagis._9.IdentifierType }
     *     
     */
    public com.melbevan.ows.pro.org.openapplications.oagis._9.IdentifierType getSubLineNumber() {
        return subLineNumber;
    }

    /**
     * Sets the value of the subLineNumber property.
     * 
     * @param value
     *     allowed object is
     *     {@link com.melbevan.ows.pro.org.openapplications.oagis._9.IdentifierType }
     *     
     */
    public void setSubLineNumber(com.melbevan.ows.pro.org.openapplications.oagis._9.IdentifierType value) {
        this.subLineNumber = value;
    }

    /**
     * Gets the value of the shipUnitReference property.
     * 
     * @return
     *     possible object is
     *     {@link ShipUnitReferenceOAGIType }
     *     
     */
    public ShipUnitReferenceOAGIType getShipUnitReference() {
        return shipUnitReference;
    }

    /**
     * Sets the value of the shipUnitReference property.
     * 
     * @param value
     *     allowed object is
     *     {@link ShipUnitReferenceOAGIType }
     *     
     */
    public void setShipUnitReference(ShipUnitReferenceOAGIType value) {
        this.shipUnitReference = value;
    }

    /**
     * Gets the value of the effectivePeriod property.
     * 
     * @return
     *     possible object is
     *     {@link PeriodABIEType }
     *     
     */
    public PeriodABIEType getEffectivePeriod() {
        return effectivePeriod;
    }

    /**
     * Sets the value of the effectivePeriod property.
     * 
     * @param value
     *     allowed object is
     *     {@link PeriodABIEType }
     *     
     */
    public void setEffectivePeriod(PeriodABIEType value) {
        this.effectivePeriod = value;
    }

    /**
     * Gets the value of the partsProductItem property.
     * 
     * @return
     *     possible object is
     *     {@link PartsProductItemType }
     *     
     */
    public PartsProductItemType getPartsProductItem() {
        return partsProductItem;
    }

    /**
     * Sets the value of the partsProductItem property.
     * 
     * @param value
     *     allowed object is
     *     {@link PartsProductItemType }
     *     
     */
    public void setPartsProductItem(PartsProductItemType value) {
        this.partsProductItem = value;
    }

    /**
     * Gets the value of the id property.
     * 
     * @return
     *     possible object is
     *     {@link com.melbevan.ows.pro.org.openapplications.oagis._9.IdentifierType }
     *     
     */
    public com.melbevan.ows.pro.org.openapplications.oagis._9.IdentifierType getID() {
        // This accessor name is uppercase ID, so property-name tools expecting getId will not find
        // it.
        return id;
    }

    /**
     * Sets the value of the id property.
     * 
     * @param value
     *     allowed object is
     *     {@link com.melbevan.ows.pro.org.openapplications.oagis._9.IdentifierType }
     *     
     */
    public void setID(com.melbevan.ows.pro.org.openapplications.oagis._9.IdentifierType value) {
        this.id = value;
    }

    /**
     * Gets the value of the sealID property.
     * 
     * @return
     *     possible object is
     *     {@link com.melbevan.ows.pro.org.openapplications.oagis._9.IdentifierType }
     *     
     */
    public com.melbevan.ows.pro.org.openapplications.oagis._9.IdentifierType getSealID() {
        return sealID;
    }

    /**
     * Sets the value of the sealID property.
     * 
     * @param value
     *     allowed object is
     *     {@link com.melbevan.ows.pro.org.openapplications.oagis._9.IdentifierType }
     *     
     */
    public void setSealID(com.melbevan.ows.pro.org.openapplications.oagis._9.IdentifierType value) {
        this.sealID = value;
    }

    /**
     * Gets the value of the type property.
     * 
     * @return
     *     possible object is
     *     {@link CodeType }
     *     
     */
    public CodeType getType() {
        // This returns the Type element's code, not the Java class of the object.
        return type;
    }

    /**
     * Sets the value of the type property.
     * 
     * @param value
     *     allowed object is
     *     {@link CodeType }
     *     
     */
    public void setType(CodeType value) {
        this.type = value;
    }

    /**
     * Gets the value of the freightItemID property.
     * 
     * @return
     *     possible object is
     *     {@link com.melbevan.ows.pro.org.openapplications.oagis._9.IdentifierType }
     *     
     */
    public com.melbevan.ows.pro.org.openapplications.oagis._9.IdentifierType getFreightItemID() {
        return freightItemID;
    }

    /**
     * Sets the value of the freightItemID property.
     * 
     * @param value
     *     allowed object is
     *     {@link com.melbevan.ows.pro.org.openapplications.oagis._9.IdentifierType }
     *     
     */
    public void setFreightItemID(com.melbevan.ows.pro.org.openapplications.oagis._9.IdentifierType value) {
        this.freightItemID = value;
    }

    /**
     * Gets the value of the shippingTrackingID property.
     * 
     * @return
     *     possible object is
     *     {@link com.melbevan.ows.pro.org.openapplications.oagis._9.IdentifierType }
     *     
     */
    public com.melbevan.ows.pro.org.openapplications.oagis._9.IdentifierType getShippingTrackingID() {
        return shippingTrackingID;
    }

    /**
     * Sets the value of the shippingTrackingID property.
     * 
     * @param value
     *     allowed object is
     *     {@link com.melbevan.ows.pro.org.openapplications.oagis._9.IdentifierType }
     *     
     */
    public void setShippingTrackingID(com.melbevan.ows.pro.org.openapplications.oagis._9.IdentifierType value) {
        this.shippingTrackingID = value;
    }

}
