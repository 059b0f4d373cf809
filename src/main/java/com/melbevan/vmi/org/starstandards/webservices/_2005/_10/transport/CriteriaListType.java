/*
 * Binds a list of criteria elements, each a CriteriaType holding a verb and a noun.
 */
package com.melbevan.vmi.org.starstandards.webservices._2005._10.transport;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CriteriaListType", propOrder = {
    "criteria"
})
public class CriteriaListType {

    @XmlElement(name = "criteria")
    protected List<CriteriaType> criteria;

    // Creates the list on first access and returns the live field, so callers add criteria to it
    // directly; there is no setter.
    public List<CriteriaType> getCriteria() {
        if (criteria == null) {
            criteria = new ArrayList<CriteriaType>();
        }
        return this.criteria;
    }

}
