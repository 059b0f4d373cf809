/*
 * Two-state status list mapped to mixed-case XML text: Open and Closed.
 */
package com.melbevan.ows.spa.org.starstandard.star._5.codelists;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for StatusCodeEnumeratedType (restriction of xsd:normalizedString).
 */
@XmlType(name = "StatusCodeEnumeratedType")
@XmlEnum
public enum StatusCodeEnumeratedType {

    @XmlEnumValue("Open")
    OPEN("Open"),
    @XmlEnumValue("Closed")
    CLOSED("Closed");
    /**
     * The XML text for each constant, matching its XmlEnumValue.
     */
    private final String value;

    StatusCodeEnumeratedType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    public static StatusCodeEnumeratedType fromValue(String v) {
        // Compares the input against each constant's text in declaration order;
        // fromValue("Closed") returns CLOSED, but "CLOSED" fails because equals is case-sensitive.
        for (StatusCodeEnumeratedType c : StatusCodeEnumeratedType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        // Reached for any unmatched string or for null, and the rejected input becomes the
        // exception message.
        throw new IllegalArgumentException(v);
    }

}
