/**
 * Puts every JAXB type of this package into the units-of-measure XML namespace.
 */
@XmlSchema(namespace = "http://www.xfront.com/UnitsOfMeasure")
package com.melbevan.ows.spa.xfront.unitsofmeasure;

import javax.xml.bind.annotation.XmlSchema;
