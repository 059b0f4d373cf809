package com.melbevan.ows.pro.org.starstandard.star._5;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * A facility
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FacilityOAGIType")
public class FacilityOAGIType {

}
