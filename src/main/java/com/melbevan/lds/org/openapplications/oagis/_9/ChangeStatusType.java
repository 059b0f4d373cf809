/*
 * JAXB type pairing an optional Code with an optional Description, written in that order as
 * propOrder fixes.
 */
package com.melbevan.lds.org.openapplications.oagis._9;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ChangeStatusType", propOrder = {
    "code",
    "description"
})
public class ChangeStatusType {

    // Null fields are left out of the XML. The element names are capitalised explicitly because
    // the Java field names are lowercase.
    @XmlElement(name = "Code")
    protected CodeType code;

    @XmlElement(name = "Description")
    protected DescriptionType description;

    public CodeType getCode() {
        return code;
    }

    public void setCode(CodeType value) {
        this.code = value;
    }

    public DescriptionType getDescription() {
        return description;
    }

    public void setDescription(DescriptionType value) {
        this.description = value;
    }

}
