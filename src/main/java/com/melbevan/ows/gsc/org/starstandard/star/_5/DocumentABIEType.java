package com.melbevan.ows.gsc.org.starstandard.star._5;

import com.melbevan.ows.gsc.org.openapplications.oagis._9.unqualifieddatatypes._1.IdentifierType;
import com.melbevan.ows.gsc.org.openapplications.oagis._9.unqualifieddatatypes._1.TextType;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * Type for the ABIE DocumentABIE for which the aggregate business information is Document. A document is a record of a transaction message. The record can exist in a data file, as a report or a document.
 * 
 * <p>Java-Klasse für DocumentABIEType complex type.
 * 
 * <p>Das folgende Schemafragment gibt den erwarteten Content an, der in dieser Klasse enthalten ist.
 * 
 * <pre>
 * &lt;complexType name="DocumentABIEType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="DocumentID" type="{http://www.openapplications.org/oagis/9/unqualifieddatatypes/1.1}IdentifierType"/>
 *         &lt;element name="DocumentType" type="{http://www.w3.org/2001/XMLSchema}anySimpleType" minOccurs="0"/>
 *         &lt;element name="IssuingName" type="{http://www.openapplications.org/oagis/9/unqualifieddatatypes/1.1}TextType" minOccurs="0"/>
 *         &lt;element name="EffectivePeriod" type="{http://www.starstandard.org/STAR/5}PeriodABIEType" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DocumentABIEType", propOrder = {
    "documentID",
    "documentType",
    "issuingName",
    "effectivePeriod"
})
public class DocumentABIEType {

    // Access type FIELD means JAXB reads and writes these fields directly, so the unmarshaller
    // never calls the setters below. The propOrder names must match these field names exactly; a
    // field renamed without updating propOrder stops the JAXB context from being built. required =
    // true marks DocumentID as mandatory in the schema only, and nothing in this class rejects a
    // null value.
    @XmlElement(name = "DocumentID", required = true)
    protected IdentifierType documentID;
    // anySimpleType is bound to a plain String, so any text is accepted and kept as sent, with no
    // format or code-list check.
    @XmlElement(name = "DocumentType")
    @XmlSchemaType(name = "anySimpleType")
    protected String documentType;
    @XmlElement(name = "IssuingName")
    protected TextType issuingName;
    // Optional element; a null value here means no EffectivePeriod element is written.
    @XmlElement(name = "EffectivePeriod")
    protected PeriodABIEType effectivePeriod;

    /**
     * Ruft den Wert der documentID-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link IdentifierType }
     *     
     */
    public IdentifierType getDocumentID() {
        return documentID;
    }

    /**
     * Legt den Wert der documentID-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link IdentifierType }
     *     
     */
    public void setDocumentID(IdentifierType value) {
        // Null is accepted, which leaves the mandatory DocumentID unset.
        this.documentID = value;
    }

    /**
     * Ruft den Wert der documentType-Eigenschaft ab.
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
     * Legt den Wert der documentType-Eigenschaft fest.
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
     * Ruft den Wert der issuingName-Eigenschaft ab.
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
     * Legt den Wert der issuingName-Eigenschaft fest.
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

}
