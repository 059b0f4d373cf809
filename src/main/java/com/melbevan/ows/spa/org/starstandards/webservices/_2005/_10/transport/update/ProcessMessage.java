/*
 * Root request element holding one GetServiceProcessingAdvisoryPayload; the empty type name makes
 * its type anonymous, local to the root element.
 */
package com.melbevan.ows.spa.org.starstandards.webservices._2005._10.transport.update;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Request wrapper of ProcessMessage; the manifest travels as a header.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "payload"
})
@XmlRootElement(name = "ProcessMessage")
public class ProcessMessage {

    // Required in the schema, but the setter accepts null, and nothing in this class checks for a
    // payload before marshalling.
    @XmlElement(name = "payload", required = true)
    protected GetServiceProcessingAdvisoryPayload payload;

    public GetServiceProcessingAdvisoryPayload getPayload() {
        return payload;
    }

    public void setPayload(GetServiceProcessingAdvisoryPayload value) {
        this.payload = value;
    }

}
