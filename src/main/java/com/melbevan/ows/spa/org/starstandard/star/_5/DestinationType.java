/*
 * Describes the receiving side of a message through three child elements written in propOrder: a
 * required name code, then an optional software code and an optional service message identifier.
 * Each field holds one of the unqualified value wrapper types, so callers build the wrapper first
 * and then pass it to the setter.
 */
package com.melbevan.ows.spa.org.starstandard.star._5;

import com.melbevan.ows.spa.org.openapplications.oagis._9.unqualifieddatatypes._1.CodeType;
import com.melbevan.ows.spa.org.openapplications.oagis._9.unqualifieddatatypes._1.IdentifierType;
import com.melbevan.ows.spa.org.openapplications.oagis._9.unqualifieddatatypes._1.TextType;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for DestinationType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DestinationType", propOrder = {
    "destinationNameCode",
    "destinationSoftwareCode",
    "serviceMessageID"
})
public class DestinationType {

    // The only required child, although the setter still accepts null.
    @XmlElement(name = "DestinationNameCode", required = true)
    protected CodeType destinationNameCode;
    // Despite its name, this is held as a TextType, whose value marshals as plain text content.
    @XmlElement(name = "DestinationSoftwareCode")
    protected TextType destinationSoftwareCode;
    // Optional; a null identifier leaves ServiceMessageID out of the output.
    @XmlElement(name = "ServiceMessageID")
    protected IdentifierType serviceMessageID;

    public CodeType getDestinationNameCode() {
        return destinationNameCode;
    }

    public void setDestinationNameCode(CodeType value) {
        this.destinationNameCode = value;
    }

    public TextType getDestinationSoftwareCode() {
        return destinationSoftwareCode;
    }

    public void setDestinationSoftwareCode(TextType value) {
        this.destinationSoftwareCode = value;
    }

    public IdentifierType getServiceMessageID() {
        return serviceMessageID;
    }

    public void setServiceMessageID(IdentifierType value) {
        this.serviceMessageID = value;
    }

}
