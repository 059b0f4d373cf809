/*
 * Wraps the single optional filterCriteria element; PullMessageType carries it as its filter
 * field.
 */
package com.melbevan.vmi.org.starstandards.webservices._2005._10.transport;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FilterType", propOrder = {
    "filterCriteria"
})
public class FilterType {

    // A null value leaves the filterCriteria element out when marshalled.
    @XmlElement(name = "filterCriteria")
    protected FilterCriteriaType filterCriteria;

    public FilterCriteriaType getFilterCriteria() {
        return filterCriteria;
    }

    public void setFilterCriteria(FilterCriteriaType value) {
        this.filterCriteria = value;
    }

}
