/*
 * JAXB mapping of UpdateType that inherits everything it carries from ActionVerbType.
 */
package com.melbevan.lds.org.openapplications.oagis._9;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UpdateType")
public class UpdateType
    extends ActionVerbType
{


}
