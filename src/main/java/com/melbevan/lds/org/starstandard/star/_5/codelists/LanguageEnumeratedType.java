/*
 * Language code list whose XML values, such as en-GB, map to constants with the hyphen replaced,
 * so name() differs from the XML text.
 */
package com.melbevan.lds.org.starstandard.star._5.codelists;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "LanguageEnumeratedType")
@XmlEnum
public enum LanguageEnumeratedType {

    @XmlEnumValue("de-DE")
    DE_DE,
    @XmlEnumValue("en-GB")
    EN_GB,
    @XmlEnumValue("en-US")
    EN_US;

}
