package com.melbevan.ows.pro.xfront.unitsofmeasure;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for LengthUnitsContentType.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <pre>
 * &lt;simpleType name="LengthUnitsContentType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="angstrom"/>
 *     &lt;enumeration value="A"/>
 *     &lt;enumeration value="nanometer"/>
 *     &lt;enumeration value="normal metric"/>
 *     &lt;enumeration value="micron"/>
 *     &lt;enumeration value="millimeter"/>
 *     &lt;enumeration value="centimeter"/>
 *     &lt;enumeration value="decimeter"/>
 *     &lt;enumeration value="meter"/>
 *     &lt;enumeration value="kilometer"/>
 *     &lt;enumeration value="yottameter"/>
 *     &lt;enumeration value="milli-inch"/>
 *     &lt;enumeration value="inch"/>
 *     &lt;enumeration value="feet"/>
 *     &lt;enumeration value="yard"/>
 *     &lt;enumeration value="hand"/>
 *     &lt;enumeration value="link"/>
 *     &lt;enumeration value="chain"/>
 *     &lt;enumeration value="span"/>
 *     &lt;enumeration value="cubit"/>
 *     &lt;enumeration value="vara"/>
 *     &lt;enumeration value="fathom"/>
 *     &lt;enumeration value="rod"/>
 *     &lt;enumeration value="perch"/>
 *     &lt;enumeration value="pole"/>
 *     &lt;enumeration value="furlong"/>
 *     &lt;enumeration value="cable"/>
 *     &lt;enumeration value="nautical mile"/>
 *     &lt;enumeration value="league"/>
 *     &lt;enumeration value="degree"/>
 *     &lt;enumeration value="pixel"/>
 *     &lt;enumeration value="mile"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "LengthUnitsContentType", namespace = "http://www.xfront.com/UnitsOfMeasure")
@XmlEnum
public enum LengthUnitsContentType {


    /**
     * Angstrom of LengthUnit
     * 
     */
    @XmlEnumValue("angstrom")
    ANGSTROM("angstrom"),

    /**
     * Angstrom abbreviation
     * 
     */
    A("A"),

    /**
     * Nanometer
     * 
     */
    @XmlEnumValue("nanometer")
    NANOMETER("nanometer"),

    /**
     * Normal metric
     * 
     */
    @XmlEnumValue("normal metric")
    NORMAL_METRIC("normal metric"),

    /**
     * Micron
     * 
     */
    @XmlEnumValue("micron")
    MICRON("micron"),

    /**
     * Millimeter
     * 
     */
    @XmlEnumValue("millimeter")
    MILLIMETER("millimeter"),

    /**
     * Centimeter
     * 
     */
    @XmlEnumValue("centimeter")
    CENTIMETER("centimeter"),

    /**
     * Decimeter
     * 
     */
    @XmlEnumValue("decimeter")
    DECIMETER("decimeter"),

    /**
     * Meter
     * 
     */
    @XmlEnumValue("meter")
    METER("meter"),

    /**
     * Kilometer
     * 
     */
    @XmlEnumValue("kilometer")
    KILOMETER("kilometer"),

    /**
     * Yottameter
     * 
     */
    @XmlEnumValue("yottameter")
    YOTTAMETER("yottameter"),

    @XmlEnumValue("milli-inch")
    MILLI_INCH("milli-inch"),

    /**
     * Inch
     * 
     */
    @XmlEnumValue("inch")
    INCH("inch"),

    /**
     * Feet
     * 
     */
    @XmlEnumValue("feet")
    FEET("feet"),

    /**
     * Yard of LengthUnit
     * 
     */
    @XmlEnumValue("yard")
    YARD("yard"),

    @XmlEnumValue("hand")
    HAND("hand"),

    @XmlEnumValue("link")
    LINK("link"),

    @XmlEnumValue("chain")
    CHAIN("chain"),

    @XmlEnumValue("span")
    SPAN("span"),

    @XmlEnumValue("cubit")
    CUBIT("cubit"),

    @XmlEnumValue("vara")
    VARA("vara"),

    @XmlEnumValue("fathom")
    FATHOM("fathom"),

    @XmlEnumValue("rod")
    ROD("rod"),

    @XmlEnumValue("perch")
    PERCH("perch"),

    @XmlEnumValue("pole")
    POLE("pole"),

    @XmlEnumValue("furlong")
    FURLONG("furlong"),

    @XmlEnumValue("cable")
    CABLE("cable"),

    @XmlEnumValue("nautical mile")
    NAUTICAL_MILE("nautical mile"),

    @XmlEnumValue("league")
    LEAGUE("league"),

    @XmlEnumValue("degree")
    DEGREE("degree"),

    /**
     * Pixel of LengthUnit
     * 
     */
    @XmlEnumValue("pixel")
    PIXEL("pixel"),

    @XmlEnumValue("mile")
    MILE("mile");
    private final String value;

    LengthUnitsContentType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * The match is exact and case-sensitive. "A" gives A and "a" throws IllegalArgumentException.
     * "feet" is accepted but "foot" is not. "rod", "perch" and "pole" are separate constants, each
     * matched only by its own string. Null throws too.
     */
    public static LengthUnitsContentType fromValue(String v) {
        for (LengthUnitsContentType c: LengthUnitsContentType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
