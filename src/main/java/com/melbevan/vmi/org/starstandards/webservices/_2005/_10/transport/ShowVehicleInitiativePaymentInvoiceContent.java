/*
 * One content element of the payload; the single element it holds is kept unbound, alongside the
 * content's id attribute.
 */
package com.melbevan.vmi.org.starstandards.webservices._2005._10.transport;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlID;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * One content of the payload; the ShowVehicleInitiativePaymentInvoice BOD stays a DOM element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ShowVehicleInitiativePaymentInvoiceContent", propOrder = {
    "any"
})
public class ShowVehicleInitiativePaymentInvoiceContent {

    // @XmlAnyElement without lax keeps the child as a DOM Element instead of mapping it to a bound
    // class.
    @XmlAnyElement
    protected Object any;

    // Marked as the XML ID so that IDREF attributes, such as a manifest's contentID, can refer to
    // this content. CollapsedStringAdapter trims the value and collapses inner whitespace, so " c
    // 1 " becomes "c 1".
    @XmlAttribute(name = "id")
    @XmlID
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "ID")
    protected String id;

}
