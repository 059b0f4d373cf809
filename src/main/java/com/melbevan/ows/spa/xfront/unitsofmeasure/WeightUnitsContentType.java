/*
 * Maps the seven weight-unit strings of an XML enumeration to Java constants so JAXB reads and
 * writes each unit by its XML text. value() and fromValue convert between a constant and that
 * text.
 */
package com.melbevan.ows.spa.xfront.unitsofmeasure;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for WeightUnitsContentType (restriction of xsd:string).
 */
@XmlType(name = "WeightUnitsContentType", namespace = "http://www.xfront.com/UnitsOfMeasure")
@XmlEnum
public enum WeightUnitsContentType {

    @XmlEnumValue("milligram")
    MILLIGRAM("milligram"),
    @XmlEnumValue("gram")
    GRAM("gram"),
    @XmlEnumValue("kilogram")
    KILOGRAM("kilogram"),
    @XmlEnumValue("metric ton")
    METRIC_TON("metric ton"),
    @XmlEnumValue("ounce")
    OUNCE("ounce"),
    @XmlEnumValue("pound")
    POUND("pound"),
    @XmlEnumValue("ton")
    TON("ton");
    /**
     * Holds the exact XML spelling, which may contain a space, as in "metric ton".
     */
    private final String value;

    WeightUnitsContentType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Scans every constant and compares the stored text exactly and case-sensitively. For example
     * "gram" gives GRAM, while "Gram" or null matches nothing and ends in an
     * IllegalArgumentException that carries the input.
     */
    public static WeightUnitsContentType fromValue(String v) {
        for (WeightUnitsContentType c : WeightUnitsContentType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
