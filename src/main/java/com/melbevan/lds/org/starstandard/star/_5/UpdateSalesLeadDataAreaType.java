/*
 * Data area of an update-sales-lead document: an Update verb from the OAGIS package followed by
 * any number of SalesLead elements, written in that order.
 */
package com.melbevan.lds.org.starstandard.star._5;

import com.melbevan.lds.org.openapplications.oagis._9.UpdateType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UpdateSalesLeadDataAreaType", propOrder = {
    "update",
    "salesLead"
})
public class UpdateSalesLeadDataAreaType {

    @XmlElement(name = "Update")
    protected UpdateType update;

    @XmlElement(name = "SalesLead")
    protected List<SalesLeadType> salesLead;

    public UpdateType getUpdate() {
        return update;
    }

    public void setUpdate(UpdateType value) {
        this.update = value;
    }

    // Creates the list on the first call and hands back the stored instance, so additions persist
    // and the result is never null.
    public List<SalesLeadType> getSalesLead() {
        if (salesLead == null) {
            salesLead = new ArrayList<SalesLeadType>();
        }
        return this.salesLead;
    }

}
