/*
 * Base party structure that carries one optional party identifier element.
 */
package com.melbevan.ows.spa.org.starstandard.star._5;

import com.melbevan.ows.spa.org.openapplications.oagis._9.unqualifieddatatypes._1.IdentifierType;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for PartyABIEType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PartyABIEType", propOrder = {
    "partyID"
})
@XmlSeeAlso({
    // Registers the distributor subtype, so that JAXB contexts built from this class can bind it
    // as well.
    DistributorPartyType.class
})
public class PartyABIEType {

    // Optional; a null value leaves PartyID out when marshalling.
    @XmlElement(name = "PartyID")
    protected IdentifierType partyID;

    public IdentifierType getPartyID() {
        return partyID;
    }

    public void setPartyID(IdentifierType value) {
        this.partyID = value;
    }

}
