package com.melbevan.ows.pro.org.openapplications.oagis._9;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * OAGIS 9 NoteType, the unqualified TextType in the OAGIS namespace
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NoteType")
public class NoteType
    extends com.melbevan.ows.pro.org.openapplications.oagis._9.unqualifieddatatypes._1.TextType
{

}
