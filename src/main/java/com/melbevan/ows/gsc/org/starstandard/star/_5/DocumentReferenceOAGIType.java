package com.melbevan.ows.gsc.org.starstandard.star._5;

import com.melbevan.ows.gsc.org.openapplications.oagis._9.CodeType;
import com.melbevan.ows.gsc.org.openapplications.oagis._9.ItemIDsType;
import com.melbevan.ows.gsc.org.openapplications.oagis._9.NameType;
import com.melbevan.ows.gsc.org.openapplications.oagis._9.NoteType;
import com.melbevan.ows.gsc.org.openapplications.oagis._9.StatusABIEType;
import com.melbevan.ows.gsc.org.openapplications.oagis._9.unqualifieddatatypes._1.IdentifierType;
import com.melbevan.ows.gsc.org.openapplications.oagis._9.unqualifieddatatypes._1.TextType;
import com.melbevan.ows.gsc.org.starstandard.star._5.codelists.StatusCodeEnumeratedType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * Type containing the data necessary to reference a document.
 * 
 * <p>Java-Klasse für DocumentReferenceOAGIType complex type.
 * 
 * <p>Das folgende Schemafragment gibt den erwarteten Content an, der in dieser Klasse enthalten ist.
 * 
 * <pre>
 * &lt;complexType name="DocumentReferenceOAGIType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="DocumentIdentificationGroup" type="{http://www.starstandard.org/STAR/5}DocumentIdentificationGroupType" minOccurs="0"/>
 *         &lt;element name="DocumentDateTime" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/>
 *         &lt;element name="Description" type="{http://www.openapplications.org/oagis/9/unqualifieddatatypes/1.1}TextType" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element ref="{http://www.openapplications.org/oagis/9}Note" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="StatusCode" type="{http://www.starstandard.org/STAR/5/codeLists}StatusCodeEnumeratedType" minOccurs="0"/>
 *         &lt;element name="DocumentReferenceStatusType" type="{http://www.openapplications.org/oagis/9}StatusABIEType" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="LineID" type="{http://www.openapplications.org/oagis/9/unqualifieddatatypes/1.1}IdentifierType" minOccurs="0"/>
 *         &lt;element ref="{http://www.openapplications.org/oagis/9}ItemIDs" minOccurs="0"/>
 *         &lt;element name="Facility" type="{http://www.starstandard.org/STAR/5}FacilityOAGIType" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="SerializedLot" type="{http://www.starstandard.org/STAR/5}SerializedLotOAGIType" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="SalesOrderReference" type="{http://www.starstandard.org/STAR/5}OrderReferenceOAGIType" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="PurchaseOrderReference" type="{http://www.starstandard.org/STAR/5}OrderReferenceOAGIType" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element ref="{http://www.openapplications.org/oagis/9}GroupName" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element ref="{http://www.openapplications.org/oagis/9}SequenceCode" minOccurs="0"/>
 *         &lt;element ref="{http://www.openapplications.org/oagis/9}StepID" minOccurs="0"/>
 *         &lt;element ref="{http://www.openapplications.org/oagis/9}StepType" minOccurs="0"/>
 *         &lt;element name="IssuingParty" type="{http://www.starstandard.org/STAR/5}PartyABIEType" minOccurs="0"/>
 *         &lt;element name="OperationReference" type="{http://www.starstandard.org/STAR/5}OperationReferenceOAGIType" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element ref="{http://www.openapplications.org/oagis/9}ReleaseNumber" minOccurs="0"/>
 *         &lt;element ref="{http://www.openapplications.org/oagis/9}ScheduleLineNumber" minOccurs="0"/>
 *         &lt;element ref="{http://www.openapplications.org/oagis/9}SubLineNumber" minOccurs="0"/>
 *         &lt;element name="ShipUnitReference" type="{http://www.starstandard.org/STAR/5}ShipUnitReferenceOAGIType" minOccurs="0"/>
 *         &lt;element name="EffectivePeriod" type="{http://www.starstandard.org/STAR/5}PeriodABIEType" minOccurs="0"/>
 *         &lt;element name="PartsProductItem" type="{http://www.starstandard.org/STAR/5}PartsProductItemType" minOccurs="0"/>
 *         &lt;element ref="{http://www.openapplications.org/oagis/9}ID" minOccurs="0"/>
 *         &lt;element ref="{http://www.openapplications.org/oagis/9}SealID" minOccurs="0"/>
 *         &lt;element ref="{http://www.openapplications.org/oagis/9}Type" minOccurs="0"/>
 *         &lt;element ref="{http://www.openapplications.org/oagis/9}FreightItemID" minOccurs="0"/>
 *         &lt;element ref="{http://www.openapplications.org/oagis/9}ShippingTrackingID" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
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

    // Every element of this type is optional. propOrder fixes the output order of all 29 fields
    // and has to name each bound field exactly as declared; a missing or misspelt name prevents
    // the JAXB context from being built. Fields are bound directly, so the setters are bypassed on
    // unmarshal.
    @XmlElement(name = "DocumentIdentificationGroup")
    protected DocumentIdentificationGroupType documentIdentificationGroup;
    // Mapped to xs:dateTime. The calendar may have no timezone, and nothing here adds one.
    @XmlElement(name = "DocumentDateTime")
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar documentDateTime;
    // Description is repeatable and uses the unqualified-data-type TextType. The list exists only
    // after getDescription is first called.
    @XmlElement(name = "Description")
    protected List<TextType> description;
    // Note is a reference into the OAGIS 9 namespace, so the element name is given with that
    // namespace explicitly. Without it, incoming Note elements would no longer match this field.
    @XmlElement(name = "Note", namespace = "http://www.openapplications.org/oagis/9")
    protected List<NoteType> note;
    // Restricted to the constants of StatusCodeEnumeratedType. It is written as a
    // normalizedString.
    @XmlElement(name = "StatusCode")
    @XmlSchemaType(name = "normalizedString")
    protected StatusCodeEnumeratedType statusCode;
    // The element name DocumentReferenceStatusType differs from its Java type StatusABIEType.
    // Unlike the OAGIS references it has no namespace attribute, so it uses the package default.
    @XmlElement(name = "DocumentReferenceStatusType")
    protected List<StatusABIEType> documentReferenceStatusType;
    // LineID uses the imported unqualifieddatatypes IdentifierType. StepID, ReleaseNumber and the
    // other OAGIS references below use
    // com.melbevan.ows.gsc.org.openapplications.oagis._9.IdentifierType, written out in full; the two
    // are different classes and cannot be swapped.
    @XmlElement(name = "LineID")
    protected IdentifierType lineID;
    // A single ItemIDs element taken from the OAGIS 9 namespace.
    @XmlElement(name = "ItemIDs", namespace = "http://www.openapplications.org/oagis/9")
    protected ItemIDsType itemIDs;
    // Repeatable Facility entries, kept in the order they were added or read.
    @XmlElement(name = "Facility")
    protected List<FacilityOAGIType> facility;
    // Repeatable SerializedLot entries; the list is created on first access.
    @XmlElement(name = "SerializedLot")
    protected List<SerializedLotOAGIType> serializedLot;
    // Sales and purchase order references share OrderReferenceOAGIType, and only the list they sit
    // in decides the element name. An entry added to the wrong list changes its meaning in the
    // output.
    @XmlElement(name = "SalesOrderReference")
    protected List<OrderReferenceOAGIType> salesOrderReference;
    // Written after all SalesOrderReference elements because of propOrder.
    @XmlElement(name = "PurchaseOrderReference")
    protected List<OrderReferenceOAGIType> purchaseOrderReference;
    // GroupName uses the OAGIS 9 NameType, not the unqualified NameType that EFTType uses for
    // CompanyName.
    @XmlElement(name = "GroupName", namespace = "http://www.openapplications.org/oagis/9")
    protected List<NameType> groupName;
    // SequenceCode, StepType and Type all use the OAGIS 9 CodeType.
    @XmlElement(name = "SequenceCode", namespace = "http://www.openapplications.org/oagis/9")
    protected CodeType sequenceCode;
    // Written out in full because the unqualified IdentifierType import already takes the short
    // name.
    @XmlElement(name = "StepID", namespace = "http://www.openapplications.org/oagis/9")
    protected com.melbevan.ows.gsc.org.openapplications.oagis._9.IdentifierType stepID;
    @XmlElement(name = "StepType", namespace = "http://www.openapplications.org/oagis/9")
    protected CodeType stepType;
    // The party that issued the referenced document; optional.
    @XmlElement(name = "IssuingParty")
    protected PartyABIEType issuingParty;
    // Repeatable operation references; the list is created on first access.
    @XmlElement(name = "OperationReference")
    protected List<OperationReferenceOAGIType> operationReference;
    // ReleaseNumber, ScheduleLineNumber and SubLineNumber are held as identifiers, not numbers, so
    // no numeric range or ordering applies to them.
    @XmlElement(name = "ReleaseNumber", namespace = "http://www.openapplications.org/oagis/9")
    protected com.melbevan.ows.gsc.org.openapplications.oagis._9.IdentifierType releaseNumber;
    @XmlElement(name = "ScheduleLineNumber", namespace = "http://www.openapplications.org/oagis/9")
    protected com.melbevan.ows.gsc.org.openapplications.oagis._9.IdentifierType scheduleLineNumber;
    @XmlElement(name = "SubLineNumber", namespace = "http://www.openapplications.org/oagis/9")
    protected com.melbevan.ows.gsc.org.openapplications.oagis._9.IdentifierType subLineNumber;
    // A single optional ShipUnitReference.
    @XmlElement(name = "ShipUnitReference")
    protected ShipUnitReferenceOAGIType shipUnitReference;
    // Uses the same PeriodABIEType as DocumentABIEType.effectivePeriod.
    @XmlElement(name = "EffectivePeriod")
    protected PeriodABIEType effectivePeriod;
    @XmlElement(name = "PartsProductItem")
    protected PartsProductItemType partsProductItem;
    // The field is named id but is bound to the OAGIS element ID, with accessors getID and setID.
    // propOrder refers to it as "id".
    @XmlElement(name = "ID", namespace = "http://www.openapplications.org/oagis/9")
    protected com.melbevan.ows.gsc.org.openapplications.oagis._9.IdentifierType id;
    @XmlElement(name = "SealID", namespace = "http://www.openapplications.org/oagis/9")
    protected com.melbevan.ows.gsc.org.openapplications.oagis._9.IdentifierType sealID;
    // The field type is bound to the OAGIS element Type and holds a CodeType. getType returns this
    // code, not the object's Java class.
    @XmlElement(name = "Type", namespace = "http://www.openapplications.org/oagis/9")
    protected CodeType type;
    @XmlElement(name = "FreightItemID", namespace = "http://www.openapplications.org/oagis/9")
    protected com.melbevan.ows.gsc.org.openapplications.oagis._9.IdentifierType freightItemID;
    @XmlElement(name = "ShippingTrackingID", namespace = "http://www.openapplications.org/oagis/9")
    protected com.melbevan.ows.gsc.org.openapplications.oagis._9.IdentifierType shippingTrackingID;

    /**
     * Ruft den Wert der documentIdentificationGroup-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link DocumentIdentificationGroupType }
     *     
     */
    public DocumentIdentificationGroupType getDocumentIdentificationGroup() {
        // Null when the message carried no DocumentIdentificationGroup.
        return documentIdentificationGroup;
    }

    /**
     * Legt den Wert der documentIdentificationGroup-Eigenschaft fest.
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
     * Ruft den Wert der documentDateTime-Eigenschaft ab.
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
     * Legt den Wert der documentDateTime-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setDocumentDateTime(XMLGregorianCalendar value) {
        // Stored exactly as given; the timezone and fractional seconds are not adjusted.
        this.documentDateTime = value;
    }

    /**
     * Gets the value of the description property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the description property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getDescription().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link TextType }
     * 
     * 
     * @return
     *     The value of the description property.
     */
    public List<TextType> getDescription() {
        // Lazily creates the list, so the getter never returns null. An empty list writes no
        // Description elements.
        if (description == null) {
            description = new ArrayList<TextType>();
        }
        return this.description;
    }

    /**
     * Gets the value of the note property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the note property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getNote().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link NoteType }
     * 
     * 
     * @return
     *     The value of the note property.
     */
    public List<NoteType> getNote() {
        // Same lazy creation as the other lists. Entries are written in the OAGIS 9 namespace.
        if (note == null) {
            note = new ArrayList<NoteType>();
        }
        return this.note;
    }

    /**
     * Ruft den Wert der statusCode-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link StatusCodeEnumeratedType }
     *     
     */
    public StatusCodeEnumeratedType getStatusCode() {
        // Null means no StatusCode element was read or set.
        return statusCode;
    }

    /**
     * Legt den Wert der statusCode-Eigenschaft fest.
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
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the documentReferenceStatusType property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getDocumentReferenceStatusType().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link StatusABIEType }
     * 
     * 
     * @return
     *     The value of the documentReferenceStatusType property.
     */
    public List<StatusABIEType> getDocumentReferenceStatusType() {
        // The list is created on first call; the returned reference is the live list.
        if (documentReferenceStatusType == null) {
            documentReferenceStatusType = new ArrayList<StatusABIEType>();
        }
        return this.documentReferenceStatusType;
    }

    /**
     * Ruft den Wert der lineID-Eigenschaft ab.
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
     * Legt den Wert der lineID-Eigenschaft fest.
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
     * Ruft den Wert der itemIDs-Eigenschaft ab.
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
     * Legt den Wert der itemIDs-Eigenschaft fest.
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
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the facility property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getFacility().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link FacilityOAGIType }
     * 
     * 
     * @return
     *     The value of the facility property.
     */
    public List<FacilityOAGIType> getFacility() {
        // Lazy creation; adding to the returned list is the only way to supply Facility entries.
        if (facility == null) {
            facility = new ArrayList<FacilityOAGIType>();
        }
        return this.facility;
    }

    /**
     * Gets the value of the serializedLot property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the serializedLot property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getSerializedLot().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link SerializedLotOAGIType }
     * 
     * 
     * @return
     *     The value of the serializedLot property.
     */
    public List<SerializedLotOAGIType> getSerializedLot() {
        // Never returns null. An empty list and an untouched field marshal the same way.
        if (serializedLot == null) {
            serializedLot = new ArrayList<SerializedLotOAGIType>();
        }
        return this.serializedLot;
    }

    /**
     * Gets the value of the salesOrderReference property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the salesOrderReference property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getSalesOrderReference().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link OrderReferenceOAGIType }
     * 
     * 
     * @return
     *     The value of the salesOrderReference property.
     */
    public List<OrderReferenceOAGIType> getSalesOrderReference() {
        // Lazy creation; keep sales references out of the purchase list, because both hold the
        // same type.
        if (salesOrderReference == null) {
            salesOrderReference = new ArrayList<OrderReferenceOAGIType>();
        }
        return this.salesOrderReference;
    }

    /**
     * Gets the value of the purchaseOrderReference property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the purchaseOrderReference property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getPurchaseOrderReference().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link OrderReferenceOAGIType }
     * 
     * 
     * @return
     *     The value of the purchaseOrderReference property.
     */
    public List<OrderReferenceOAGIType> getPurchaseOrderReference() {
        // Lazy creation; entries are written after all sales order references.
        if (purchaseOrderReference == null) {
            purchaseOrderReference = new ArrayList<OrderReferenceOAGIType>();
        }
        return this.purchaseOrderReference;
    }

    /**
     * Gets the value of the groupName property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the groupName property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getGroupName().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link NameType }
     * 
     * 
     * @return
     *     The value of the groupName property.
     */
    public List<NameType> getGroupName() {
        // Lazy creation; the entries are OAGIS 9 NameType and are written in that namespace.
        if (groupName == null) {
            groupName = new ArrayList<NameType>();
        }
        return this.groupName;
    }

    /**
     * Ruft den Wert der sequenceCode-Eigenschaft ab.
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
     * Legt den Wert der sequenceCode-Eigenschaft fest.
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
     * Ruft den Wert der stepID-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link com.melbevan.ows.gsc.org.openapplications.oagis._9.IdentifierType }
     *     
     */
    public com.melbevan.ows.gsc.org.openapplications.oagis._9.IdentifierType getStepID() {
        return stepID;
    }

    /**
     * Legt den Wert der stepID-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link com.melbevan.ows.gsc.org.openapplications.oagis._9.IdentifierType }
     *     
     */
    public void setStepID(com.melbevan.ows.gsc.org.openapplications.oagis._9.IdentifierType value) {
        this.stepID = value;
    }

    /**
     * Ruft den Wert der stepType-Eigenschaft ab.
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
     * Legt den Wert der stepType-Eigenschaft fest.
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
     * Ruft den Wert der issuingParty-Eigenschaft ab.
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
     * Legt den Wert der issuingParty-Eigenschaft fest.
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
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the operationReference property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getOperationReference().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link OperationReferenceOAGIType }
     * 
     * 
     * @return
     *     The value of the operationReference property.
     */
    public List<OperationReferenceOAGIType> getOperationReference() {
        // Lazy creation; changes to the returned list are what gets marshalled.
        if (operationReference == null) {
            operationReference = new ArrayList<OperationReferenceOAGIType>();
        }
        return this.operationReference;
    }

    /**
     * Ruft den Wert der releaseNumber-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link com.melbevan.ows.gsc.org.openapplications.oagis._9.IdentifierType }
     *     
     */
    public com.melbevan.ows.gsc.org.openapplications.oagis._9.IdentifierType getReleaseNumber() {
        return releaseNumber;
    }

    /**
     * Legt den Wert der releaseNumber-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link com.melbevan.ows.gsc.org.openapplications.oagis._9.IdentifierType }
     *     
     */
    public void setReleaseNumber(com.melbevan.ows.gsc.org.openapplications.oagis._9.IdentifierType value) {
        this.releaseNumber = value;
    }

    /**
     * Ruft den Wert der scheduleLineNumber-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link com.melbevan.ows.gsc.org.openapplications.oagis._9.IdentifierType }
     *     
     */
    public com.melbevan.ows.gsc.org.openapplications.oagis._9.IdentifierType getScheduleLineNumber() {
        return scheduleLineNumber;
    }

    /**
     * Legt den Wert der scheduleLineNumber-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link com.melbevan.ows.gsc.org.openapplications.oagis._9.IdentifierType }
     *     
     */
    public void setScheduleLineNumber(com.melbevan.ows.gsc.org.openapplications.oagis._9.IdentifierType value) {
        this.scheduleLineNumber = value;
    }

    /**
     * Ruft den Wert der subLineNumber-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link com.melbevan.ows.gsc.org.openapplications.oagis._9.IdentifierType }
     *     
     */
    public com.melbevan.ows.gsc.org.openapplications.oagis._9.IdentifierType getSubLineNumber() {
        return subLineNumber;
    }

    /**
     * Legt den Wert der subLineNumber-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link com.melbevan.ows.gsc.org.openapplications.oagis._9.IdentifierType }
     *     
     */
    public void setSubLineNumber(com.melbevan.ows.gsc.org.openapplications.oagis._9.IdentifierType value) {
        this.subLineNumber = value;
    }

    /**
     * Ruft den Wert der shipUnitReference-Eigenschaft ab.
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
     * Legt den Wert der shipUnitReference-Eigenschaft fest.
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
     * Ruft den Wert der effectivePeriod-Eigenschaft ab.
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
     * Legt den Wert der effectivePeriod-Eigenschaft fest.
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
     * Ruft den Wert der partsProductItem-Eigenschaft ab.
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
     * Legt den Wert der partsProductItem-Eigenschaft fest.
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
     * Ruft den Wert der id-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link com.melbevan.ows.gsc.org.openapplications.oagis._9.IdentifierType }
     *     
     */
    public com.melbevan.ows.gsc.org.openapplications.oagis._9.IdentifierType getID() {
        // Returns the OAGIS ID element, which is null when absent.
        return id;
    }

    /**
     * Legt den Wert der id-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link com.melbevan.ows.gsc.org.openapplications.oagis._9.IdentifierType }
     *     
     */
    public void setID(com.melbevan.ows.gsc.org.openapplications.oagis._9.IdentifierType value) {
        this.id = value;
    }

    /**
     * Ruft den Wert der sealID-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link com.melbevan.ows.gsc.org.openapplications.oagis._9.IdentifierType }
     *     
     */
    public com.melbevan.ows.gsc.org.openapplications.oagis._9.IdentifierType getSealID() {
        return sealID;
    }

    /**
     * Legt den Wert der sealID-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link com.melbevan.ows.gsc.org.openapplications.oagis._9.IdentifierType }
     *     
     */
    public void setSealID(com.melbevan.ows.gsc.org.openapplications.oagis._9.IdentifierType value) {
        this.sealID = value;
    }

    /**
     * Ruft den Wert der type-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link CodeType }
     *     
     */
    public CodeType getType() {
        // Returns the OAGIS Type code, not the object's Java class.
        return type;
    }

    /**
     * Legt den Wert der type-Eigenschaft fest.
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
     * Ruft den Wert der freightItemID-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link com.melbevan.ows.gsc.org.openapplications.oagis._9.IdentifierType }
     *     
     */
    public com.melbevan.ows.gsc.org.openapplications.oagis._9.IdentifierType getFreightItemID() {
        return freightItemID;
    }

    /**
     * Legt den Wert der freightItemID-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link com.melbevan.ows.gsc.org.openapplications.oagis._9.IdentifierType }
     *     
     */
    public void setFreightItemID(com.melbevan.ows.gsc.org.openapplications.oagis._9.IdentifierType value) {
        this.freightItemID = value;
    }

    /**
     * Ruft den Wert der shippingTrackingID-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link com.melbevan.ows.gsc.org.openapplications.oagis._9.IdentifierType }
     *     
     */
    public com.melbevan.ows.gsc.org.openapplications.oagis._9.IdentifierType getShippingTrackingID() {
        return shippingTrackingID;
    }

    /**
     * Legt den Wert der shippingTrackingID-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link com.melbevan.ows.gsc.org.openapplications.oagis._9.IdentifierType }
     *     
     */
    public void setShippingTrackingID(com.melbevan.ows.gsc.org.openapplications.oagis._9.IdentifierType value) {
        this.shippingTrackingID = value;
    }

}
