package com.melbevan.ows.pro.xfront.unitsofmeasure;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for AreaUnitsContentType.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <pre>
 * &lt;simpleType name="AreaUnitsContentType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="square meter"/>
 *     &lt;enumeration value="square kilometer"/>
 *     &lt;enumeration value="square inch"/>
 *     &lt;enumeration value="square foot"/>
 *     &lt;enumeration value="square yard"/>
 *     &lt;enumeration value="square mile"/>
 *     &lt;enumeration value="square rod"/>
 *     &lt;enumeration value="circular inch"/>
 *     &lt;enumeration value="circular mil"/>
 *     &lt;enumeration value="acre"/>
 *     &lt;enumeration value="rood"/>
 *     &lt;enumeration value="hectare"/>
 *     &lt;enumeration value="township"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "AreaUnitsContentType", namespace = "http://www.xfront.com/UnitsOfMeasure")
@XmlEnum
public enum AreaUnitsContentType {


    /**
     * Square meter
     * 
     */
    @XmlEnumValue("square meter")
    SQUARE_METER("square meter"),

    /**
     * Square kilometer
     * 
     */
    @XmlEnumValue("square kilometer")
    SQUARE_KILOMETER("square kilometer"),

    /**
     * Square inch
     * 
     */
    @XmlEnumValue("square inch")
    SQUARE_INCH("square inch"),

    /**
     * Square foot
     * 
     */
    @XmlEnumValue("square foot")
    SQUARE_FOOT("square foot"),

    /**
     * Square yard of AreaUnit
     * 
     */
    @XmlEnumValue("square yard")
    SQUARE_YARD("square yard"),

    /**
     * Square mile
     * 
     */
    @XmlEnumValue("square mile")
    SQUARE_MILE("square mile"),

    /**
     * Square rod
     * 
     */
    @XmlEnumValue("square rod")
    SQUARE_ROD("square rod"),

    /**
     * Circular inch
     * 
     */
    @XmlEnumValue("circular inch")
    CIRCULAR_INCH("circular inch"),

    /**
     * Circular mil
     * 
     */
    @XmlEnumValue("circular mil")
    CIRCULAR_MIL("circular mil"),

    /**
     * Acre
     * 
     */
    @XmlEnumValue("acre")
    ACRE("acre"),

    /**
     * Rood
     * 
     */
    @XmlEnumValue("rood")
    ROOD("rood"),

    /**
     * Hectare
     * 
     */
    @XmlEnumValue("hectare")
    HECTARE("hectare"),

    /**
     * Township
     * 
     */
    @XmlEnumValue("township")
    TOWNSHIP("township");
    /**
     * This holds the XML form of the constant, exactly as in the schema enumeration, spaces
     * included.
     */
    private final String value;

    AreaUnitsContentType(String v) {
        value = v;
    }

    /**
     * This returns the schema string, the inverse of fromValue.
     */
    public String value() {
        return value;
    }

    /**
     * It matches the whole string exactly and case-sensitively. "square meter" gives SQUARE_METER,
     * while "Square meter" or "square metre" throws IllegalArgumentException with the input as its
     * message. Null matches nothing and also throws. Each call scans values(), which is a fresh
     * array copy.
     */
    public static AreaUnitsContentType fromValue(String v) {
        for (AreaUnitsContentType c: AreaUnitsContentType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
