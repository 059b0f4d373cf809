/**
 * Qualifies every element of this package's types, such as FSA's code and description, with the
 * namespace named here.
 */
@XmlSchema(namespace = "http://www.melbevan.com/etis/oasis/vinresult/jaws", elementFormDefault = XmlNsForm.QUALIFIED)
package com.melbevan.etis.oasis.vinresult.jaws;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
