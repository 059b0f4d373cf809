/*
 * Maps the three transfer-frequency strings used in XML to enum constants and back. JAXB uses the
 * @XmlEnumValue text, while value() and fromValue() give the same mapping to Java callers.
 */
package com.melbevan.ows.spa.org.starstandard.star._5.codelists;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for TransferFrequencyEnumeratedType (restriction of xsd:normalizedString).
 */
@XmlType(name = "TransferFrequencyEnumeratedType")
@XmlEnum
public enum TransferFrequencyEnumeratedType {

    @XmlEnumValue("Daily")
    DAILY("Daily"),
    @XmlEnumValue("Weekly")
    WEEKLY("Weekly"),
    @XmlEnumValue("Monthly")
    MONTHLY("Monthly");
    private final String value;

    TransferFrequencyEnumeratedType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Scans the constants and compares case-sensitively, so "weekly" or null match nothing and
     * throw IllegalArgumentException carrying the input.
     */
    public static TransferFrequencyEnumeratedType fromValue(String v) {
        for (TransferFrequencyEnumeratedType c : TransferFrequencyEnumeratedType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
