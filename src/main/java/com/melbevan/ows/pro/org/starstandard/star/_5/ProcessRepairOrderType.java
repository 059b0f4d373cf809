/*
 * Binds a whole ProcessRepairOrder document: the application area first, then the data area with
 * the Process verb and the repair orders. Attributes the class does not map are collected in a map
 * keyed by qualified name, so they survive a read and write.
 * ObjectFactory.createProcessRepairOrder wraps an instance as the root element.
 */
package com.melbevan.ows.pro.org.starstandard.star._5;

import java.util.HashMap;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.namespace.QName;

/**
 * The ProcessRepairOrder BOD
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ProcessRepairOrderType", propOrder = {
    "applicationArea",
    "processRepairOrderDataArea"
})
public class ProcessRepairOrderType {

    @XmlElement(name = "ApplicationArea", required = true)
    protected ApplicationAreaType applicationArea;
    @XmlElement(name = "ProcessRepairOrderDataArea", required = true)
    protected ProcessRepairOrderDataAreaType processRepairOrderDataArea;
    // releaseID, languageCode and the other BOD attributes, kept as they come
    @XmlAnyAttribute
    private Map<QName, String> otherAttributes = new HashMap<QName, String>();

    public ApplicationAreaType getApplicationArea() {
        return applicationArea;
    }

    public void setApplicationArea(ApplicationAreaType value) {
        this.applicationArea = value;
    }

    public ProcessRepairOrderDataAreaType getProcessRepairOrderDataArea() {
        return processRepairOrderDataArea;
    }

    public void setProcessRepairOrderDataArea(ProcessRepairOrderDataAreaType value) {
        this.processRepairOrderDataArea = value;
    }

    // Returns the live map, not a copy, and entries put here are written as attributes of the
    // element. The map is created along with the object, so it is never null.
    public Map<QName, String> getOtherAttributes() {
        return this.otherAttributes;
    }

}
