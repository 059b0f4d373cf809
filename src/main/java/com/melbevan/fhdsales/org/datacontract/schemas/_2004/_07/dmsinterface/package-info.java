/**
 * Qualifies the elements of this package's types with the namespace named here.
 */
@XmlSchema(namespace = "http://schemas.datacontract.org/2004/07/DMSInterface", elementFormDefault = XmlNsForm.QUALIFIED)
package com.melbevan.fhdsales.org.datacontract.schemas._2004._07.dmsinterface;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
