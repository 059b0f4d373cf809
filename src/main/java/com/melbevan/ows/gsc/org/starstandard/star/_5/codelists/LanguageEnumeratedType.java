/*
 * Maps the two language tags de-DE and en-US between XML text and constants; each constant's value
 * is the exact tag JAXB reads and writes.
 */
package com.melbevan.ows.gsc.org.starstandard.star._5.codelists;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Language codes.
 */
@XmlType(name = "LanguageEnumeratedType")
@XmlEnum
public enum LanguageEnumeratedType {

    @XmlEnumValue("de-DE")
    DE_DE("de-DE"),
    @XmlEnumValue("en-US")
    EN_US("en-US");
    private final String value;

    LanguageEnumeratedType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * The match is exact, so "de_DE", "de-de" or plain "de" throw IllegalArgumentException instead
     * of resolving to DE_DE; null throws too.
     */
    public static LanguageEnumeratedType fromValue(String v) {
        for (LanguageEnumeratedType c: LanguageEnumeratedType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
