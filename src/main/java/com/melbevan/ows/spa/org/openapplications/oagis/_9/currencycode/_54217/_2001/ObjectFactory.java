package com.melbevan.ows.spa.org.openapplications.oagis._9.currencycode._54217._2001;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * JAXB registry of the code list http://www.openapplications.org/oagis/9/currencycode/54217:2001; the package holds no type that this client uses.
 */
@XmlRegistry
public class ObjectFactory {

    public ObjectFactory() {
    }

}
