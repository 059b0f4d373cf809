/*
 * Maps the lowercase XML weight-unit tokens to upper-case constants, so the text kilogram reads in
 * as KILOGRAM and is written back out as kilogram.
 */
package com.melbevan.lds.xfront.unitsofmeasure;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "WeightUnitsContentType")
@XmlEnum
public enum WeightUnitsContentType {

    @XmlEnumValue("gram")
    GRAM,
    @XmlEnumValue("kilogram")
    KILOGRAM,
    @XmlEnumValue("ounce")
    OUNCE,
    @XmlEnumValue("pound")
    POUND;

}
