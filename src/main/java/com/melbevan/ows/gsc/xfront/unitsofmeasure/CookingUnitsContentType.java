package com.melbevan.ows.gsc.xfront.unitsofmeasure;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for CookingUnitsContentType.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="CookingUnitsContentType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}token">
 *     &lt;enumeration value="cup"/>
 *     &lt;enumeration value="c"/>
 *     &lt;enumeration value="tablespoon (US)"/>
 *     &lt;enumeration value="tbsp (US)"/>
 *     &lt;enumeration value="tblsp (US)"/>
 *     &lt;enumeration value="tablespoon (UK)"/>
 *     &lt;enumeration value="tbsp (UK)"/>
 *     &lt;enumeration value="tblsp (UK)"/>
 *     &lt;enumeration value="teaspoon (US)"/>
 *     &lt;enumeration value="tsp (US)"/>
 *     &lt;enumeration value="teaspoon (UK)"/>
 *     &lt;enumeration value="tsp (UK)"/>
 *     &lt;enumeration value="drop"/>
 *     &lt;enumeration value="dash"/>
 *     &lt;enumeration value="pinch"/>
 *     &lt;enumeration value="fluid ounce (US)"/>
 *     &lt;enumeration value="fluid ounce (UK)"/>
 *     &lt;enumeration value="fl oz"/>
 *     &lt;enumeration value="pint (US liq.)"/>
 *     &lt;enumeration value="pint (US dry)"/>
 *     &lt;enumeration value="pint (UK)"/>
 *     &lt;enumeration value="quart (US liq.)"/>
 *     &lt;enumeration value="quart (US dry)"/>
 *     &lt;enumeration value="liter"/>
 *     &lt;enumeration value="gallon (US liq.)"/>
 *     &lt;enumeration value="gallon (US dry)"/>
 *     &lt;enumeration value="gallon (UK)"/>
 *     &lt;enumeration value="peck"/>
 *     &lt;enumeration value="bushel"/>
 *     &lt;enumeration value="gill (US)"/>
 *     &lt;enumeration value="gill (UK)"/>
 *     &lt;enumeration value="fluid dram"/>
 *     &lt;enumeration value="fluiddram"/>
 *     &lt;enumeration value="fl dr"/>
 *     &lt;enumeration value="coffeespoon"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "CookingUnitsContentType", namespace = "http://www.xfront.com/UnitsOfMeasure")
@XmlEnum
public enum CookingUnitsContentType {

    /**
     * Synonyms such as "cup" and "c", or "tbsp (US)" and "tblsp (US)", are separate constants. A
     * value keeps the spelling it was read with, so equality checks must list every synonym.
     */
    @XmlEnumValue("cup")
    CUP("cup"),
    @XmlEnumValue("c")
    C("c"),
    /**
     * Constant names drop parentheses and dots, while value() returns the schema spelling; for
     * example, PINT_US_LIQ gives "pint (US liq.)".
     */
    @XmlEnumValue("tablespoon (US)")
    TABLESPOON_US("tablespoon (US)"),
    @XmlEnumValue("tbsp (US)")
    TBSP_US("tbsp (US)"),
    @XmlEnumValue("tblsp (US)")
    TBLSP_US("tblsp (US)"),
    @XmlEnumValue("tablespoon (UK)")
    TABLESPOON_UK("tablespoon (UK)"),
    @XmlEnumValue("tbsp (UK)")
    TBSP_UK("tbsp (UK)"),
    @XmlEnumValue("tblsp (UK)")
    TBLSP_UK("tblsp (UK)"),
    @XmlEnumValue("teaspoon (US)")
    TEASPOON_US("teaspoon (US)"),
    @XmlEnumValue("tsp (US)")
    TSP_US("tsp (US)"),
    @XmlEnumValue("teaspoon (UK)")
    TEASPOON_UK("teaspoon (UK)"),
    @XmlEnumValue("tsp (UK)")
    TSP_UK("tsp (UK)"),
    @XmlEnumValue("drop")
    DROP("drop"),
    @XmlEnumValue("dash")
    DASH("dash"),
    @XmlEnumValue("pinch")
    PINCH("pinch"),
    @XmlEnumValue("fluid ounce (US)")
    FLUID_OUNCE_US("fluid ounce (US)"),
    @XmlEnumValue("fluid ounce (UK)")
    FLUID_OUNCE_UK("fluid ounce (UK)"),
    @XmlEnumValue("fl oz")
    FL_OZ("fl oz"),
    @XmlEnumValue("pint (US liq.)")
    PINT_US_LIQ("pint (US liq.)"),
    @XmlEnumValue("pint (US dry)")
    PINT_US_DRY("pint (US dry)"),
    @XmlEnumValue("pint (UK)")
    PINT_UK("pint (UK)"),
    @XmlEnumValue("quart (US liq.)")
    QUART_US_LIQ("quart (US liq.)"),
    @XmlEnumValue("quart (US dry)")
    QUART_US_DRY("quart (US dry)"),
    @XmlEnumValue("liter")
    LITER("liter"),
    @XmlEnumValue("gallon (US liq.)")
    GALLON_US_LIQ("gallon (US liq.)"),
    @XmlEnumValue("gallon (US dry)")
    GALLON_US_DRY("gallon (US dry)"),
    @XmlEnumValue("gallon (UK)")
    GALLON_UK("gallon (UK)"),
    @XmlEnumValue("peck")
    PECK("peck"),
    @XmlEnumValue("bushel")
    BUSHEL("bushel"),
    @XmlEnumValue("gill (US)")
    GILL_US("gill (US)"),
    @XmlEnumValue("gill (UK)")
    GILL_UK("gill (UK)"),
    /**
     * "fluid dram", "fluiddram" and "fl dr" are three distinct constants, and none of them is
     * matched to the others.
     */
    @XmlEnumValue("fluid dram")
    FLUID_DRAM("fluid dram"),
    @XmlEnumValue("fluiddram")
    FLUIDDRAM("fluiddram"),
    @XmlEnumValue("fl dr")
    FL_DR("fl dr"),
    @XmlEnumValue("coffeespoon")
    COFFEESPOON("coffeespoon");
    private final String value;

    CookingUnitsContentType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Matching is exact, including spaces, parentheses and case, so "pint (us dry)" throws. Null
     * matches nothing and throws IllegalArgumentException. With 35 constants, the scan checks each
     * in declaration order until one matches.
     */
    public static CookingUnitsContentType fromValue(String v) {
        for (CookingUnitsContentType c: CookingUnitsContentType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
