/*
 * Binds the Process verb element. Its child elements are kept as raw DOM elements rather than
 * typed objects, and its acknowledgeCode attribute is kept as a string.
 */
package com.melbevan.ows.pro.org.openapplications.oagis._9;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

import org.w3c.dom.Element;

/**
 * The Process verb; its action criteria are kept as they come
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ProcessType", propOrder = {
    "any"
})
public class ProcessType {

    @XmlAnyElement
    protected List<Element> any;
    @XmlAttribute(name = "acknowledgeCode")
    @XmlSchemaType(name = "normalizedString")
    protected String acknowledgeCode;

    // Creates the list on the first call, so it never returns null. There is no setter, so callers
    // add elements to the returned list itself.
    public List<Element> getAny() {
        if (any == null) {
            any = new ArrayList<Element>();
        }
        return this.any;
    }

    public String getAcknowledgeCode() {
        return acknowledgeCode;
    }

    public void setAcknowledgeCode(String value) {
        this.acknowledgeCode = value;
    }

}
