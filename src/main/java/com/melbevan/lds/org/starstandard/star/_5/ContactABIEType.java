/*
 * Binds a contact: a type code followed by the person it names, in propOrder sequence. Both
 * children are single references kept as given; setting either to null drops that element from the
 * output.
 */
package com.melbevan.lds.org.starstandard.star._5;

import com.melbevan.lds.org.openapplications.oagis._9.unqualifieddatatypes._1.CodeType;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ContactABIEType", propOrder = {
    "typeCode",
    "specifiedPerson"
})
public class ContactABIEType {

    // Held in the code wrapper, so the raw code string sits in that wrapper's value field.
    @XmlElement(name = "TypeCode")
    protected CodeType typeCode;

    @XmlElement(name = "SpecifiedPerson")
    protected PersonType specifiedPerson;

    public CodeType getTypeCode() {
        return typeCode;
    }

    public void setTypeCode(CodeType value) {
        this.typeCode = value;
    }

    public PersonType getSpecifiedPerson() {
        return specifiedPerson;
    }

    public void setSpecifiedPerson(PersonType value) {
        this.specifiedPerson = value;
    }

}
