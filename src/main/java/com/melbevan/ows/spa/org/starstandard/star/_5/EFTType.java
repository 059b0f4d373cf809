package com.melbevan.ows.spa.org.starstandard.star._5;

import com.melbevan.ows.spa.org.openapplications.oagis._9.unqualifieddatatypes._1.NameType;
import com.melbevan.ows.spa.org.starstandard.star._5.codelists.TransferFrequencyEnumeratedType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for EFTType complex type.
 * <p>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;complexType name="EFTType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="SpecifiedPerson" type="{http://www.starstandard.org/STAR/5}PersonType" minOccurs="0"/&gt;
 *         &lt;element name="AlternatePartyDocument" type="{http://www.starstandard.org/STAR/5}DocumentABIEType" maxOccurs="unbounded" minOccurs="0"/&gt;
 *         &lt;element name="TransferFrequencyCode" type="{http://www.w3.org/2001/XMLSchema}normalizedString"/&gt;
 *         &lt;element name="CompanyName" type="{http://www.openapplications.org/oagis/9/unqualifieddatatypes/1.1}NameType" minOccurs="0"/&gt;
 *         &lt;element name="BankFinancialInstitution" type="{http://www.starstandard.org/STAR/5}FinancialInstitutionType" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EFTType", propOrder = {
        "specifiedPerson",
        "alternatePartyDocument",
        "transferFrequencyCode",
        "companyName",
        "bankFinancialInstitution"
})
public class EFTType {

    // Only TransferFrequencyCode is required. Every other child may be absent, so their getters
    // can return null.
    @XmlElement(name = "SpecifiedPerson")
    protected PersonType specifiedPerson;
    // Each DocumentABIEType here must carry its own required DocumentID for the output to match
    // the schema.
    @XmlElement(name = "AlternatePartyDocument")
    protected List<DocumentABIEType> alternatePartyDocument;
    // Required in the schema, and it sits between AlternatePartyDocument and CompanyName. Nothing
    // here stops it from being null: without validation a missing element unmarshals to null, and
    // a null field marshals as no element.
    @XmlElement(name = "TransferFrequencyCode", required = true)
    @XmlSchemaType(name = "normalizedString")
    protected TransferFrequencyEnumeratedType transferFrequencyCode;
    // CompanyName uses the unqualified-data-types NameType, not the OAGIS 9 NameType used in
    // DocumentReferenceOAGIType.
    @XmlElement(name = "CompanyName")
    protected NameType companyName;
    @XmlElement(name = "BankFinancialInstitution")
    protected FinancialInstitutionType bankFinancialInstitution;

    /**
     * Gets the value of the specifiedPerson property.
     *
     * @return possible object is
     * {@link PersonType }
     */
    public PersonType getSpecifiedPerson() {
        return specifiedPerson;
    }

    /**
     * Sets the value of the specifiedPerson property.
     *
     * @param value allowed object is
     *              {@link PersonType }
     */
    public void setSpecifiedPerson(PersonType value) {
        // Stores the given PersonType itself, so later edits to it show up here.
        this.specifiedPerson = value;
    }

    /**
     * Gets the value of the alternatePartyDocument property.
     * <p>
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the alternatePartyDocument property.
     * <p>
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getAlternatePartyDocument().add(newItem);
     * </pre>
     * <p>
     * <p>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link DocumentABIEType }
     */
    public List<DocumentABIEType> getAlternatePartyDocument() {
        // Lazy list that is never null to callers. An empty list writes no AlternatePartyDocument
        // elements.
        if (alternatePartyDocument == null) {
            alternatePartyDocument = new ArrayList<DocumentABIEType>();
        }
        return this.alternatePartyDocument;
    }

    /**
     * Gets the value of the transferFrequencyCode property.
     *
     * @return possible object is
     * {@link TransferFrequencyEnumeratedType }
     */
    public TransferFrequencyEnumeratedType getTransferFrequencyCode() {
        return transferFrequencyCode;
    }

    /**
     * Sets the value of the transferFrequencyCode property.
     *
     * @param value allowed object is
     *              {@link TransferFrequencyEnumeratedType }
     */
    public void setTransferFrequencyCode(TransferFrequencyEnumeratedType value) {
        // Setting null removes the one required child from output.
        this.transferFrequencyCode = value;
    }

    /**
     * Gets the value of the companyName property.
     *
     * @return possible object is
     * {@link NameType }
     */
    public NameType getCompanyName() {
        return companyName;
    }

    /**
     * Sets the value of the companyName property.
     *
     * @param value allowed object is
     *              {@link NameType }
     */
    public void setCompanyName(NameType value) {
        this.companyName = value;
    }

    /**
     * Gets the value of the bankFinancialInstitution property.
     *
     * @return possible object is
     * {@link FinancialInstitutionType }
     */
    public FinancialInstitutionType getBankFinancialInstitution() {
        // null when BankFinancialInstitution was absent.
        return bankFinancialInstitution;
    }

    /**
     * Sets the value of the bankFinancialInstitution property.
     *
     * @param value allowed object is
     *              {@link FinancialInstitutionType }
     */
    public void setBankFinancialInstitution(FinancialInstitutionType value) {
        this.bankFinancialInstitution = value;
    }

}
