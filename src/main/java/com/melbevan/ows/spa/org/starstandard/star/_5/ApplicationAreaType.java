/*
 * Models the message header block that records who sent a document, when it was created and,
 * optionally, where it goes. JAXB reads and fills the three fields directly and writes them in
 * propOrder: Sender, then CreationDateTime, then Destination.
 */
package com.melbevan.ows.spa.org.starstandard.star._5;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * Java class for ApplicationAreaType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ApplicationAreaType", propOrder = {
    "sender",
    "creationDateTime",
    "destination"
})
public class ApplicationAreaType {

    // Marked required in the mapping, but setSender accepts null without any check.
    @XmlElement(name = "Sender", required = true)
    protected SenderType sender;
    // Held as an XMLGregorianCalendar so the timestamp round-trips in xsd:dateTime lexical form,
    // including its time zone offset when one is present.
    @XmlElement(name = "CreationDateTime", required = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar creationDateTime;
    // Optional; when it is null, the Destination element is left out on marshalling.
    @XmlElement(name = "Destination")
    protected DestinationType destination;

    public SenderType getSender() {
        return sender;
    }

    public void setSender(SenderType value) {
        this.sender = value;
    }

    public XMLGregorianCalendar getCreationDateTime() {
        return creationDateTime;
    }

    public void setCreationDateTime(XMLGregorianCalendar value) {
        this.creationDateTime = value;
    }

    public DestinationType getDestination() {
        return destination;
    }

    public void setDestination(DestinationType value) {
        this.destination = value;
    }

}
