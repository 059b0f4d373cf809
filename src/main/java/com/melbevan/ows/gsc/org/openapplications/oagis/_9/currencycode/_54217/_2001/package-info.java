/**
 * Binds this package's JAXB classes to the currency code namespace, with local elements
 * namespace-qualified.
 */
@XmlSchema(namespace = "http://www.openapplications.org/oagis/9/currencycode/54217:2001", elementFormDefault = XmlNsForm.QUALIFIED)
package com.melbevan.ows.gsc.org.openapplications.oagis._9.currencycode._54217._2001;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
