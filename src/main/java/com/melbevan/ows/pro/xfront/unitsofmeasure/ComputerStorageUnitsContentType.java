package com.melbevan.ows.pro.xfront.unitsofmeasure;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ComputerStorageUnitsContentType.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <pre>
 * &lt;simpleType name="ComputerStorageUnitsContentType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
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
     * Bit of ComputerStorageUnit
     * 
     */
    @XmlEnumValue("bit")
    BIT("bit"),

    /**
     * Byte
     * 
     */
    @XmlEnumValue("byte")
    BYTE("byte"),

    /**
     * Kilobit
     * 
     */
    @XmlEnumValue("kilobit")
    KILOBIT("kilobit"),

    /**
     * Kilobyte
     * 
     */
    @XmlEnumValue("kilobyte")
    KILOBYTE("kilobyte"),

    /**
     * Megabyte
     * 
     */
    @XmlEnumValue("megabyte")
    MEGABYTE("megabyte"),

    /**
     * Gigabyte
     * 
     */
    @XmlEnumValue("gigabyte")
    GIGABYTE("gigabyte");
    /**
     * This holds the schema string that JAXB writes for the constant.
     */
    private final String value;

    ComputerStorageUnitsContentType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * The lookup is exact and case-sensitive. "kilobyte" gives KILOBYTE, while "KB" or "Kilobyte"
     * throws IllegalArgumentException. Null also throws, because equals(null) is false for every
     * constant.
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
