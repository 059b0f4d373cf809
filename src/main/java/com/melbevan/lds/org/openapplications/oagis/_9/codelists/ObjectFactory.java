package com.melbevan.lds.org.openapplications.oagis._9.codelists;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * JAXB registry of this package.
 */
@XmlRegistry
public class ObjectFactory {


    public ObjectFactory() {
    }

}
