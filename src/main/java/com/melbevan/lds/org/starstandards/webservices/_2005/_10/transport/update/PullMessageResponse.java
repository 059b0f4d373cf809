/*
 * Root element PullMessageResponse with one optional payload of respond sales-lead content. When
 * the payload is null, the payload element is left out of the marshalled XML.
 */
package com.melbevan.lds.org.starstandards.webservices._2005._10.transport.update;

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

    @XmlElement(name = "payload")
    protected RespondSalesLeadPayload payload;

    public RespondSalesLeadPayload getPayload() {
        return payload;
    }

    public void setPayload(RespondSalesLeadPayload value) {
        this.payload = value;
    }

}
