/*
 * Empty root element PutMessageResponse: with no fields, it marshals and unmarshals as a bare
 * element without content.
 */
package com.melbevan.lds.org.starstandards.webservices._2005._10.transport.process;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {

})
@XmlRootElement(name = "PutMessageResponse")
public class PutMessageResponse {


}
