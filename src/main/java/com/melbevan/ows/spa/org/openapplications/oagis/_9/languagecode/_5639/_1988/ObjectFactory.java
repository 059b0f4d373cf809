package com.melbevan.ows.spa.org.openapplications.oagis._9.languagecode._5639._1988;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * JAXB registry of the code list http://www.openapplications.org/oagis/9/languagecode/5639:1988; the package holds no type that this client uses.
 */
@XmlRegistry
public class ObjectFactory {

    public ObjectFactory() {
    }

}
