package com.melbevan.ows.spa.org.starstandard.star._5;

import com.melbevan.ows.spa.org.openapplications.oagis._9.unqualifieddatatypes._1.IdentifierType;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for DocumentIdentificationType complex type.
 * <p>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;complexType name="DocumentIdentificationType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="DocumentID" type="{http://www.openapplications.org/oagis/9/unqualifieddatatypes/1.1}IdentifierType"/&gt;
 *         &lt;element name="AgencyRoleCode" type="{http://www.w3.org/2001/XMLSchema}anySimpleType" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DocumentIdentificationType", propOrder = {
        "documentID",
        "agencyRoleCode"
})
public class DocumentIdentificationType {

    // Required by the schema, yet a missing element leaves this null unless the unmarshaller
    // validates.
    @XmlElement(name = "DocumentID", required = true)
    protected IdentifierType documentID;
    // anySimpleType maps to String, so any text is kept as given.
    @XmlElement(name = "AgencyRoleCode")
    @XmlSchemaType(name = "anySimpleType")
    protected String agencyRoleCode;

    /**
     * Gets the value of the documentID property.
     *
     * @return possible object is
     * {@link IdentifierType }
     */
    public IdentifierType getDocumentID() {
        // This is the unqualified-data-types IdentifierType, not the OAGIS 9 class of the same
        // simple name.
        return documentID;
    }

    /**
     * Sets the value of the documentID property.
     *
     * @param value allowed object is
     *              {@link IdentifierType }
     */
    public void setDocumentID(IdentifierType value) {
        this.documentID = value;
    }

    /**
     * Gets the value of the agencyRoleCode property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getAgencyRoleCode() {
        return agencyRoleCode;
    }

    /**
     * Sets the value of the agencyRoleCode property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setAgencyRoleCode(String value) {
        // null omits AgencyRoleCode when marshalling.
        this.agencyRoleCode = value;
    }

}
