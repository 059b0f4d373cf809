package com.melbevan.ows.spa.org.starstandard.star._5;

import com.melbevan.ows.spa.org.openapplications.oagis._9.unqualifieddatatypes._1.IdentifierType;
import com.melbevan.ows.spa.org.openapplications.oagis._9.unqualifieddatatypes._1.TextType;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for DocumentABIEType complex type.
 * <p>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;complexType name="DocumentABIEType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="DocumentID" type="{http://www.openapplications.org/oagis/9/unqualifieddatatypes/1.1}IdentifierType"/&gt;
 *         &lt;element name="DocumentType" type="{http://www.w3.org/2001/XMLSchema}anySimpleType" minOccurs="0"/&gt;
 *         &lt;element name="IssuingName" type="{http://www.openapplications.org/oagis/9/unqualifieddatatypes/1.1}TextType" minOccurs="0"/&gt;
 *         &lt;element name="EffectivePeriod" type="{http://www.starstandard.org/STAR/5}PeriodABIEType" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DocumentABIEType", propOrder = {
        "documentID",
        "documentType",
        "issuingName",
        "effectivePeriod"
})
public class DocumentABIEType {

    // required only shapes a schema produced from this class. Unmarshalling without schema
    // validation does not reject a missing DocumentID, so this field can still be null.
    @XmlElement(name = "DocumentID", required = true)
    protected IdentifierType documentID;
    // anySimpleType is bound as a plain String, so any text is kept as given and no value check
    // happens here.
    @XmlElement(name = "DocumentType")
    @XmlSchemaType(name = "anySimpleType")
    protected String documentType;
    @XmlElement(name = "IssuingName")
    protected TextType issuingName;
    // propOrder fixes the marshalling order to DocumentID, DocumentType, IssuingName,
    // EffectivePeriod whatever the field order. Renaming a field without updating propOrder makes
    // JAXB refuse to build the context.
    @XmlElement(name = "EffectivePeriod")
    protected PeriodABIEType effectivePeriod;

    /**
     * Gets the value of the documentID property.
     *
     * @return possible object is
     * {@link IdentifierType }
     */
    public IdentifierType getDocumentID() {
        return documentID;
    }

    /**
     * Sets the value of the documentID property.
     *
     * @param value allowed object is
     *              {@link IdentifierType }
     */
    public void setDocumentID(IdentifierType value) {
        // Passing null drops the required DocumentID from marshalled output without any error
        // here.
        this.documentID = value;
    }

    /**
     * Gets the value of the documentType property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getDocumentType() {
        return documentType;
    }

    /**
     * Sets the value of the documentType property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setDocumentType(String value) {
        // null omits DocumentType from output, which the schema allows.
        this.documentType = value;
    }

    /**
     * Gets the value of the issuingName property.
     *
     * @return possible object is
     * {@link TextType }
     */
    public TextType getIssuingName() {
        return issuingName;
    }

    /**
     * Sets the value of the issuingName property.
     *
     * @param value allowed object is
     *              {@link TextType }
     */
    public void setIssuingName(TextType value) {
        this.issuingName = value;
    }

    /**
     * Gets the value of the effectivePeriod property.
     *
     * @return possible object is
     * {@link PeriodABIEType }
     */
    public PeriodABIEType getEffectivePeriod() {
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

}
