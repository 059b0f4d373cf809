package com.melbevan.ows.gsc.org.starstandard.star._5;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Type containing the data necessary to creating a document.
 * 
 * <p>Java-Klasse für DocumentIdentificationGroupType complex type.
 * 
 * <p>Das folgende Schemafragment gibt den erwarteten Content an, der in dieser Klasse enthalten ist.
 * 
 * <pre>
 * &lt;complexType name="DocumentIdentificationGroupType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="DocumentIdentification" type="{http://www.starstandard.org/STAR/5}DocumentIdentificationType"/>
 *         &lt;element name="AlternateDocumentIdentification" type="{http://www.starstandard.org/STAR/5}DocumentIdentificationType" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DocumentIdentificationGroupType", propOrder = {
    "documentIdentification",
    "alternateDocumentIdentification"
})
public class DocumentIdentificationGroupType {

    // Exactly one primary DocumentIdentification is expected, and propOrder writes it ahead of
    // every alternate entry. The required flag is a schema rule only; the field stays null until
    // it is set or unmarshalled.
    @XmlElement(name = "DocumentIdentification", required = true)
    protected DocumentIdentificationType documentIdentification;
    // There is no setter for this list. The unmarshaller fills the field directly, and callers add
    // entries through the getter.
    @XmlElement(name = "AlternateDocumentIdentification")
    protected List<DocumentIdentificationType> alternateDocumentIdentification;

    /**
     * Ruft den Wert der documentIdentification-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link DocumentIdentificationType }
     *     
     */
    public DocumentIdentificationType getDocumentIdentification() {
        return documentIdentification;
    }

    /**
     * Legt den Wert der documentIdentification-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link DocumentIdentificationType }
     *     
     */
    public void setDocumentIdentification(DocumentIdentificationType value) {
        this.documentIdentification = value;
    }

    /**
     * Gets the value of the alternateDocumentIdentification property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the alternateDocumentIdentification property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getAlternateDocumentIdentification().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link DocumentIdentificationType }
     * 
     * 
     * @return
     *     The value of the alternateDocumentIdentification property.
     */
    public List<DocumentIdentificationType> getAlternateDocumentIdentification() {
        // The list is created on the first call, so this getter never returns null. An empty list
        // writes no AlternateDocumentIdentification elements, the same output as a null field.
        if (alternateDocumentIdentification == null) {
            alternateDocumentIdentification = new ArrayList<DocumentIdentificationType>();
        }
        // This is the live list, not a copy, so anything added or removed through it is what gets
        // marshalled.
        return this.alternateDocumentIdentification;
    }

}
