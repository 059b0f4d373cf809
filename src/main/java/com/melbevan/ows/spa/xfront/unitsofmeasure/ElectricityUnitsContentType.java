package com.melbevan.ows.spa.xfront.unitsofmeasure;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <div class="en"><p>
 * Java class for ElectricityUnitsContentType.
 * 
 * <p>The following schema fragment specifies the expected content contained 
 * within this class.
 * <p>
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
 * </div>
 */
@XmlType(name = "ElectricityUnitsContentType", namespace = "http://www.xfront.com/UnitsOfMeasure")
@XmlEnum
public enum ElectricityUnitsContentType {

    @XmlEnumValue("ampere")
    AMPERE("ampere"),
    /**
     * This is its own constant, not a variant of AMPERE, and "ampere" never selects it.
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
     * Exact string match. Null or an unlisted unit throws IllegalArgumentException carrying the
     * input.
     */
    public static ElectricityUnitsContentType fromValue(String v) {
        for (ElectricityUnitsContentType c : ElectricityUnitsContentType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
