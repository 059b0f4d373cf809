/**
 * Qualifies the elements of FSAArray and of the fault bean with the namespace named here.
 */
@XmlSchema(namespace = "http://www.melbevan.com/etis/services/fsa/1", elementFormDefault = XmlNsForm.QUALIFIED)
package com.melbevan.etis.services.fsa._1;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
