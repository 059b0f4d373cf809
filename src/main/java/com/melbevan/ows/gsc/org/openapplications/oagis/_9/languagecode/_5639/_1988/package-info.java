/**
 * Binds this package's JAXB classes to the language code namespace, with local elements
 * namespace-qualified.
 */
@XmlSchema(namespace = "http://www.openapplications.org/oagis/9/languagecode/5639:1988", elementFormDefault = XmlNsForm.QUALIFIED)
package com.melbevan.ows.gsc.org.openapplications.oagis._9.languagecode._5639._1988;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
