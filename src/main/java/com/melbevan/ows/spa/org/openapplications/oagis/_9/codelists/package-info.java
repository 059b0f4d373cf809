/**
 * Binds this package to the OAGIS 9 code list namespace, with local elements namespace-qualified.
 */
@XmlSchema(namespace = "http://www.openapplications.org/oagis/9/codelists", elementFormDefault = XmlNsForm.QUALIFIED)
package com.melbevan.ows.spa.org.openapplications.oagis._9.codelists;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
