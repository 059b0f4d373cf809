/*
 * Maps seven volume unit names, from milliliter to pint, to enum constants;
 * DisplacementMeasureType uses this enum for its required unitCode attribute.
 */
package com.melbevan.ows.spa.xfront.unitsofmeasure;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for VolumeUnitsContentType (restriction of xsd:string).
 */
@XmlType(name = "VolumeUnitsContentType", namespace = "http://www.xfront.com/UnitsOfMeasure")
@XmlEnum
public enum VolumeUnitsContentType {

    @XmlEnumValue("milliliter")
    MILLILITER("milliliter"),
    @XmlEnumValue("liter")
    LITER("liter"),
    /**
     * Two-word values keep their single space in XML, as in "cubic centimeter".
     */
    @XmlEnumValue("cubic centimeter")
    CUBIC_CENTIMETER("cubic centimeter"),
    @XmlEnumValue("cubic meter")
    CUBIC_METER("cubic meter"),
    @XmlEnumValue("gallon")
    GALLON("gallon"),
    @XmlEnumValue("quart")
    QUART("quart"),
    @XmlEnumValue("pint")
    PINT("pint");
    private final String value;

    VolumeUnitsContentType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Exact string comparison over the declared constants: "cubic meter" gives CUBIC_METER, but
     * "cubic metre", "Liter" or null throw IllegalArgumentException.
     */
    public static VolumeUnitsContentType fromValue(String v) {
        for (VolumeUnitsContentType c : VolumeUnitsContentType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
