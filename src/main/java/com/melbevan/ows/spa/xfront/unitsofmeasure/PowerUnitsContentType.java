package com.melbevan.ows.spa.xfront.unitsofmeasure;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for PowerUnitsContentType.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="PowerUnitsContentType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}token">
 *     &lt;enumeration value="horsepower"/>
 *     &lt;enumeration value="metric horsepower"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "PowerUnitsContentType", namespace = "http://www.xfront.com/UnitsOfMeasure")
@XmlEnum
public enum PowerUnitsContentType {

    @XmlEnumValue("horsepower")
    HORSEPOWER("horsepower"),
    /**
     * Separate from HORSEPOWER; "metric horsepower" must be written with the single space.
     */
    @XmlEnumValue("metric horsepower")
    METRIC_HORSEPOWER("metric horsepower");
    private final String value;

    PowerUnitsContentType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Exact, case-sensitive match; anything else, including null, throws IllegalArgumentException.
     */
    public static PowerUnitsContentType fromValue(String v) {
        for (PowerUnitsContentType c: PowerUnitsContentType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
