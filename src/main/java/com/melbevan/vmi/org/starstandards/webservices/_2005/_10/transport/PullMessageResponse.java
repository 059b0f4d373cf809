/*
 * Root element of the PullMessage reply; its single payload child carries the invoice contents.
 */
package com.melbevan.vmi.org.starstandards.webservices._2005._10.transport;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "payload"
})
@XmlRootElement(name = "PullMessageResponse")
public class PullMessageResponse {

    // Null when the response holds no payload element, so check it before reading the content
    // list.
    @XmlElement(name = "payload")
    protected ShowVehicleInitiativePaymentInvoicePayload payload;

    public ShowVehicleInitiativePaymentInvoicePayload getPayload() {
        return payload;
    }

    public void setPayload(ShowVehicleInitiativePaymentInvoicePayload value) {
        this.payload = value;
    }

}
