/*
 * Language-region tags for the document's languageCode attribute, with each constant carrying its
 * own XML text.
 */
package com.melbevan.ows.spa.org.starstandard.star._5.codelists;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for LanguageEnumeratedType (restriction of xsd:normalizedString).
 */
@XmlType(name = "LanguageEnumeratedType")
@XmlEnum
public enum LanguageEnumeratedType {

    @XmlEnumValue("de-DE")
    DE_DE("de-DE"),
    @XmlEnumValue("en-US")
    EN_US("en-US"),
    @XmlEnumValue("en-GB")
    EN_GB("en-GB");
    /**
     * The tag string, identical to the constant's XmlEnumValue, so that value() and the marshalled
     * text agree.
     */
    private final String value;

    LanguageEnumeratedType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    public static LanguageEnumeratedType fromValue(String v) {
        // A linear scan using exact equals: fromValue("en-GB") returns EN_GB, but neither "en-gb"
        // nor null matches anything.
        for (LanguageEnumeratedType c : LanguageEnumeratedType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        // Any unmatched input, null included, ends here, and the rejected input becomes the
        // exception message.
        throw new IllegalArgumentException(v);
    }

}
