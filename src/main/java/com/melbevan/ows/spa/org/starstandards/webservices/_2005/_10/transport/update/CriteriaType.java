/*
 * Describes one filter criterion by up to four optional parts, verb, noun, serviceID and partyID.
 * Each part is a CriteriaLogicStringType with its own text and AND/OR operation.
 */
package com.melbevan.ows.spa.org.starstandards.webservices._2005._10.transport.update;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for CriteriaType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CriteriaType", propOrder = {
    "verb",
    "noun",
    "serviceID",
    "partyID"
})
public class CriteriaType {

    // Marshalled in propOrder sequence, verb, noun, serviceID, partyID, whatever order the fields
    // are declared in; any part left null is simply not written.
    @XmlElement(name = "verb")
    protected CriteriaLogicStringType verb;
    @XmlElement(name = "noun")
    protected CriteriaLogicStringType noun;
    @XmlElement(name = "serviceID")
    protected CriteriaLogicStringType serviceID;
    @XmlElement(name = "partyID")
    protected CriteriaLogicStringType partyID;

    // The getters return the stored object itself, so changing its text or operation changes this
    // criterion too.
    public CriteriaLogicStringType getVerb() {
        return verb;
    }

    public void setVerb(CriteriaLogicStringType value) {
        this.verb = value;
    }

    public CriteriaLogicStringType getNoun() {
        return noun;
    }

    public void setNoun(CriteriaLogicStringType value) {
        this.noun = value;
    }

    public CriteriaLogicStringType getServiceID() {
        return serviceID;
    }

    public void setServiceID(CriteriaLogicStringType value) {
        this.serviceID = value;
    }

    public CriteriaLogicStringType getPartyID() {
        return partyID;
    }

    public void setPartyID(CriteriaLogicStringType value) {
        this.partyID = value;
    }

}
