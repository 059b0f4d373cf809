/*
 * Holds the request part of a get document: the Get verb element followed by a list of advisory
 * entries. Get is a plain property, while the advisory list is reached only through its getter and
 * is filled in place.
 */
package com.melbevan.ows.spa.org.starstandard.star._5;

import com.melbevan.ows.spa.org.openapplications.oagis._9.GetType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for GetServiceProcessingAdvisoryDataAreaType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetServiceProcessingAdvisoryDataAreaType", propOrder = {
    "get",
    "serviceProcessingAdvisory"
})
public class GetServiceProcessingAdvisoryDataAreaType {

    @XmlElement(name = "Get", required = true)
    protected GetType get;
    @XmlElement(name = "ServiceProcessingAdvisory", required = true)
    protected List<ServiceProcessingAdvisoryType> serviceProcessingAdvisory;

    public GetType getGet() {
        return get;
    }

    public void setGet(GetType value) {
        this.get = value;
    }

    public List<ServiceProcessingAdvisoryType> getServiceProcessingAdvisory() {
        // Creates the list lazily on the first call and returns the live instance, so callers add
        // to it directly. On a new object the first call returns an empty list, and later calls
        // return that same list.
        if (serviceProcessingAdvisory == null) {
            serviceProcessingAdvisory = new ArrayList<ServiceProcessingAdvisoryType>();
        }
        return this.serviceProcessingAdvisory;
    }

}
