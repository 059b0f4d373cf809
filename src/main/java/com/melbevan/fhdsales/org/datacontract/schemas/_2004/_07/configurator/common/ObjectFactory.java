/*
 * Registry of DMSEnhancement; createDMSEnhancement returns a new, empty instance.
 */
package com.melbevan.fhdsales.org.datacontract.schemas._2004._07.configurator.common;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {

    public ObjectFactory() {
    }

    public DMSEnhancement createDMSEnhancement() {
        return new DMSEnhancement();
    }

}
