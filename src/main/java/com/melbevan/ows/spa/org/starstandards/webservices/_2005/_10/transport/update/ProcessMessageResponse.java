/*
 * Root response element carrying an optional ShowServiceProcessingAdvisoryPayload. It has the same
 * shape as PullMessageResponse and differs only in the root element name.
 */
package com.melbevan.ows.spa.org.starstandards.webservices._2005._10.transport.update;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response wrapper of ProcessMessage; the manifest travels as a header.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "payload"
})
@XmlRootElement(name = "ProcessMessageResponse")
public class ProcessMessageResponse {

    // Optional, unlike the request payload; a null value leaves the payload element out of the
    // response.
    @XmlElement(name = "payload")
    protected ShowServiceProcessingAdvisoryPayload payload;

    public ShowServiceProcessingAdvisoryPayload getPayload() {
        return payload;
    }

    public void setPayload(ShowServiceProcessingAdvisoryPayload value) {
        this.payload = value;
    }

}
