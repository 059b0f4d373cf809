/*
 * Country code list bound by JAXB; each constant's XML value equals its name, so name() and
 * valueOf() convert to and from the XML text.
 */
package com.melbevan.lds.org.starstandard.star._5.codelists;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "CountryEnumeratedType")
@XmlEnum
public enum CountryEnumeratedType {

    @XmlEnumValue("AT")
    AT,
    @XmlEnumValue("BE")
    BE,
    @XmlEnumValue("CH")
    CH,
    @XmlEnumValue("DE")
    DE,
    @XmlEnumValue("FR")
    FR,
    @XmlEnumValue("GB")
    GB,
    @XmlEnumValue("NL")
    NL;

}
