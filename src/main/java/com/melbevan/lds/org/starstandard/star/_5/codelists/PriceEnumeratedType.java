/*
 * Price code list whose XML values contain spaces, such as Gross Discount Amount, so the constant
 * names differ from the XML text.
 */
package com.melbevan.lds.org.starstandard.star._5.codelists;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "PriceEnumeratedType")
@XmlEnum
public enum PriceEnumeratedType {

    @XmlEnumValue("Gross Discount Amount")
    GROSS_DISCOUNT_AMOUNT,
    @XmlEnumValue("Total")
    TOTAL;

}
