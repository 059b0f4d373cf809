package com.melbevan.ows.gsc.org.openapplications.oagis._9;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * OAGIS status.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "StatusABIEType")
public class StatusABIEType {

}
