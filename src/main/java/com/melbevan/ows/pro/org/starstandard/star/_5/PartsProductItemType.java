package com.melbevan.ows.pro.org.starstandard.star._5;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * A parts item
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PartsProductItemType")
public class PartsProductItemType {

}
