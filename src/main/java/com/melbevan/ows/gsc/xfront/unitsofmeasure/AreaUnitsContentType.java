package com.melbevan.ows.gsc.xfront.unitsofmeasure;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for AreaUnitsContentType.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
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
     * Each constant carries its exact XML spelling, spaces included. The base type here is
     * xs:string, not xs:token as in the other unit enums.
     */
    @XmlEnumValue("square meter")
    SQUARE_METER("square meter"),
    @XmlEnumValue("square kilometer")
    SQUARE_KILOMETER("square kilometer"),
    @XmlEnumValue("square inch")
    SQUARE_INCH("square inch"),
    @XmlEnumValue("square foot")
    SQUARE_FOOT("square foot"),
    @XmlEnumValue("square yard")
    SQUARE_YARD("square yard"),
    @XmlEnumValue("square mile")
    SQUARE_MILE("square mile"),
    @XmlEnumValue("square rod")
    SQUARE_ROD("square rod"),
    @XmlEnumValue("circular inch")
    CIRCULAR_INCH("circular inch"),
    @XmlEnumValue("circular mil")
    CIRCULAR_MIL("circular mil"),
    @XmlEnumValue("acre")
    ACRE("acre"),
    @XmlEnumValue("rood")
    ROOD("rood"),
    @XmlEnumValue("hectare")
    HECTARE("hectare"),
    @XmlEnumValue("township")
    TOWNSHIP("township");
    /**
     * Holds the exact XML spelling that fromValue matches against and value() returns.
     */
    private final String value;

    AreaUnitsContentType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * This is an exact, case-sensitive linear match, so "Square Meter" or " acre" throws. Null
     * matches nothing and throws IllegalArgumentException with a null message, not
     * NullPointerException.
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
