/**
 * Qualifies the elements of DMSEnhancement with the namespace named here.
 */
@XmlSchema(namespace = "http://schemas.datacontract.org/2004/07/Configurator.Common", elementFormDefault = XmlNsForm.QUALIFIED)
package com.melbevan.fhdsales.org.datacontract.schemas._2004._07.configurator.common;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
