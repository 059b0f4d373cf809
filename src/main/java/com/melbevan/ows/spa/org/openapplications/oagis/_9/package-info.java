/**
 * Binds the OAGIS 9 types of this package to their namespace, with qualified local elements.
 */
@XmlSchema(namespace = "http://www.openapplications.org/oagis/9", elementFormDefault = XmlNsForm.QUALIFIED)
package com.melbevan.ows.spa.org.openapplications.oagis._9;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
