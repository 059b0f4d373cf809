/*
 * Lists the country codes a dealer country may take. With no XmlEnumValue annotations, JAXB reads
 * and writes each constant by its name, which matches its value string.
 */
package com.melbevan.ows.pro.org.starstandard.star._5.codelists;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * ISO 3166 country codes
 */
@XmlType(name = "CountryEnumeratedType")
@XmlEnum
public enum CountryEnumeratedType {

    AT("AT"),
    BE("BE"),
    CH("CH"),
    DE("DE"),
    FR("FR"),
    LU("LU"),
    NL("NL");
    private final String value;

    CountryEnumeratedType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Scans the constants in order and needs an exact, case-sensitive match. So fromValue("DE")
     * gives DE, while "de" or null throws IllegalArgumentException.
     */
    public static CountryEnumeratedType fromValue(String v) {
        for (CountryEnumeratedType c: CountryEnumeratedType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
