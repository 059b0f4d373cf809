/*
 * Names the two operations, AND and OR, that a CriteriaLogicStringType can carry; the XML text
 * equals the constant name.
 */
package com.melbevan.ows.spa.org.starstandards.webservices._2005._10.transport.update;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for OperationEnumeratedType (restriction of xsd:string).
 */
@XmlType(name = "OperationEnumeratedType")
@XmlEnum
public enum OperationEnumeratedType {

    AND,
    OR;

    public String value() {
        return name();
    }

    /**
     * valueOf is case-sensitive, so "and" throws IllegalArgumentException and null throws
     * NullPointerException.
     */
    public static OperationEnumeratedType fromValue(String v) {
        return valueOf(v);
    }

}
