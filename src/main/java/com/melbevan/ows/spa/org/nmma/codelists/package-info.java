/**
 * Binds this package's code list types to their namespace, qualifying local elements.
 */
@XmlSchema(namespace = "http://www.nmma.org/codelists", elementFormDefault = XmlNsForm.QUALIFIED)
package com.melbevan.ows.spa.org.nmma.codelists;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
