/*
 * Maps the two country codes DE and AT between XML text and enum constants; JAXB uses the
 * @XmlEnumValue strings, while value() and fromValue() convert by hand.
 */
package com.melbevan.ows.gsc.org.starstandard.star._5.codelists;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Country codes (ISO 3166).
 */
@XmlType(name = "CountryEnumeratedType")
@XmlEnum
public enum CountryEnumeratedType {

    @XmlEnumValue("DE")
    DE("DE"),
    @XmlEnumValue("AT")
    AT("AT");
    private final String value;

    CountryEnumeratedType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Exact, case-sensitive match: "de" or "CH" throws IllegalArgumentException, and so does null,
     * since no stored value equals null.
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
