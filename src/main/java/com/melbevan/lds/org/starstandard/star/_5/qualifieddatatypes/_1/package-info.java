/**
 * Assigns the qualified data types namespace without giving an elementFormDefault, unlike the
 * sibling packages.
 */
@XmlSchema(namespace = "http://www.starstandard.org/STAR/5/qualifieddatatypes/1.0")
package com.melbevan.lds.org.starstandard.star._5.qualifieddatatypes._1;

import javax.xml.bind.annotation.XmlSchema;
