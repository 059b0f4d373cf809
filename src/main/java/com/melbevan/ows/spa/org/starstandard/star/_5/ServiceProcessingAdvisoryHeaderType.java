/*
 * Header of one advisory: a required document identification group followed by any extension
 * elements. Subclasses listed in XmlSeeAlso add content, and instances reach XML through the
 * header substitution group element that the factory creates.
 */
package com.melbevan.ows.spa.org.starstandard.star._5;

import com.melbevan.ows.spa.ford.warrantyclaim.extended.serviceprocessingadvisory.v1_0.ServiceProcessingAdvisoryHeaderExtended;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

import org.w3c.dom.Element;

/**
 * Java class for ServiceProcessingAdvisoryHeaderType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ServiceProcessingAdvisoryHeaderType", propOrder = {
    "documentIdentificationGroup",
    "any"
})
@XmlSeeAlso({
    // Registering the extended header lets a context built from the STAR types unmarshal it in
    // place of this base type.
    ServiceProcessingAdvisoryHeaderExtended.class
})
public class ServiceProcessingAdvisoryHeaderType {

    // Marked required, but setDocumentIdentificationGroup stores null without complaint.
    @XmlElement(name = "DocumentIdentificationGroup", required = true)
    protected DocumentIdentificationGroupType documentIdentificationGroup;
    // During unmarshalling, unmatched child elements after DocumentIdentificationGroup are
    // collected here as DOM Elements, in document order.
    @XmlAnyElement
    protected List<Element> any;

    public DocumentIdentificationGroupType getDocumentIdentificationGroup() {
        return documentIdentificationGroup;
    }

    public void setDocumentIdentificationGroup(DocumentIdentificationGroupType value) {
        this.documentIdentificationGroup = value;
    }

}
