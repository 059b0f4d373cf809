/**
 * Sets the units-of-measure namespace for this package; elementFormDefault is left at the
 * annotation default.
 */
@XmlSchema(namespace = "http://www.xfront.com/UnitsOfMeasure")
package com.melbevan.lds.xfront.unitsofmeasure;

import javax.xml.bind.annotation.XmlSchema;
