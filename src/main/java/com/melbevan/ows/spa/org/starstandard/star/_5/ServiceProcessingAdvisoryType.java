package com.melbevan.ows.spa.org.starstandard.star._5;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for ServiceProcessingAdvisoryType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ServiceProcessingAdvisoryType", propOrder = {
    "serviceProcessingAdvisoryHeader"
})
public class ServiceProcessingAdvisoryType {

    // Head of a substitution group: the Ford extension puts ServiceProcessingAdvisoryHeaderExtended here.
    @XmlElementRef(name = "ServiceProcessingAdvisoryHeader", namespace = "http://www.starstandard.org/STAR/5", type = JAXBElement.class)
    protected JAXBElement<? extends ServiceProcessingAdvisoryHeaderType> serviceProcessingAdvisoryHeader;

    public JAXBElement<? extends ServiceProcessingAdvisoryHeaderType> getServiceProcessingAdvisoryHeader() {
        return serviceProcessingAdvisoryHeader;
    }

    public void setServiceProcessingAdvisoryHeader(JAXBElement<? extends ServiceProcessingAdvisoryHeaderType> value) {
        this.serviceProcessingAdvisoryHeader = value;
    }

}
