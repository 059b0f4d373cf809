/*
 * Binds the boat draft strings Shallow and Deep to constants; value() returns the XML text and
 * fromValue() parses it.
 */
package com.melbevan.ows.pro.org.nmma.codelists;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * The draft class of a boat
 */
@XmlType(name = "BoatDraftContentType")
@XmlEnum
public enum BoatDraftContentType {

    @XmlEnumValue("Shallow")
    SHALLOW("Shallow"),
    @XmlEnumValue("Deep")
    DEEP("Deep");
    private final String value;

    BoatDraftContentType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Case-sensitive exact match: "shallow", "Medium" or null throw IllegalArgumentException
     * rather than resolving to a constant.
     */
    public static BoatDraftContentType fromValue(String v) {
        for (BoatDraftContentType c: BoatDraftContentType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
