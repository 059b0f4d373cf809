/*
 * Maps the three lower-case temperature unit names to constants; JAXB reads and writes the
 * @XmlEnumValue text, and value() returns the same string.
 */
package com.melbevan.ows.spa.xfront.unitsofmeasure;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for TemperatureUnitsContentType (restriction of xsd:string).
 */
@XmlType(name = "TemperatureUnitsContentType", namespace = "http://www.xfront.com/UnitsOfMeasure")
@XmlEnum
public enum TemperatureUnitsContentType {

    @XmlEnumValue("celsius")
    CELSIUS("celsius"),
    @XmlEnumValue("fahrenheit")
    FAHRENHEIT("fahrenheit"),
    @XmlEnumValue("kelvin")
    KELVIN("kelvin");
    private final String value;

    TemperatureUnitsContentType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Scans the constants in declaration order and returns the one whose text equals the input
     * exactly, so "Celsius" or "C" throws IllegalArgumentException, as does null.
     */
    public static TemperatureUnitsContentType fromValue(String v) {
        for (TemperatureUnitsContentType c : TemperatureUnitsContentType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
