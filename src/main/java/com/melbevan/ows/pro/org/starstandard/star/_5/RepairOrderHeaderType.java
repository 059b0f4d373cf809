/*
 * Binds a repair order header. The document identification group is bound to a typed object, and
 * every child element after it is kept as a raw DOM element in any.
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
 * The header of a repair order; everything after the identification is kept as it comes
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RepairOrderHeaderType", propOrder = {
    "documentIdentificationGroup",
    "any"
})
public class RepairOrderHeaderType {

    @XmlElement(name = "DocumentIdentificationGroup", required = true)
    protected DocumentIdentificationGroupType documentIdentificationGroup;
    // Catches each child element that has no typed field here, in document order, so unmapped
    // content survives a read and write.
    @XmlAnyElement
    protected List<Element> any;

    public DocumentIdentificationGroupType getDocumentIdentificationGroup() {
        return documentIdentificationGroup;
    }

    public void setDocumentIdentificationGroup(DocumentIdentificationGroupType value) {
        this.documentIdentificationGroup = value;
    }

    // Created lazily and never null. Callers add or remove elements on the returned list.
    public List<Element> getAny() {
        if (any == null) {
            any = new ArrayList<Element>();
        }
        return this.any;
    }

}
