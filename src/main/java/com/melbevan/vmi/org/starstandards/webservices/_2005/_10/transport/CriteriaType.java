/*
 * One filter criterion, written as a verb element followed by a noun element, both of type
 * CriteriaLogicStringType.
 */
package com.melbevan.vmi.org.starstandards.webservices._2005._10.transport;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder fixes the XML order as verb then noun. A null field is left out of the output rather
 * than written empty.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CriteriaType", propOrder = {
    "verb",
    "noun"
})
public class CriteriaType {

    @XmlElement(name = "verb")
    protected CriteriaLogicStringType verb;

    @XmlElement(name = "noun")
    protected CriteriaLogicStringType noun;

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

}
