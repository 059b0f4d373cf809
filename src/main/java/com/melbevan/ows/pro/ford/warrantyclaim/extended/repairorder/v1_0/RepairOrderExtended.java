package com.melbevan.ows.pro.ford.warrantyclaim.extended.repairorder.v1_0;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The Ford warranty claim extension of the STAR repair order
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RepairOrderExtended")
public class RepairOrderExtended
    extends com.melbevan.ows.pro.org.starstandard.star._5.RepairOrderType
{

}
