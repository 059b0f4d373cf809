/*
 * One sales lead: a single header followed by any number of detail entries, matching the propOrder
 * sequence that JAXB uses when writing.
 */
package com.melbevan.lds.org.starstandard.star._5;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SalesLeadType", propOrder = {
    "salesLeadHeader",
    "salesLeadDetail"
})
public class SalesLeadType {

    @XmlElement(name = "SalesLeadHeader")
    protected SalesLeadHeaderType salesLeadHeader;

    @XmlElement(name = "SalesLeadDetail")
    protected List<SalesLeadDetailType> salesLeadDetail;

    // May be null when the input had no SalesLeadHeader element.
    public SalesLeadHeaderType getSalesLeadHeader() {
        return salesLeadHeader;
    }

    public void setSalesLeadHeader(SalesLeadHeaderType value) {
        this.salesLeadHeader = value;
    }

    // The list is created on first use and returned live; an empty list marshals to no
    // SalesLeadDetail elements at all.
    public List<SalesLeadDetailType> getSalesLeadDetail() {
        if (salesLeadDetail == null) {
            salesLeadDetail = new ArrayList<SalesLeadDetailType>();
        }
        return this.salesLeadDetail;
    }

}
