/*
 * Data area of a respond-sales-lead document: one Respond verb followed by any number of SalesLead
 * elements, in the order fixed by propOrder.
 */
package com.melbevan.lds.org.starstandard.star._5;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RespondSalesLeadDataAreaType", propOrder = {
    "respond",
    "salesLead"
})
public class RespondSalesLeadDataAreaType {

    @XmlElement(name = "Respond")
    protected RespondType respond;

    @XmlElement(name = "SalesLead")
    protected List<SalesLeadType> salesLead;

    public RespondType getRespond() {
        return respond;
    }

    public void setRespond(RespondType value) {
        this.respond = value;
    }

    // Creates the list on first use and returns the live list, so edits to it change this object
    // and the result is never null.
    public List<SalesLeadType> getSalesLead() {
        if (salesLead == null) {
            salesLead = new ArrayList<SalesLeadType>();
        }
        return this.salesLead;
    }

}
