/*
 * Maps the two pressure unit strings, megapascal and pound per square inch, to constants for JAXB;
 * value() and fromValue() offer the same mapping in Java.
 */
package com.melbevan.ows.spa.xfront.unitsofmeasure;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for PressureUnitsContentType (restriction of xsd:string).
 */
@XmlType(name = "PressureUnitsContentType", namespace = "http://www.xfront.com/UnitsOfMeasure")
@XmlEnum
public enum PressureUnitsContentType {

    @XmlEnumValue("megapascal")
    MEGAPASCAL("megapascal"),
    @XmlEnumValue("pound per square inch")
    POUND_PER_SQUARE_INCH("pound per square inch");
    private final String value;

    PressureUnitsContentType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Requires the exact text with its single spaces, so "psi", "Megapascal" or null all throw
     * IllegalArgumentException.
     */
    public static PressureUnitsContentType fromValue(String v) {
        for (PressureUnitsContentType c : PressureUnitsContentType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
