/*
 * Binds an organisation: company name, business type code, employee count and repeated
 * PrimaryContact elements, written in that order. The three single values have setters and are
 * omitted when null; contacts have no setter and are managed only through the list the getter
 * returns, the same field JAXB fills on unmarshal.
 */
package com.melbevan.lds.org.starstandard.star._5;

import com.melbevan.lds.org.openapplications.oagis._9.unqualifieddatatypes._1.CodeType;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OrganizationABIEType", propOrder = {
    "companyName",
    "businessTypeCode",
    "numberOfEmployeesNumeric",
    "primaryContact"
})
public class OrganizationABIEType {

    @XmlElement(name = "CompanyName")
    protected String companyName;

    @XmlElement(name = "BusinessTypeCode")
    protected CodeType businessTypeCode;

    // A BigDecimal rather than an integer type, so a fractional value such as 12.5 is stored and
    // written unchanged.
    @XmlElement(name = "NumberOfEmployeesNumeric")
    protected BigDecimal numberOfEmployeesNumeric;

    @XmlElement(name = "PrimaryContact")
    protected List<ContactABIEType> primaryContact;

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String value) {
        this.companyName = value;
    }

    public CodeType getBusinessTypeCode() {
        return businessTypeCode;
    }

    public void setBusinessTypeCode(CodeType value) {
        this.businessTypeCode = value;
    }

    public BigDecimal getNumberOfEmployeesNumeric() {
        return numberOfEmployeesNumeric;
    }

    public void setNumberOfEmployeesNumeric(BigDecimal value) {
        this.numberOfEmployeesNumeric = value;
    }

    // Lazily creates an empty ArrayList, so the result is never null; if no contacts are added, no
    // PrimaryContact element is written.
    public List<ContactABIEType> getPrimaryContact() {
        if (primaryContact == null) {
            primaryContact = new ArrayList<ContactABIEType>();
        }
        return this.primaryContact;
    }

}
