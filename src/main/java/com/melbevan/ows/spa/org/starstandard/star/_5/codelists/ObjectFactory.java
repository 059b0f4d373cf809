package com.melbevan.ows.spa.org.starstandard.star._5.codelists;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * JAXB registry of the STAR 5 code lists; the package holds only enum types.
 */
@XmlRegistry
public class ObjectFactory {

    public ObjectFactory() {
    }

}
