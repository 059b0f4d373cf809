/**
 * Sets the XML namespace JAXB uses for this package's schema types.
 */
@XmlSchema(namespace = "http://www.starstandard.org/STAR/5/qualifieddatatypes/1.0")
package com.melbevan.ows.spa.org.starstandard.star._5.qualifieddatatypes._1;

import javax.xml.bind.annotation.XmlSchema;
