package com.melbevan.ows.gsc.xfront.unitsofmeasure;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ComputerStorageUnitsContentType.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="ComputerStorageUnitsContentType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}token">
 *     &lt;enumeration value="bit"/>
 *     &lt;enumeration value="byte"/>
 *     &lt;enumeration value="kilobit"/>
 *     &lt;enumeration value="kilobyte"/>
 *     &lt;enumeration value="megabyte"/>
 *     &lt;enumeration value="gigabyte"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "ComputerStorageUnitsContentType", namespace = "http://www.xfront.com/UnitsOfMeasure")
@XmlEnum
public enum ComputerStorageUnitsContentType {

    /**
     * The schema restricts xs:token, but the values are kept as exact lowercase spellings, so
     * "Byte" is not accepted.
     */
    @XmlEnumValue("bit")
    BIT("bit"),
    @XmlEnumValue("byte")
    BYTE("byte"),
    @XmlEnumValue("kilobit")
    KILOBIT("kilobit"),
    @XmlEnumValue("kilobyte")
    KILOBYTE("kilobyte"),
    @XmlEnumValue("megabyte")
    MEGABYTE("megabyte"),
    @XmlEnumValue("gigabyte")
    GIGABYTE("gigabyte");
    private final String value;

    ComputerStorageUnitsContentType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Case-sensitive exact match; unknown or null input throws IllegalArgumentException carrying
     * the input as its message.
     */
    public static ComputerStorageUnitsContentType fromValue(String v) {
        for (ComputerStorageUnitsContentType c: ComputerStorageUnitsContentType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
