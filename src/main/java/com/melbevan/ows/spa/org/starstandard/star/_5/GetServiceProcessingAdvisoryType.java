/*
 * Top-level get document: it inherits the application area and document attributes and adds one
 * data area. The class has no root element annotation, so to marshal it as a document root, wrap
 * it with the factory's createGetServiceProcessingAdvisory.
 */
package com.melbevan.ows.spa.org.starstandard.star._5;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for GetServiceProcessingAdvisoryType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetServiceProcessingAdvisoryType", propOrder = {
    "getServiceProcessingAdvisoryDataArea"
})
public class GetServiceProcessingAdvisoryType extends BusinessObjectDocumentType {

    // Written after the inherited ApplicationArea, because JAXB emits superclass content first.
    @XmlElement(name = "GetServiceProcessingAdvisoryDataArea", required = true)
    protected GetServiceProcessingAdvisoryDataAreaType getServiceProcessingAdvisoryDataArea;

    public GetServiceProcessingAdvisoryDataAreaType getGetServiceProcessingAdvisoryDataArea() {
        return getServiceProcessingAdvisoryDataArea;
    }

    public void setGetServiceProcessingAdvisoryDataArea(GetServiceProcessingAdvisoryDataAreaType value) {
        this.getServiceProcessingAdvisoryDataArea = value;
    }

}
