package com.melbevan.ows.pro.xfront.unitsofmeasure;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for PowerUnitsContentType.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <pre>
 * &lt;simpleType name="PowerUnitsContentType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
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


    /**
     * Horsepower of PowerUnit
     * 
     */
    @XmlEnumValue("horsepower")
    HORSEPOWER("horsepower"),

    /**
     * Metric horsepower
     * 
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
     * "metric horsepower" gives METRIC_HORSEPOWER, and "horsepower" gives only HORSEPOWER, because
     * equals compares whole strings rather than prefixes. Anything else, or null, throws
     * IllegalArgumentException.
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
