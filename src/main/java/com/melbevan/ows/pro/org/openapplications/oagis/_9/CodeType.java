package com.melbevan.ows.pro.org.openapplications.oagis._9;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * OAGIS 9 CodeType, the unqualified CodeType in the OAGIS namespace
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CodeType")
public class CodeType
    extends com.melbevan.ows.pro.org.openapplications.oagis._9.unqualifieddatatypes._1.CodeType
{

}
