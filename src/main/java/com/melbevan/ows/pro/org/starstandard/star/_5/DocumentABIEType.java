package com.melbevan.ows.pro.org.starstandard.star._5;

import com.melbevan.ows.pro.org.openapplications.oagis._9.unqualifieddatatypes._1.IdentifierType;
import com.melbevan.ows.pro.org.openapplications.oagis._9.unqualifieddatatypes._1.TextType;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * Represents a document (authenticated and/or signed information object, conveyed through some means e.g., to achieve a contractual relationship between entities). Example: Bill of Lading, invoice, payment order, shipment order
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DocumentABIEType", propOrder = {
    "documentID",
    "documentType",
    "issuingName",
    "effectivePeriod"
})
public class DocumentABIEType {

    // Marked required by the schema, but the setter accepts null and nothing here enforces the
    // rule. A null ID is simply left out on output unless a schema is attached for validation.
    @XmlElement(name = "DocumentID", required = true)
    protected IdentifierType documentID;
    // This is a plain string with no enumerated code list, so any text is accepted and written
    // unchanged.
    @XmlElement(name = "DocumentType")
    @XmlSchemaType(name = "anySimpleType")
    protected String documentType;
    // The imported TextType is the unqualified data type. It is a different class from any OAGIS 9
    // type of the same simple name.
    @XmlElement(name = "IssuingName")
    protected TextType issuingName;
    // Optional. It stays null when the element is absent from the input.
    @XmlElement(name = "EffectivePeriod")
    protected PeriodABIEType effectivePeriod;

    /**
     * Gets the value of the documentID property.
     * 
     * @return
     *     possible object is
     *     {@link IdentifierType }
     *     
     */
    public IdentifierType getDocumentID() {
        // With field access, JAXB writes the fields directly during unmarshalling, so logic added
        // to these accessors would not run then.
        return documentID;
    }

    /**
     * Sets the value of the documentID property.
     * 
     * @param value
     *     allowed object is
     *     {@link IdentifierType }
     *     
     */
    public void setDocumentID(IdentifierType value) {
        this.documentID = value;
    }

    /**
     * Gets the value of the documentType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDocumentType() {
        return documentType;
    }

    /**
     * Sets the value of the documentType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDocumentType(String value) {
        this.documentType = value;
    }

    /**
     * Gets the value of the issuingName property.
     * 
     * @return
     *     possible object is
     *     {@link TextType }
     *     
     */
    public TextType getIssuingName() {
        return issuingName;
    }

    /**
     * Sets the value of the issuingName property.
     * 
     * @param value
     *     allowed object is
     *     {@link TextType }
     *     
     */
    public void setIssuingName(TextType value) {
        this.issuingName = value;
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

}
