package com.melbevan.ows.spa.xfront.unitsofmeasure;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for SpeedUnitsContentType.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <pre>
 * &lt;simpleType name="SpeedUnitsContentType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="miles per hour"/>
 *     &lt;enumeration value="meters per second"/>
 *     &lt;enumeration value="kilometers per hour"/>
 *     &lt;enumeration value="knots"/>
 *     &lt;enumeration value="nautical miles per hour"/>
 *     &lt;enumeration value="mach"/>
 *     &lt;enumeration value="gallons per hour"/>
 *     &lt;enumeration value="liters per hour"/>
 *     &lt;enumeration value="revolutions per minute"/>
 *     &lt;enumeration value="foot per second"/>
 *     &lt;enumeration value="meter per second"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "SpeedUnitsContentType", namespace = "http://www.xfront.com/UnitsOfMeasure")
@XmlEnum
public enum SpeedUnitsContentType {


    /**
     * Miles per hour
     * 
     */
    @XmlEnumValue("miles per hour")
    MILES_PER_HOUR("miles per hour"),

    /**
     * Meters per second
     * 
     */
    @XmlEnumValue("meters per second")
    METERS_PER_SECOND("meters per second"),

    /**
     * Kilometers per hour
     * 
     */
    @XmlEnumValue("kilometers per hour")
    KILOMETERS_PER_HOUR("kilometers per hour"),

    /**
     * Knots of SpeedUnit
     * 
     */
    @XmlEnumValue("knots")
    KNOTS("knots"),

    /**
     * Nautical miles per hour
     * 
     */
    @XmlEnumValue("nautical miles per hour")
    NAUTICAL_MILES_PER_HOUR("nautical miles per hour"),

    /**
     * Mach
     * 
     */
    @XmlEnumValue("mach")
    MACH("mach"),

    /**
     * Gallons per hour
     * 
     */
    @XmlEnumValue("gallons per hour")
    GALLONS_PER_HOUR("gallons per hour"),

    /**
     * Liters per hour
     * 
     */
    @XmlEnumValue("liters per hour")
    LITERS_PER_HOUR("liters per hour"),

    /**
     * Revolutions per minute
     * 
     */
    @XmlEnumValue("revolutions per minute")
    REVOLUTIONS_PER_MINUTE("revolutions per minute"),

    /**
     * Foot per second
     * 
     */
    @XmlEnumValue("foot per second")
    FOOT_PER_SECOND("foot per second"),

    /**
     * Meter per second
     * 
     */
    @XmlEnumValue("meter per second")
    METER_PER_SECOND("meter per second");
    /**
     * "meters per second" and "meter per second" are two distinct constants, as are "knots" and
     * "nautical miles per hour". The value keeps whichever one the document used.
     */
    private final String value;

    SpeedUnitsContentType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * There is no plural or alias folding. "meter per second" gives METER_PER_SECOND, never
     * METERS_PER_SECOND, and "mph" throws IllegalArgumentException. Null also throws, since no
     * value equals null.
     */
    public static SpeedUnitsContentType fromValue(String v) {
        for (SpeedUnitsContentType c: SpeedUnitsContentType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
