package com.melbevan.ows.spa.xfront.unitsofmeasure;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for PowerUnitsContentType (restriction of xsd:string).
 */
@XmlType(name = "PowerUnitsContentType", namespace = "http://www.xfront.com/UnitsOfMeasure")
@XmlEnum
public enum PowerUnitsContentType {

    @XmlEnumValue("horsepower")
    HORSEPOWER("horsepower"),
    @XmlEnumValue("metric horsepower")
    METRIC_HORSEPOWER("metric horsepower"),
    @XmlEnumValue("kilowatt")
    KILOWATT("kilowatt");
    private final String value;

    PowerUnitsContentType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    public static PowerUnitsContentType fromValue(String v) {
        for (PowerUnitsContentType c : PowerUnitsContentType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
