package com.melbevan.ows.gsc.org.starstandard.star._5;

import com.melbevan.ows.gsc.org.openapplications.oagis._9.unqualifieddatatypes._1.NameType;
import com.melbevan.ows.gsc.org.starstandard.star._5.codelists.TransferFrequencyEnumeratedType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * Type of the ABIE PersonEFT for which the aggregate business information is Electronic Funds Transfer. An electronic funds transfer is a transfer of money from one account to another electronically.
 * 
 * <p>Java-Klasse für EFTType complex type.
 * 
 * <p>Das folgende Schemafragment gibt den erwarteten Content an, der in dieser Klasse enthalten ist.
 * 
 * <pre>
 * &lt;complexType name="EFTType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="SpecifiedPerson" type="{http://www.starstandard.org/STAR/5}PersonType" minOccurs="0"/>
 *         &lt;element name="AlternatePartyDocument" type="{http://www.starstandard.org/STAR/5}DocumentABIEType" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="TransferFrequencyCode" type="{http://www.starstandard.org/STAR/5/codeLists}TransferFrequencyEnumeratedType"/>
 *         &lt;element name="CompanyName" type="{http://www.openapplications.org/oagis/9/unqualifieddatatypes/1.1}NameType" minOccurs="0"/>
 *         &lt;element name="BankFinancialInstitution" type="{http://www.starstandard.org/STAR/5}FinancialInstitutionType" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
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

    // Fields are bound directly, and propOrder fixes the five elements in schema order. Only
    // TransferFrequencyCode is mandatory, and even that is not enforced by this class.
    @XmlElement(name = "SpecifiedPerson")
    protected PersonType specifiedPerson;
    // Each DocumentABIEType entry requires its own DocumentID in the schema. The list is created
    // on first access.
    @XmlElement(name = "AlternatePartyDocument")
    protected List<DocumentABIEType> alternatePartyDocument;
    // required = true is a schema-level rule only, so a null value is not rejected here. The value
    // is limited to the TransferFrequencyEnumeratedType constants and written as a
    // normalizedString.
    @XmlElement(name = "TransferFrequencyCode", required = true)
    @XmlSchemaType(name = "normalizedString")
    protected TransferFrequencyEnumeratedType transferFrequencyCode;
    // CompanyName uses the unqualified-data-type NameType, which is a different class from the
    // OAGIS 9 NameType in DocumentReferenceOAGIType.
    @XmlElement(name = "CompanyName")
    protected NameType companyName;
    // An optional BankFinancialInstitution; null means the element is not written.
    @XmlElement(name = "BankFinancialInstitution")
    protected FinancialInstitutionType bankFinancialInstitution;

    /**
     * Ruft den Wert der specifiedPerson-Eigenschaft ab.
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
     * Legt den Wert der specifiedPerson-Eigenschaft fest.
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
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the alternatePartyDocument property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getAlternatePartyDocument().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link DocumentABIEType }
     * 
     * 
     * @return
     *     The value of the alternatePartyDocument property.
     */
    public List<DocumentABIEType> getAlternatePartyDocument() {
        // Lazy creation means the getter never returns null. An empty list writes no
        // AlternatePartyDocument elements.
        if (alternatePartyDocument == null) {
            alternatePartyDocument = new ArrayList<DocumentABIEType>();
        }
        // This is the live list; entries added through it are marshalled in list order.
        return this.alternatePartyDocument;
    }

    /**
     * Ruft den Wert der transferFrequencyCode-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link TransferFrequencyEnumeratedType }
     *     
     */
    public TransferFrequencyEnumeratedType getTransferFrequencyCode() {
        // Null when the mandatory TransferFrequencyCode was never set or read.
        return transferFrequencyCode;
    }

    /**
     * Legt den Wert der transferFrequencyCode-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link TransferFrequencyEnumeratedType }
     *     
     */
    public void setTransferFrequencyCode(TransferFrequencyEnumeratedType value) {
        // Null is accepted, which leaves the mandatory TransferFrequencyCode unset.
        this.transferFrequencyCode = value;
    }

    /**
     * Ruft den Wert der companyName-Eigenschaft ab.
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
     * Legt den Wert der companyName-Eigenschaft fest.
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
     * Ruft den Wert der bankFinancialInstitution-Eigenschaft ab.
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
     * Legt den Wert der bankFinancialInstitution-Eigenschaft fest.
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
