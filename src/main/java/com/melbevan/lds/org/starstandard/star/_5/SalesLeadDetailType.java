/*
 * Detail of one sales lead: its identifier, a lead request type string, a list of activities and
 * one line item that holds the vehicles, written by JAXB in that order. Only the activity list is
 * created on demand; the ID and the line item stay null until set.
 */
package com.melbevan.lds.org.starstandard.star._5;

import com.melbevan.lds.org.openapplications.oagis._9.unqualifieddatatypes._1.IdentifierType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SalesLeadDetailType", propOrder = {
    "id",
    "leadRequestTypeString",
    "salesActivity",
    "salesLeadLineItem"
})
public class SalesLeadDetailType {

    @XmlElement(name = "ID")
    protected IdentifierType id;

    @XmlElement(name = "LeadRequestTypeString")
    protected String leadRequestTypeString;

    // Zero or more activities; the field stays null until getSalesActivity is first called.
    @XmlElement(name = "SalesActivity")
    protected List<SalesActivityType> salesActivity;

    @XmlElement(name = "SalesLeadLineItem")
    protected SalesLeadLineItemType salesLeadLineItem;

    // Named getID rather than getId, matching the ID element name.
    public IdentifierType getID() {
        return id;
    }

    public void setID(IdentifierType value) {
        this.id = value;
    }

    public String getLeadRequestTypeString() {
        return leadRequestTypeString;
    }

    public void setLeadRequestTypeString(String value) {
        this.leadRequestTypeString = value;
    }

    public List<SalesActivityType> getSalesActivity() {
        if (salesActivity == null) {
            salesActivity = new ArrayList<SalesActivityType>();
        }
        return this.salesActivity;
    }

    // A single line item, not a list; the vehicles themselves sit in the line item's own list.
    public SalesLeadLineItemType getSalesLeadLineItem() {
        return salesLeadLineItem;
    }

    public void setSalesLeadLineItem(SalesLeadLineItemType value) {
        this.salesLeadLineItem = value;
    }

}
