/*
 * Binds an element whose text content is a string and whose optional operation attribute is AND or
 * OR. CriteriaType uses it for both its verb and its noun.
 */
package com.melbevan.vmi.org.starstandards.webservices._2005._10.transport;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CriteriaLogicStringType", propOrder = {
    "value"
})
public class CriteriaLogicStringType {

    // The element's text body; with @XmlValue the class can have no child elements.
    @XmlValue
    protected String value;

    // Stays null when the attribute is absent, and JAXB then writes no operation attribute.
    @XmlAttribute(name = "operation")
    protected OperationEnumeratedType operation;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public OperationEnumeratedType getOperation() {
        return operation;
    }

    public void setOperation(OperationEnumeratedType value) {
        this.operation = value;
    }

}
