package com.melbevan.ows.spa.xfront.unitsofmeasure;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <div class="en"><p>
 * Java class for ForceUnitsContentType.
 * 
 * <p>The following schema fragment specifies the expected content contained 
 * within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="ForceUnitsContentType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="millinewton"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 * </div>
 */
@XmlType(name = "ForceUnitsContentType", namespace = "http://www.xfront.com/UnitsOfMeasure")
@XmlEnum
public enum ForceUnitsContentType {

    /**
     * The only constant, so any string other than "millinewton" makes fromValue throw, null
     * included.
     */
    @XmlEnumValue("millinewton")
    MILLINEWTON("millinewton");
    private final String value;

    ForceUnitsContentType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Returns MILLINEWTON or throws; there is no other outcome.
     */
    public static ForceUnitsContentType fromValue(String v) {
        for (ForceUnitsContentType c : ForceUnitsContentType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
