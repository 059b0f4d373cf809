/*
 * Container for the repeated content elements returned in a PullMessage response.
 */
package com.melbevan.vmi.org.starstandards.webservices._2005._10.transport;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ShowVehicleInitiativePaymentInvoicePayload", propOrder = {
    "content"
})
public class ShowVehicleInitiativePaymentInvoicePayload {

    @XmlElement(name = "content")
    protected List<ShowVehicleInitiativePaymentInvoiceContent> content;

    // Creates the list lazily so callers never get null; a response without content elements
    // leaves it empty, and the returned list is the live field.
    public List<ShowVehicleInitiativePaymentInvoiceContent> getContent() {
        if (content == null) {
            content = new ArrayList<ShowVehicleInitiativePaymentInvoiceContent>();
        }
        return this.content;
    }

}
