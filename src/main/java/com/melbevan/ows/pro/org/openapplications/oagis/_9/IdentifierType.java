package com.melbevan.ows.pro.org.openapplications.oagis._9;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * OAGIS 9 IdentifierType, the unqualified IdentifierType in the OAGIS namespace
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IdentifierType")
public class IdentifierType
    extends com.melbevan.ows.pro.org.openapplications.oagis._9.unqualifieddatatypes._1.IdentifierType
{

}
