package com.melbevan.ows.pro.org.nmma.codelists;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * Registry of the NMMA code lists.
 */
@XmlRegistry
public class ObjectFactory {

    public ObjectFactory() {
    }

}
