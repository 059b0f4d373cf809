/*
 * Wraps one string as the text content of an element, with no child elements or attributes, and
 * getValue and setValue read and write that string directly.
 */
package com.melbevan.ows.spa.org.openapplications.oagis._9.unqualifieddatatypes._1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * Java class for IdentifierType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IdentifierType", propOrder = {
    "value"
})
public class IdentifierType {

    // The string is marshalled as the element's character content, not as a child element, and is
    // mapped to xsd:normalizedString; it stays null until setValue is called.
    @XmlValue
    @XmlSchemaType(name = "normalizedString")
    protected String value;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

}
