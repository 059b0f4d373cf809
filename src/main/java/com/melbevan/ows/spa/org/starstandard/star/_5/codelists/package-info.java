/**
 * Puts the JAXB-mapped classes of this package in the codelists namespace, and makes their local
 * elements namespace-qualified.
 */
@XmlSchema(namespace = "http://www.starstandard.org/STAR/5/codelists", elementFormDefault = XmlNsForm.QUALIFIED)
package com.melbevan.ows.spa.org.starstandard.star._5.codelists;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
