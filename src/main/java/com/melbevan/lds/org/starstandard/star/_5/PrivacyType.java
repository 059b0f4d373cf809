/*
 * JAXB-bound holder for an optional privacy flag and a privacy type string, marshalled as
 * PrivacyIndicator followed by PrivacyTypeString.
 */
package com.melbevan.lds.org.starstandard.star._5;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PrivacyType", propOrder = {
    "privacyIndicator",
    "privacyTypeString"
})
public class PrivacyType {

    // A boxed Boolean rather than a boolean, so null means the element is absent, and an absent
    // element is left out when marshalling.
    @XmlElement(name = "PrivacyIndicator")
    protected Boolean privacyIndicator;

    @XmlElement(name = "PrivacyTypeString")
    protected String privacyTypeString;

    // Returns null, not false, when no PrivacyIndicator was read or set.
    public Boolean isPrivacyIndicator() {
        return privacyIndicator;
    }

    public void setPrivacyIndicator(Boolean value) {
        this.privacyIndicator = value;
    }

    public String getPrivacyTypeString() {
        return privacyTypeString;
    }

    public void setPrivacyTypeString(String value) {
        this.privacyTypeString = value;
    }

}
