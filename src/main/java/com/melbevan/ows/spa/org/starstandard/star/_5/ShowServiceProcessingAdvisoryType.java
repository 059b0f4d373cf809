package com.melbevan.ows.spa.org.starstandard.star._5;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for ShowServiceProcessingAdvisoryType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ShowServiceProcessingAdvisoryType", propOrder = {
    "showServiceProcessingAdvisoryDataArea"
})
public class ShowServiceProcessingAdvisoryType extends BusinessObjectDocumentType {

    @XmlElement(name = "ShowServiceProcessingAdvisoryDataArea", required = true)
    protected ShowServiceProcessingAdvisoryDataAreaType showServiceProcessingAdvisoryDataArea;

    public ShowServiceProcessingAdvisoryDataAreaType getShowServiceProcessingAdvisoryDataArea() {
        return showServiceProcessingAdvisoryDataArea;
    }

    public void setShowServiceProcessingAdvisoryDataArea(ShowServiceProcessingAdvisoryDataAreaType value) {
        this.showServiceProcessingAdvisoryDataArea = value;
    }

}
