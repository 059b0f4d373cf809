package com.melbevan.ows.gsc.org.starstandard.star._5;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import org.w3c.dom.Element;

/**
 * A code table: its headers and its line items.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "StandardCodesType", propOrder = {
    "standardCodesHeader",
    "standardCodesLineItems",
    "any"
})
public class StandardCodesType {

    @XmlElement(name = "StandardCodesHeader")
    protected List<StandardCodesHeaderType> standardCodesHeader;
    @XmlElement(name = "StandardCodesLineItems")
    protected List<StandardCodesLineItemsType> standardCodesLineItems;
    @XmlAnyElement
    protected List<Element> any;

    /**
     * Live list of the StandardCodesHeader elements (created on first access, no setter).
     */
    public List<StandardCodesHeaderType> getStandardCodesHeader() {
        if (standardCodesHeader == null) {
            standardCodesHeader = new ArrayList<StandardCodesHeaderType>();
        }
        return this.standardCodesHeader;
    }

    /**
     * Live list of the StandardCodesLineItems elements (created on first access, no setter).
     */
    public List<StandardCodesLineItemsType> getStandardCodesLineItems() {
        if (standardCodesLineItems == null) {
            standardCodesLineItems = new ArrayList<StandardCodesLineItemsType>();
        }
        return this.standardCodesLineItems;
    }

}
