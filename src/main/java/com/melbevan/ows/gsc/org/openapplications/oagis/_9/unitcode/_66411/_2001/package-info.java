/**
 * Binds this package's JAXB classes to the unit code namespace, with local elements
 * namespace-qualified.
 */
@XmlSchema(namespace = "http://www.openapplications.org/oagis/9/unitcode/66411:2001", elementFormDefault = XmlNsForm.QUALIFIED)
package com.melbevan.ows.gsc.org.openapplications.oagis._9.unitcode._66411._2001;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
