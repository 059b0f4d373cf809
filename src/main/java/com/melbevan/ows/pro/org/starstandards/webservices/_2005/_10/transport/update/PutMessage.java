/*
 * Root element of the PutMessage request. Its single payload holds the ProcessRepairOrder contents
 * to send.
 */
package com.melbevan.ows.pro.org.starstandards.webservices._2005._10.transport.update;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Request wrapper of PutMessage
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "payload"
})
@XmlRootElement(name = "PutMessage")
public class PutMessage {

    // Declared required, so a message without a payload element does not match the declared type.
    @XmlElement(name = "payload", required = true)
    protected ProcessRepairOrderPayload payload;

    public ProcessRepairOrderPayload getPayload() {
        return payload;
    }

    public void setPayload(ProcessRepairOrderPayload value) {
        this.payload = value;
    }

}
