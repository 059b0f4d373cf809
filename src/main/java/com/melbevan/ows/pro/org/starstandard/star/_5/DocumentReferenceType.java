/*
 * Empty JAXB base type whose @XmlSeeAlso registers OriginalBODReferenceType, so a JAXB context
 * built from this class also knows that subclass.
 */
package com.melbevan.ows.pro.org.starstandard.star._5;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DocumentReferenceType")
@XmlSeeAlso({
    OriginalBODReferenceType.class
})
public class DocumentReferenceType {
}
