package com.melbevan.ows.pro.xfront.unitsofmeasure;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for PressureUnitsContentType.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <pre>
 * &lt;simpleType name="PressureUnitsContentType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="megapascal"/>
 *     &lt;enumeration value="pound per square inch"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "PressureUnitsContentType", namespace = "http://www.xfront.com/UnitsOfMeasure")
@XmlEnum
public enum PressureUnitsContentType {


    /**
     * Megapascal of PressureUnit
     * 
     */
    @XmlEnumValue("megapascal")
    MEGAPASCAL("megapascal"),

    /**
     * Pound per square inch
     * 
     */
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
     * This is a whole-string, case-sensitive match. "pound per square inch" gives
     * POUND_PER_SQUARE_INCH, while "psi" or "MPa" throws IllegalArgumentException. Null throws as
     * well.
     */
    public static PressureUnitsContentType fromValue(String v) {
        for (PressureUnitsContentType c: PressureUnitsContentType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
