package com.melbevan.ows.gsc.org.starstandard.star._5;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * Type for the ABIE EmployeePerson for which the aggregate business information is Employee Person.
An employee is a person who has been hired for full-time or part time work who regularly receive wages or salaries. They can be issued badges or cards to gain access to buildings or time sheets that must be filled out.

 * 
 * <p>Java-Klasse für EmployeePersonType complex type.
 * 
 * <p>Das folgende Schemafragment gibt den erwarteten Content an, der in dieser Klasse enthalten ist.
 * 
 * <pre>
 * &lt;complexType name="EmployeePersonType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="AlternatePartyDocument" type="{http://www.starstandard.org/STAR/5}DocumentABIEType" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="SpecifiedPerson" type="{http://www.starstandard.org/STAR/5}PersonType" minOccurs="0"/>
 *         &lt;element name="HireDate" type="{http://www.w3.org/2001/XMLSchema}date" minOccurs="0"/>
 *         &lt;element name="PreferredLanguageCode" type="{http://www.w3.org/2001/XMLSchema}anySimpleType" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EmployeePersonType", propOrder = {
    "alternatePartyDocument",
    "specifiedPerson",
    "hireDate",
    "preferredLanguageCode"
})
public class EmployeePersonType {

    // propOrder places AlternatePartyDocument before SpecifiedPerson, the reverse of EFTType, so
    // the field order cannot be copied between the two classes.
    @XmlElement(name = "AlternatePartyDocument")
    protected List<DocumentABIEType> alternatePartyDocument;
    @XmlElement(name = "SpecifiedPerson")
    protected PersonType specifiedPerson;
    // Mapped to xs:date, so the calendar is expected to hold a year, month and day. Nothing here
    // removes time fields.
    @XmlElement(name = "HireDate")
    @XmlSchemaType(name = "date")
    protected XMLGregorianCalendar hireDate;
    // Bound to a plain String from anySimpleType; no language-code format is checked.
    @XmlElement(name = "PreferredLanguageCode")
    @XmlSchemaType(name = "anySimpleType")
    protected String preferredLanguageCode;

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
        // The list is created on first call, so callers never receive null.
        if (alternatePartyDocument == null) {
            alternatePartyDocument = new ArrayList<DocumentABIEType>();
        }
        // This returns the live list; changes made through it appear in the marshalled output.
        return this.alternatePartyDocument;
    }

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
     * Ruft den Wert der hireDate-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getHireDate() {
        return hireDate;
    }

    /**
     * Legt den Wert der hireDate-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setHireDate(XMLGregorianCalendar value) {
        // The calendar is stored as given; any time or timezone fields it carries are left in
        // place.
        this.hireDate = value;
    }

    /**
     * Ruft den Wert der preferredLanguageCode-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPreferredLanguageCode() {
        return preferredLanguageCode;
    }

    /**
     * Legt den Wert der preferredLanguageCode-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPreferredLanguageCode(String value) {
        this.preferredLanguageCode = value;
    }

}
