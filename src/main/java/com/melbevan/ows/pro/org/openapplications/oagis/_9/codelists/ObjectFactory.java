package com.melbevan.ows.pro.org.openapplications.oagis._9.codelists;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * Registry of the OAGIS 9 code lists; no type of it is used here.
 */
@XmlRegistry
public class ObjectFactory {

    public ObjectFactory() {
    }

}
