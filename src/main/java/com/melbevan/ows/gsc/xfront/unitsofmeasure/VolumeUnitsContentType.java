/*
 * Maps the volume unit strings liter and gallon to constants; DisplacementMeasureType uses this
 * enum for its required unitCode attribute.
 */
package com.melbevan.ows.gsc.xfront.unitsofmeasure;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Units of volume.
 */
@XmlType(name = "VolumeUnitsContentType", namespace = "http://www.xfront.com/UnitsOfMeasure")
@XmlEnum
public enum VolumeUnitsContentType {

    @XmlEnumValue("liter")
    LITER("liter"),
    @XmlEnumValue("gallon")
    GALLON("gallon");
    private final String value;

    VolumeUnitsContentType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Only an exact match resolves: "litre", "liters" or null throw IllegalArgumentException
     * instead of resolving to LITER.
     */
    public static VolumeUnitsContentType fromValue(String v) {
        for (VolumeUnitsContentType c: VolumeUnitsContentType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
