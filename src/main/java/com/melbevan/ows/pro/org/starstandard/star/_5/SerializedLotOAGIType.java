package com.melbevan.ows.pro.org.starstandard.star._5;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * A serialized lot
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SerializedLotOAGIType")
public class SerializedLotOAGIType {

}
