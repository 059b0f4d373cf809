package com.melbevan.ows.gsc.xfront.unitsofmeasure;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Units of speed.
 */
@XmlType(name = "SpeedUnitsContentType", namespace = "http://www.xfront.com/UnitsOfMeasure")
@XmlEnum
public enum SpeedUnitsContentType {

    @XmlEnumValue("kilometers per hour")
    KILOMETERS_PER_HOUR("kilometers per hour"),
    @XmlEnumValue("miles per hour")
    MILES_PER_HOUR("miles per hour");
    private final String value;

    SpeedUnitsContentType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    public static SpeedUnitsContentType fromValue(String v) {
        for (SpeedUnitsContentType c: SpeedUnitsContentType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
