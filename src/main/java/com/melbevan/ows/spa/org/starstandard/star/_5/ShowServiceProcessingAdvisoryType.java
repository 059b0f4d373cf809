/*
 * Top-level show document: the inherited application area and attributes, then the show data area,
 * then any extension elements. It has no root element annotation, so it is marshalled through
 * createShowServiceProcessingAdvisory.
 */
package com.melbevan.ows.spa.org.starstandard.star._5;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import org.w3c.dom.Element;

/**
 * Java class for ShowServiceProcessingAdvisoryType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ShowServiceProcessingAdvisoryType", propOrder = {
    "showServiceProcessingAdvisoryDataArea",
    "any"
})
public class ShowServiceProcessingAdvisoryType extends BusinessObjectDocumentType {

    // Emitted after the inherited ApplicationArea; it is marked required, but the setter does not
    // check for null.
    @XmlElement(name = "ShowServiceProcessingAdvisoryDataArea", required = true)
    protected ShowServiceProcessingAdvisoryDataAreaType showServiceProcessingAdvisoryDataArea;
    // During unmarshalling, extra child elements after the data area are kept here as DOM
    // Elements.
    @XmlAnyElement
    protected List<Element> any;

    public ShowServiceProcessingAdvisoryDataAreaType getShowServiceProcessingAdvisoryDataArea() {
        return showServiceProcessingAdvisoryDataArea;
    }

    public void setShowServiceProcessingAdvisoryDataArea(ShowServiceProcessingAdvisoryDataAreaType value) {
        this.showServiceProcessingAdvisoryDataArea = value;
    }

}
