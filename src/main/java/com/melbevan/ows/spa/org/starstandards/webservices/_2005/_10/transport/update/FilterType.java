/*
 * Wraps a single optional filterCriteria element and is what PullMessageType carries as its
 * filter. A null FilterCriteriaType means the filter element has no criteria child.
 */
package com.melbevan.ows.spa.org.starstandards.webservices._2005._10.transport.update;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for FilterType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FilterType", propOrder = {
    "filterCriteria"
})
public class FilterType {

    @XmlElement(name = "filterCriteria")
    protected FilterCriteriaType filterCriteria;

    public FilterCriteriaType getFilterCriteria() {
        return filterCriteria;
    }

    public void setFilterCriteria(FilterCriteriaType value) {
        this.filterCriteria = value;
    }

}
