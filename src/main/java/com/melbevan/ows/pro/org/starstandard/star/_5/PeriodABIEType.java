package com.melbevan.ows.pro.org.starstandard.star._5;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * A period of time
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PeriodABIEType")
public class PeriodABIEType {

}
