/*
 * Root element PullMessageResponse with one optional ShowServiceProcessingAdvisoryPayload; its
 * field and accessors match ProcessMessageResponse, so payload handling is the same for both.
 */
package com.melbevan.ows.spa.org.starstandards.webservices._2005._10.transport.update;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Answer of PullMessage; also the root of the local seed files of the test environment.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "payload"
})
@XmlRootElement(name = "PullMessageResponse")
public class PullMessageResponse {

    // A null payload is omitted on marshal, and it stays null when the element is missing on
    // unmarshal.
    @XmlElement(name = "payload")
    protected ShowServiceProcessingAdvisoryPayload payload;

    public ShowServiceProcessingAdvisoryPayload getPayload() {
        return payload;
    }

    public void setPayload(ShowServiceProcessingAdvisoryPayload value) {
        this.payload = value;
    }

}
