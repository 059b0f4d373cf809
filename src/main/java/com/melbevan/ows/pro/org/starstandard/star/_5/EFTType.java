package com.melbevan.ows.pro.org.starstandard.star._5;

import com.melbevan.ows.pro.org.openapplications.oagis._9.unqualifieddatatypes._1.NameType;
import com.melbevan.ows.pro.org.starstandard.star._5.codelists.TransferFrequencyEnumeratedType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * Represents EFT (electronic funds transfer)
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

    // Elements are written in propOrder, with SpecifiedPerson first. Only TransferFrequencyCode is
    // marked required; every other element may be null or empty.
    @XmlElement(name = "SpecifiedPerson")
    protected PersonType specifiedPerson;
    // Each entry is a DocumentABIEType whose own DocumentID is required by the schema.
    @XmlElement(name = "AlternatePartyDocument")
    protected List<DocumentABIEType> alternatePartyDocument;
    // Required by the schema, yet the setter accepts null and nothing here enforces the rule. A
    // null code is simply left out on output unless a schema is attached for validation. As an
    // enum, only the enumerated frequencies can be set from Java.
    @XmlElement(name = "TransferFrequencyCode", required = true)
    @XmlSchemaType(name = "normalizedString")
    protected TransferFrequencyEnumeratedType transferFrequencyCode;
    // NameType here is the unqualified data type, not the OAGIS 9 NameType used in
    // DocumentReferenceOAGIType. The two are separate classes and cannot be assigned to each
    // other.
    @XmlElement(name = "CompanyName")
    protected NameType companyName;
    // Optional. It stays null when the element is absent.
    @XmlElement(name = "BankFinancialInstitution")
    protected FinancialInstitutionType bankFinancialInstitution;

    /**
     * Gets the value of the specifiedPerson property.
     * 
     * @return
     *     possible object is
     *     {@link PersonType }
     *     
     */
    public PersonType getSpecifiedPerson() {
        return specifiedPerson;
    }

    /**
     * Sets the value of the specifiedPerson property.
     * 
     * @param value
     *     allowed object is
     *     {@link PersonType }
     *     
     */
    public void setSpecifiedPerson(PersonType value) {
        this.specifiedPerson = value;
    }

    /**
     * Gets the value of the alternatePartyDocument property.
     * 
     */
    public List<DocumentABIEType> getAlternatePartyDocument() {
        // There is no setter. Add documents through this live list, which is created on first call
        // and never null; an empty list writes no elements.
        if (alternatePartyDocument == null) {
            alternatePartyDocument = new ArrayList<DocumentABIEType>();
        }
        return this.alternatePartyDocument;
    }

    /**
     * Gets the value of the transferFrequencyCode property.
     * 
     * @return
     *     possible object is
     *     {@link TransferFrequencyEnumeratedType }
     *     
     */
    public TransferFrequencyEnumeratedType getTransferFrequencyCode() {
        return transferFrequencyCode;
    }

    /**
     * Sets the value of the transferFrequencyCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link TransferFrequencyEnumeratedType }
     *     
     */
    public void setTransferFrequencyCode(TransferFrequencyEnumeratedType value) {
        this.transferFrequencyCode = value;
    }

    /**
     * Gets the value of the companyName property.
     * 
     * @return
     *     possible object is
     *     {@link NameType }
     *     
     */
    public NameType getCompanyName() {
        return companyName;
    }

    /**
     * Sets the value of the companyName property.
     * 
     * @param value
     *     allowed object is
     *     {@link NameType }
     *     
     */
    public void setCompanyName(NameType value) {
        this.companyName = value;
    }

    /**
     * Gets the value of the bankFinancialInstitution property.
     * 
     * @return
     *     possible object is
     *     {@link FinancialInstitutionType }
     *     
     */
    public FinancialInstitutionType getBankFinancialInstitution() {
        return bankFinancialInstitution;
    }

    /**
     * Sets the value of the bankFinancialInstitution property.
     * 
     * @param value
     *     allowed object is
     *     {@link FinancialInstitutionType }
     *     
     */
    public void setBankFinancialInstitution(FinancialInstitutionType value) {
        this.bankFinancialInstitution = value;
    }

}
