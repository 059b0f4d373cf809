/*
 * Maps the status strings Active and Inactive to constants, both for JAXB binding and for code
 * that converts with value() and fromValue().
 */
package com.melbevan.ows.gsc.org.starstandard.star._5.codelists;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Status codes.
 */
@XmlType(name = "StatusCodeEnumeratedType")
@XmlEnum
public enum StatusCodeEnumeratedType {

    @XmlEnumValue("Active")
    ACTIVE("Active"),
    @XmlEnumValue("Inactive")
    INACTIVE("Inactive");
    private final String value;

    StatusCodeEnumeratedType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Case matters: "active" throws IllegalArgumentException, as do any other string and null, so
     * only "Active" and "Inactive" resolve.
     */
    public static StatusCodeEnumeratedType fromValue(String v) {
        for (StatusCodeEnumeratedType c: StatusCodeEnumeratedType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
