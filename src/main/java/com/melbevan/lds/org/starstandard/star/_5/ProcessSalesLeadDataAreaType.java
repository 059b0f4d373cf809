/*
 * Data area of a process-sales-lead document, holding a repeatable list of SalesLead elements that
 * JAXB binds through the field.
 */
package com.melbevan.lds.org.starstandard.star._5;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ProcessSalesLeadDataAreaType", propOrder = {
    "salesLead"
})
public class ProcessSalesLeadDataAreaType {

    @XmlElement(name = "SalesLead")
    protected List<SalesLeadType> salesLead;

    // Creates the list on the first call and returns the live list, so callers add leads to it
    // directly because there is no setter.
    public List<SalesLeadType> getSalesLead() {
        if (salesLead == null) {
            salesLead = new ArrayList<SalesLeadType>();
        }
        return this.salesLead;
    }

}
