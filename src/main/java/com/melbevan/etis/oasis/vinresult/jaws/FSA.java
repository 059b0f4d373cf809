/*
 * Holds one field service action as a code and a description, both plain strings that JAXB reads
 * and writes straight from the fields, in the order propOrder gives: code first, then description.
 */
package com.melbevan.etis.oasis.vinresult.jaws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * One field service action of a vehicle.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FSA", propOrder = {
    "code",
    "description"
})
public class FSA {

    // A missing element leaves its field null, and the getter then returns null; nothing here
    // checks or trims the value.
    @XmlElement(name = "code")
    protected String code;

    @XmlElement(name = "description")
    protected String description;

    public String getCode() {
        return code;
    }

    public void setCode(String value) {
        this.code = value;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String value) {
        this.description = value;
    }

}
