/*
 * Subtype of ActionVerbType that adds no fields and lets JAXB bind the ProposeType schema type as
 * its own class.
 */
package com.melbevan.lds.org.starstandard.star._5;

import com.melbevan.lds.org.openapplications.oagis._9.ActionVerbType;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ProposeType")
public class ProposeType
    extends ActionVerbType
{


}
