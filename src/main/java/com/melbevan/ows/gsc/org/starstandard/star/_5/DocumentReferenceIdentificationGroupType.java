package com.melbevan.ows.gsc.org.starstandard.star._5;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Type containing the data necessary to reference a document.
 * 
 * <p>Java-Klasse für DocumentReferenceIdentificationGroupType complex type.
 * 
 * <p>Das folgende Schemafragment gibt den erwarteten Content an, der in dieser Klasse enthalten ist.
 * 
 * <pre>
 * &lt;complexType name="DocumentReferenceIdentificationGroupType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="DocumentIdentification" type="{http://www.starstandard.org/STAR/5}DocumentIdentificationType" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DocumentReferenceIdentificationGroupType", propOrder = {
    "documentIdentification"
})
public class DocumentReferenceIdentificationGroupType {

    // The schema wants at least one entry and allows any number. The Java list may still be null
    // or empty, and an empty list marshals with no DocumentIdentification element at all.
    @XmlElement(name = "DocumentIdentification", required = true)
    protected List<DocumentIdentificationType> documentIdentification;

    /**
     * Gets the value of the documentIdentification property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the documentIdentification property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getDocumentIdentification().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link DocumentIdentificationType }
     * 
     * 
     * @return
     *     The value of the documentIdentification property.
     */
    public List<DocumentIdentificationType> getDocumentIdentification() {
        // The list is created on first access, so callers can add entries without a null check.
        if (documentIdentification == null) {
            documentIdentification = new ArrayList<DocumentIdentificationType>();
        }
        // This returns the live list; its contents at marshal time are what gets written.
        return this.documentIdentification;
    }

}
