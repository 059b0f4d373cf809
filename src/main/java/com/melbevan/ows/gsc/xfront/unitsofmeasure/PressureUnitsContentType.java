package com.melbevan.ows.gsc.xfront.unitsofmeasure;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for PressureUnitsContentType.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="PressureUnitsContentType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}token">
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

    @XmlEnumValue("megapascal")
    MEGAPASCAL("megapascal"),
    /**
     * The XML value is the spelled-out phrase, so abbreviations are not accepted by fromValue.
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
     * Exact match only; unknown or null input throws IllegalArgumentException with the input as
     * its message.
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
