package com.melbevan.ows.pro.org.openapplications.oagis._9.currencycode._54217._2001;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * Registry of the ISO 4217 currency codes; no type of it is used here.
 */
@XmlRegistry
public class ObjectFactory {

    public ObjectFactory() {
    }

}
