/**
 * Puts every element name mapped by this package into the unqualifieddatatypes namespace, and
 * qualifies local elements too.
 */
@XmlSchema(namespace = "http://www.openapplications.org/oagis/9/unqualifieddatatypes/1.1", elementFormDefault = XmlNsForm.QUALIFIED)
package com.melbevan.ows.spa.org.openapplications.oagis._9.unqualifieddatatypes._1;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
