/*
 * Maps eight time unit names, from millisecond to year, to enum constants for XML binding; value()
 * and fromValue() convert between a constant and its text.
 */
package com.melbevan.ows.spa.xfront.unitsofmeasure;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for TimeUnitsContentType (restriction of xsd:string).
 */
@XmlType(name = "TimeUnitsContentType", namespace = "http://www.xfront.com/UnitsOfMeasure")
@XmlEnum
public enum TimeUnitsContentType {

    @XmlEnumValue("millisecond")
    MILLISECOND("millisecond"),
    @XmlEnumValue("second")
    SECOND("second"),
    @XmlEnumValue("minute")
    MINUTE("minute"),
    @XmlEnumValue("hour")
    HOUR("hour"),
    @XmlEnumValue("day")
    DAY("day"),
    @XmlEnumValue("week")
    WEEK("week"),
    @XmlEnumValue("month")
    MONTH("month"),
    @XmlEnumValue("year")
    YEAR("year");
    private final String value;

    TimeUnitsContentType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Only the singular lower-case forms match: "second" gives SECOND, while "seconds" or "Second"
     * throws IllegalArgumentException with the input as its message; null also throws.
     */
    public static TimeUnitsContentType fromValue(String v) {
        for (TimeUnitsContentType c : TimeUnitsContentType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
