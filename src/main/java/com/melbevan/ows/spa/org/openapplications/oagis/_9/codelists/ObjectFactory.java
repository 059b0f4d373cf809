package com.melbevan.ows.spa.org.openapplications.oagis._9.codelists;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * JAXB registry of the code list http://www.openapplications.org/oagis/9/codelists; the package holds no type that this client uses.
 */
@XmlRegistry
public class ObjectFactory {

    public ObjectFactory() {
    }

}
