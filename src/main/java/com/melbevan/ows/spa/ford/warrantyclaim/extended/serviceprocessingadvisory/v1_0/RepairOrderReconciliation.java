/*
 * Identifies one repair order settled by a payment through a required DocumentID, followed by any
 * further elements kept as raw DOM.
 */
package com.melbevan.ows.spa.ford.warrantyclaim.extended.serviceprocessingadvisory.v1_0;

import com.melbevan.ows.spa.org.openapplications.oagis._9.unqualifieddatatypes._1.IdentifierType;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import org.w3c.dom.Element;

/**
 * Java class for RepairOrderReconciliation complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RepairOrderReconciliation", propOrder = {
    "documentID",
    "any"
})
public class RepairOrderReconciliation {

    @XmlElement(name = "DocumentID", required = true)
    protected IdentifierType documentID;
    // Elements after DocumentID are captured as DOM Elements without binding. This class offers no
    // accessor for them.
    @XmlAnyElement
    protected List<Element> any;

    public IdentifierType getDocumentID() {
        return documentID;
    }

    public void setDocumentID(IdentifierType value) {
        this.documentID = value;
    }

}
