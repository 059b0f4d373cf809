/*
 * Holds the repeated criteriaList elements of a filter, forming the chain FilterType to
 * FilterCriteriaType to CriteriaListType to CriteriaType.
 */
package com.melbevan.vmi.org.starstandards.webservices._2005._10.transport;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FilterCriteriaType", propOrder = {
    "criteriaList"
})
public class FilterCriteriaType {

    @XmlElement(name = "criteriaList")
    protected List<CriteriaListType> criteriaList;

    // Creates the list lazily and returns the live list; adding to it is the only way to set
    // lists, and an empty list writes no criteriaList elements.
    public List<CriteriaListType> getCriteriaList() {
        if (criteriaList == null) {
            criteriaList = new ArrayList<CriteriaListType>();
        }
        return this.criteriaList;
    }

}
