package com.melbevan.ows.spa.org.nmma.codelists;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * JAXB registry of the NMMA code lists; the package holds only enum types.
 */
@XmlRegistry
public class ObjectFactory {

    public ObjectFactory() {
    }

}
