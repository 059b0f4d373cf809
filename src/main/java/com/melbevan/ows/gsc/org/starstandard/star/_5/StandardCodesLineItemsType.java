package com.melbevan.ows.gsc.org.starstandard.star._5;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlType;

import org.w3c.dom.Element;

/**
 * Line items of a code table; the entries are kept as they arrive.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "StandardCodesLineItemsType", propOrder = {
    "any"
})
public class StandardCodesLineItemsType {

    @XmlAnyElement
    protected List<Element> any;

    /**
     * Live list of the child elements (created on first access, no setter).
     */
    public List<Element> getAny() {
        if (any == null) {
            any = new ArrayList<Element>();
        }
        return this.any;
    }

}
