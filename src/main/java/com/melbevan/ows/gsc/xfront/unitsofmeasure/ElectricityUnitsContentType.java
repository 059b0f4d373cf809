package com.melbevan.ows.gsc.xfront.unitsofmeasure;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ElectricityUnitsContentType.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="ElectricityUnitsContentType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}token">
 *     &lt;enumeration value="ampere"/>
 *     &lt;enumeration value="cold cranking ampere"/>
 *     &lt;enumeration value="volt"/>
 *     &lt;enumeration value="kilowatt hour"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "ElectricityUnitsContentType", namespace = "http://www.xfront.com/UnitsOfMeasure")
@XmlEnum
public enum ElectricityUnitsContentType {

    @XmlEnumValue("ampere")
    AMPERE("ampere"),
    /**
     * Distinct from AMPERE; the two values are never matched to each other.
     */
    @XmlEnumValue("cold cranking ampere")
    COLD_CRANKING_AMPERE("cold cranking ampere"),
    @XmlEnumValue("volt")
    VOLT("volt"),
    @XmlEnumValue("kilowatt hour")
    KILOWATT_HOUR("kilowatt hour");
    private final String value;

    ElectricityUnitsContentType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Exact, case-sensitive match over four values; "Volt" or null throws IllegalArgumentException
     * with the input as its message.
     */
    public static ElectricityUnitsContentType fromValue(String v) {
        for (ElectricityUnitsContentType c: ElectricityUnitsContentType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
