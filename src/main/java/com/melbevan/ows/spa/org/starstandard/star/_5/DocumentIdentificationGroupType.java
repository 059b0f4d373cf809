package com.melbevan.ows.spa.org.starstandard.star._5;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for DocumentIdentificationGroupType complex type.
 * <p>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;complexType name="DocumentIdentificationGroupType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="DocumentIdentification" type="{http://www.starstandard.org/STAR/5}DocumentIdentificationType"/&gt;
 *         &lt;element name="AlternateDocumentIdentification" type="{http://www.starstandard.org/STAR/5}DocumentIdentificationType" maxOccurs="unbounded" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DocumentIdentificationGroupType", propOrder = {
        "documentIdentification",
        "alternateDocumentIdentification"
})
public class DocumentIdentificationGroupType {

    // The single primary identification. It is required, but only a validating unmarshaller
    // enforces that, so it may be null after unmarshalling.
    @XmlElement(name = "DocumentIdentification", required = true)
    protected DocumentIdentificationType documentIdentification;
    // Alternates are written after the primary identification, in list order. Duplicates are
    // neither removed nor rejected.
    @XmlElement(name = "AlternateDocumentIdentification")
    protected List<DocumentIdentificationType> alternateDocumentIdentification;

    /**
     * Gets the value of the documentIdentification property.
     *
     * @return possible object is
     * {@link DocumentIdentificationType }
     */
    public DocumentIdentificationType getDocumentIdentification() {
        return documentIdentification;
    }

    /**
     * Sets the value of the documentIdentification property.
     *
     * @param value allowed object is
     *              {@link DocumentIdentificationType }
     */
    public void setDocumentIdentification(DocumentIdentificationType value) {
        // Replaces the primary entry only; the alternate list is untouched.
        this.documentIdentification = value;
    }

    /**
     * Gets the value of the alternateDocumentIdentification property.
     * <p>
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the alternateDocumentIdentification property.
     * <p>
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getAlternateDocumentIdentification().add(newItem);
     * </pre>
     * <p>
     * <p>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link DocumentIdentificationType }
     */
    public List<DocumentIdentificationType> getAlternateDocumentIdentification() {
        // Created on first access so callers can add directly. The list is the object's own, so
        // whatever it holds at marshalling time is what gets written.
        if (alternateDocumentIdentification == null) {
            alternateDocumentIdentification = new ArrayList<DocumentIdentificationType>();
        }
        return this.alternateDocumentIdentification;
    }

}
