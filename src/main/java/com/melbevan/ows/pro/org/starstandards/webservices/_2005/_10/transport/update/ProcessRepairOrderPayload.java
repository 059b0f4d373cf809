/*
 * Holds the content elements of a PutMessage payload in document order, together with any
 * attributes on the payload element that have no field of their own.
 */
package com.melbevan.ows.pro.org.starstandards.webservices._2005._10.transport.update;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.namespace.QName;

/**
 * The payload that carries ProcessRepairOrder contents
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ProcessRepairOrderPayload", propOrder = {
    "content"
})
public class ProcessRepairOrderPayload {

    @XmlElement(name = "content", required = true)
    protected List<ProcessRepairOrderContent> content;
    // Unknown attributes are kept here, keyed by qualified name, and are written back on
    // marshalling. The map is created eagerly and returned live.
    @XmlAnyAttribute
    private Map<QName, String> otherAttributes = new HashMap<QName, String>();

    public List<ProcessRepairOrderContent> getContent() {
        if (content == null) {
            content = new ArrayList<ProcessRepairOrderContent>();
        }
        return this.content;
    }

    public Map<QName, String> getOtherAttributes() {
        return this.otherAttributes;
    }

}
