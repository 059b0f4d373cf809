package com.melbevan.ows.pro.org.openapplications.oagis._9;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * A status
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "StatusABIEType")
public class StatusABIEType {

}
