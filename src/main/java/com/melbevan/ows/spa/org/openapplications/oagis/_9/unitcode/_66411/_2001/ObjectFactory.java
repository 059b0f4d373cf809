package com.melbevan.ows.spa.org.openapplications.oagis._9.unitcode._66411._2001;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * JAXB registry of the code list http://www.openapplications.org/oagis/9/unitcode/66411:2001; the package holds no type that this client uses.
 */
@XmlRegistry
public class ObjectFactory {

    public ObjectFactory() {
    }

}
