/*
 * Maps the two boat draft values, Maximum and Minimum, onto enum constants. Each keeps its XML
 * string, which value returns and fromValue looks up.
 */
package com.melbevan.ows.spa.org.nmma.codelists;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for BoatDraftContentType (restriction of xsd:normalizedString).
 */
@XmlType(name = "BoatDraftContentType")
@XmlEnum
public enum BoatDraftContentType {

    @XmlEnumValue("Maximum")
    MAXIMUM("Maximum"),
    @XmlEnumValue("Minimum")
    MINIMUM("Minimum");
    private final String value;

    BoatDraftContentType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Matching is exact and case-sensitive, so 'maximum' or null throws IllegalArgumentException.
     */
    public static BoatDraftContentType fromValue(String v) {
        for (BoatDraftContentType c : BoatDraftContentType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
