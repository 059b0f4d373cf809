/*
 * Response data area of a show document: a list of advisory entries followed by extension
 * elements.
 */
package com.melbevan.ows.spa.org.starstandard.star._5;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import org.w3c.dom.Element;

/**
 * Java class for ShowServiceProcessingAdvisoryDataAreaType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ShowServiceProcessingAdvisoryDataAreaType", propOrder = {
    "serviceProcessingAdvisory",
    "any"
})
public class ShowServiceProcessingAdvisoryDataAreaType {

    @XmlElement(name = "ServiceProcessingAdvisory", required = true)
    protected List<ServiceProcessingAdvisoryType> serviceProcessingAdvisory;
    // During unmarshalling, unknown child elements after the advisory entries are caught here.
    @XmlAnyElement
    protected List<Element> any;

    public List<ServiceProcessingAdvisoryType> getServiceProcessingAdvisory() {
        // Creates the list lazily, and callers add to the returned live list because there is no
        // setter. The field is null until the first get or an unmarshal, and the first call turns
        // it into an empty list.
        if (serviceProcessingAdvisory == null) {
            serviceProcessingAdvisory = new ArrayList<ServiceProcessingAdvisoryType>();
        }
        return this.serviceProcessingAdvisory;
    }

}
