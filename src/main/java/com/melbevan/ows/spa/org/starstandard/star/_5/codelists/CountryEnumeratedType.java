/*
 * Country codes whose constant names are also their XML values.
 */
package com.melbevan.ows.spa.org.starstandard.star._5.codelists;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for CountryEnumeratedType (restriction of xsd:normalizedString).
 */
@XmlType(name = "CountryEnumeratedType")
@XmlEnum
public enum CountryEnumeratedType {

    DE,
    AT,
    CH;

    public String value() {
        return name();
    }

    /**
     * Delegates to valueOf, so matching is exact and case-sensitive: fromValue("CH") returns CH,
     * "ch" throws IllegalArgumentException, and null throws NullPointerException.
     */
    public static CountryEnumeratedType fromValue(String v) {
        return valueOf(v);
    }

}
