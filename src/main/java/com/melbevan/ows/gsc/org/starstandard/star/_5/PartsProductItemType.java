package com.melbevan.ows.gsc.org.starstandard.star._5;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Parts product item.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PartsProductItemType")
public class PartsProductItemType {

}
