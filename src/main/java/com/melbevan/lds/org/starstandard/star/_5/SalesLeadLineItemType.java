/*
 * Line item of a sales lead that only wraps a repeatable list of vehicle line items.
 */
package com.melbevan.lds.org.starstandard.star._5;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SalesLeadLineItemType", propOrder = {
    "salesLeadVehicleLineItem"
})
public class SalesLeadLineItemType {

    @XmlElement(name = "SalesLeadVehicleLineItem")
    protected List<SalesLeadVehicleLineItemType> salesLeadVehicleLineItem;

    // Returns the same list on every call and creates it empty the first time; add vehicles
    // through it, because there is no setter.
    public List<SalesLeadVehicleLineItemType> getSalesLeadVehicleLineItem() {
        if (salesLeadVehicleLineItem == null) {
            salesLeadVehicleLineItem = new ArrayList<SalesLeadVehicleLineItemType>();
        }
        return this.salesLeadVehicleLineItem;
    }

}
