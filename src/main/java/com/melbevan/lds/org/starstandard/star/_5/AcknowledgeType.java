/*
 * Declares no fields beyond those inherited from ResponseVerbType; it binds the AcknowledgeType
 * schema name.
 */
package com.melbevan.lds.org.starstandard.star._5;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AcknowledgeType")
public class AcknowledgeType
    extends ResponseVerbType
{


}
