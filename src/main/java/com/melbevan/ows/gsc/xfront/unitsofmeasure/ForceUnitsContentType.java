package com.melbevan.ows.gsc.xfront.unitsofmeasure;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ForceUnitsContentType.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="ForceUnitsContentType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}token">
 *     &lt;enumeration value="millinewton"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "ForceUnitsContentType", namespace = "http://www.xfront.com/UnitsOfMeasure")
@XmlEnum
public enum ForceUnitsContentType {

    /**
     * The only permitted value; the schema allows nothing else for this type.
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
     * Any string other than "millinewton", including null or a different case, throws
     * IllegalArgumentException.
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
