/**
 * STAR 5 components.
 */
@XmlSchema(namespace = "http://www.starstandard.org/STAR/5", elementFormDefault = XmlNsForm.QUALIFIED)
package com.melbevan.ows.pro.org.starstandard.star._5;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
