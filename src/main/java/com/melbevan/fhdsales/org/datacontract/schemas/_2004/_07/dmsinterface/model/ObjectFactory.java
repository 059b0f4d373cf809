/*
 * Registry of HeaderType; createHeaderType returns a new, empty instance.
 */
package com.melbevan.fhdsales.org.datacontract.schemas._2004._07.dmsinterface.model;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {

    public ObjectFactory() {
    }

    public HeaderType createHeaderType() {
        return new HeaderType();
    }

}
