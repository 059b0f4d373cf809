/*
 * Root element PutMessage whose only child is an update sales-lead payload; a null payload
 * marshals as a bare PutMessage element.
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
@XmlRootElement(name = "PutMessage")
public class PutMessage {

    @XmlElement(name = "payload")
    protected UpdateSalesLeadPayload payload;

    public UpdateSalesLeadPayload getPayload() {
        return payload;
    }

    public void setPayload(UpdateSalesLeadPayload value) {
        this.payload = value;
    }

}
