/*
 * One advisory entry: a header held as a JAXBElement, so that any member of the header
 * substitution group can fill it, followed by extension elements kept as DOM nodes. The get and
 * show data areas hold lists of these entries.
 */
package com.melbevan.ows.spa.org.starstandard.star._5;

import java.util.List;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

import org.w3c.dom.Element;

/**
 * Java class for ServiceProcessingAdvisoryType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ServiceProcessingAdvisoryType", propOrder = {
    "serviceProcessingAdvisoryHeader",
    "any"
})
public class ServiceProcessingAdvisoryType {

    // Head of a substitution group: the Ford extension puts ServiceProcessingAdvisoryHeaderExtended here.
    @XmlElementRef(name = "ServiceProcessingAdvisoryHeader", namespace = "http://www.starstandard.org/STAR/5", type = JAXBElement.class)
    protected JAXBElement<? extends ServiceProcessingAdvisoryHeaderType> serviceProcessingAdvisoryHeader;
    // During unmarshalling, child elements after the header are kept here as DOM Elements.
    @XmlAnyElement
    protected List<Element> any;

    // Returns the wrapper, not the header itself: call getValue to get the header, and check
    // getName to tell which substitution member was read. It is null when no header element was
    // present.
    public JAXBElement<? extends ServiceProcessingAdvisoryHeaderType> getServiceProcessingAdvisoryHeader() {
        return serviceProcessingAdvisoryHeader;
    }

    // Pass a wrapper built by ObjectFactory.createServiceProcessingAdvisoryHeader or by a
    // substitution-member factory; a bare header object cannot be stored here.
    public void setServiceProcessingAdvisoryHeader(JAXBElement<? extends ServiceProcessingAdvisoryHeaderType> value) {
        this.serviceProcessingAdvisoryHeader = value;
    }

}
