/*
 * Root request element ProcessMessage, which carries one GetStandardCodesPayload;
 * ProcessMessageResponse carries the matching ShowStandardCodesPayload.
 */
package com.melbevan.ows.gsc.org.starstandards.webservices._2005._10.transport.update;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Request wrapper of the operation ProcessMessage.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "payload"
})
@XmlRootElement(name = "ProcessMessage")
public class ProcessMessage {

    // The schema marks this as required, but the setter itself does not check for null.
    @XmlElement(name = "payload", required = true)
    protected GetStandardCodesPayload payload;

    public GetStandardCodesPayload getPayload() {
        return payload;
    }

    public void setPayload(GetStandardCodesPayload value) {
        this.payload = value;
    }

}
