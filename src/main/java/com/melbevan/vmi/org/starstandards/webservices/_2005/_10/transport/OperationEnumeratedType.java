/*
 * The two values of the operation attribute of CriteriaLogicStringType, bound to XML text spelled
 * the same as the constants.
 */
package com.melbevan.vmi.org.starstandards.webservices._2005._10.transport;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "OperationEnumeratedType")
@XmlEnum
public enum OperationEnumeratedType {

    @XmlEnumValue("AND")
    AND,
    @XmlEnumValue("OR")
    OR;

}
