package com.melbevan.ows.pro.xfront.unitsofmeasure;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ForceUnitsContentType.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <pre>
 * &lt;simpleType name="ForceUnitsContentType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="millinewton"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "ForceUnitsContentType", namespace = "http://www.xfront.com/UnitsOfMeasure")
@XmlEnum
public enum ForceUnitsContentType {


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
     * Only "millinewton" is accepted. Any other string, including "newton" or "millinewtons",
     * throws IllegalArgumentException with the input as its message, and so does null.
     */
    public static ForceUnitsContentType fromValue(String v) {
        for (ForceUnitsContentType c: ForceUnitsContentType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
