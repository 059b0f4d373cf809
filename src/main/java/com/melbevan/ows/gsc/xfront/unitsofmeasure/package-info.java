/**
 * Binds this package's types to the UnitsOfMeasure namespace, with qualified local elements.
 */
@XmlSchema(namespace = "http://www.xfront.com/UnitsOfMeasure", elementFormDefault = XmlNsForm.QUALIFIED)
package com.melbevan.ows.gsc.xfront.unitsofmeasure;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
