/*
 * Carries an optional maxItems limit as a BigInteger for JAXB binding; the accessors add no
 * checks.
 */
package com.melbevan.ows.gsc.org.starstandards.webservices._2005._10.transport.update;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * Request to pull the queued messages, at most maxItems of them.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PullMessageType", propOrder = {
    "maxItems"
})
public class PullMessageType {

    // Typed in the schema as positiveInteger, yet the setter accepts zero, negative numbers and
    // null; a null value leaves the maxItems element out of the XML.
    @XmlElement(name = "maxItems")
    @XmlSchemaType(name = "positiveInteger")
    protected BigInteger maxItems;

    public BigInteger getMaxItems() {
        return maxItems;
    }

    public void setMaxItems(BigInteger value) {
        this.maxItems = value;
    }

}
