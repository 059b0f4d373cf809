/*
 * Binds one repair order. Its header is typed as RepairOrderHeaderType, and the remaining child
 * elements are kept as raw DOM elements in any, in the order they appeared.
 */
package com.melbevan.ows.pro.org.starstandard.star._5;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import org.w3c.dom.Element;

/**
 * A repair order; everything after the header is kept as it comes
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RepairOrderType", propOrder = {
    "repairOrderHeader",
    "any"
})
public class RepairOrderType {

    @XmlElement(name = "RepairOrderHeader", required = true)
    protected RepairOrderHeaderType repairOrderHeader;
    @XmlAnyElement
    protected List<Element> any;

    public RepairOrderHeaderType getRepairOrderHeader() {
        return repairOrderHeader;
    }

    public void setRepairOrderHeader(RepairOrderHeaderType value) {
        this.repairOrderHeader = value;
    }

    // Creates the list on the first call, so it is never null. No setter exists, so content is
    // changed through the returned list.
    public List<Element> getAny() {
        if (any == null) {
            any = new ArrayList<Element>();
        }
        return this.any;
    }

}
