/*
 * Binds an acknowledge data area: an Acknowledge element, then any number of SalesLead elements,
 * in propOrder sequence; JAXB reads and writes the fields directly rather than through the
 * accessors.
 */
package com.melbevan.lds.org.starstandard.star._5;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AcknowledgeSalesLeadDataAreaType", propOrder = {
    "acknowledge",
    "salesLead"
})
public class AcknowledgeSalesLeadDataAreaType {

    @XmlElement(name = "Acknowledge")
    protected AcknowledgeType acknowledge;

    @XmlElement(name = "SalesLead")
    protected List<SalesLeadType> salesLead;

    public AcknowledgeType getAcknowledge() {
        return acknowledge;
    }

    public void setAcknowledge(AcknowledgeType value) {
        this.acknowledge = value;
    }

    // Never returns null: the list is made on first use and returned live, so leads are added to
    // it rather than through a setter.
    public List<SalesLeadType> getSalesLead() {
        if (salesLead == null) {
            salesLead = new ArrayList<SalesLeadType>();
        }
        return this.salesLead;
    }

}
