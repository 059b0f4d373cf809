package com.melbevan.ows.spa.org.starstandard.star._5;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for DocumentReferenceIdentificationGroupType complex type.
 * <p>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;complexType name="DocumentReferenceIdentificationGroupType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="DocumentIdentification" type="{http://www.starstandard.org/STAR/5}DocumentIdentificationType" maxOccurs="unbounded"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DocumentReferenceIdentificationGroupType", propOrder = {
        "documentIdentification"
})
public class DocumentReferenceIdentificationGroupType {

    // The schema needs at least one DocumentIdentification. required=true cannot enforce that for
    // a list, and an empty list marshals as no element at all, so callers must add one before
    // output.
    @XmlElement(name = "DocumentIdentification", required = true)
    protected List<DocumentIdentificationType> documentIdentification;

    /**
     * Gets the value of the documentIdentification property.
     * <p>
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the documentIdentification property.
     * <p>
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getDocumentIdentification().add(newItem);
     * </pre>
     * <p>
     * <p>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link DocumentIdentificationType }
     */
    public List<DocumentIdentificationType> getDocumentIdentification() {
        // Never returns null. The field stays null until this getter or the unmarshaller fills it.
        if (documentIdentification == null) {
            documentIdentification = new ArrayList<DocumentIdentificationType>();
        }
        return this.documentIdentification;
    }

}
