package com.melbevan.ows.pro.org.openapplications.oagis._9;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The identifiers of an item
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ItemIDsType")
public class ItemIDsType {

}
