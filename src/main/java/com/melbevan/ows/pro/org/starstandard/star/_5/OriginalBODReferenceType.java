package com.melbevan.ows.pro.org.starstandard.star._5;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * A reference to the original BOD
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OriginalBODReferenceType")
public class OriginalBODReferenceType
    extends DocumentReferenceType
{

}
