/**
 * Places this package's JAXB-bound types in the given XML namespace.
 */
@XmlSchema(namespace = "http://www.starstandard.org/STAR/5/qualifieddatatypes/1.0")
package com.melbevan.ows.pro.org.starstandard.star._5.qualifieddatatypes._1;

import javax.xml.bind.annotation.XmlSchema;
