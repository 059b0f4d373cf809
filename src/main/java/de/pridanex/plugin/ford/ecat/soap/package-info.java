/**
 * Puts all elements of this package in one namespace, qualified.
 */
@XmlSchema(namespace = "http://soap.ecat.ford.plugin.pridanex.de", elementFormDefault = XmlNsForm.QUALIFIED)
package de.pridanex.plugin.ford.ecat.soap;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
