/**
 * Binds this package's JAXB classes to the media type namespace, with local elements
 * namespace-qualified.
 */
@XmlSchema(namespace = "http://www.openapplications.org/oagis/9/IANAMIMEMediaTypes:2003", elementFormDefault = XmlNsForm.QUALIFIED)
package com.melbevan.ows.gsc.org.openapplications.oagis._9.ianamimemediatypes._2003;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
