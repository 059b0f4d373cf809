package com.melbevan.ows.gsc.org.starstandard.star._5;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Party.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PartyABIEType")
public class PartyABIEType {

}
