package com.melbevan.ows.pro.org.starstandard.star._5.codelists;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * Registry of the STAR code lists.
 */
@XmlRegistry
public class ObjectFactory {

    public ObjectFactory() {
    }

}
