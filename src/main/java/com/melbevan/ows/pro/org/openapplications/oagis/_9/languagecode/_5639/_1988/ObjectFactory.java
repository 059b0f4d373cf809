package com.melbevan.ows.pro.org.openapplications.oagis._9.languagecode._5639._1988;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * Registry of the ISO 639 language codes; no type of it is used here.
 */
@XmlRegistry
public class ObjectFactory {

    public ObjectFactory() {
    }

}
