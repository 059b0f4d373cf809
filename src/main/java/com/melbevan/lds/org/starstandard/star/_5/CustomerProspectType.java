/*
 * Wraps a prospective customer as one ProspectParty element holding a PartyABIEType; the getter
 * returns the stored reference, so edits made through it change this prospect directly.
 */
package com.melbevan.lds.org.starstandard.star._5;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CustomerProspectType", propOrder = {
    "prospectParty"
})
public class CustomerProspectType {

    @XmlElement(name = "ProspectParty")
    protected PartyABIEType prospectParty;

    public PartyABIEType getProspectParty() {
        return prospectParty;
    }

    public void setProspectParty(PartyABIEType value) {
        this.prospectParty = value;
    }

}
