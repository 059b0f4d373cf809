package com.melbevan.ows.pro.xfront.unitsofmeasure;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ElectricityUnitsContentType.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <pre>
 * &lt;simpleType name="ElectricityUnitsContentType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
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


    /**
     * Ampere of ElectricityUnit
     * 
     */
    @XmlEnumValue("ampere")
    AMPERE("ampere"),

    /**
     * Cold cranking ampere
     * 
     */
    @XmlEnumValue("cold cranking ampere")
    COLD_CRANKING_AMPERE("cold cranking ampere"),

    /**
     * Volt
     * 
     */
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
     * The match is exact and case-sensitive. "cold cranking ampere" gives COLD_CRANKING_AMPERE,
     * while "CCA" or "ampere " with a trailing space throws IllegalArgumentException, as does
     * null.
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
