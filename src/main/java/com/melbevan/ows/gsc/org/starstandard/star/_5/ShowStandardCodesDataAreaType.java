/*
 * Holds the body of a code table reply: the Show verb, any number of code tables, then
 * unrecognised elements kept as DOM nodes.
 */
package com.melbevan.ows.gsc.org.starstandard.star._5;

import com.melbevan.ows.gsc.org.openapplications.oagis._9.ShowType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import org.w3c.dom.Element;

/**
 * Data area of ShowStandardCodes: the verb Show and the code tables.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ShowStandardCodesDataAreaType", propOrder = {
    "show",
    "standardCodes",
    "any"
})
public class ShowStandardCodesDataAreaType {

    // Required and written first.
    @XmlElement(name = "Show", required = true)
    protected ShowType show;
    @XmlElement(name = "StandardCodes")
    protected List<StandardCodesType> standardCodes;
    // Collects unknown child elements after the code tables, in document order.
    @XmlAnyElement
    protected List<Element> any;

    public ShowType getShow() {
        return show;
    }

    public void setShow(ShowType value) {
        this.show = value;
    }

    /**
     * Live list of the StandardCodes elements (created on first access, no setter).
     */
    public List<StandardCodesType> getStandardCodes() {
        // JAXB fills the field directly, so it is still null when no StandardCodes element was
        // read.
        if (standardCodes == null) {
            standardCodes = new ArrayList<StandardCodesType>();
        }
        // Returns the field itself, so additions appear on the next marshal.
        return this.standardCodes;
    }

}
