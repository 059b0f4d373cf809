package com.melbevan.ows.pro.xfront.unitsofmeasure;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * JAXB registry for the com.melbevan.ows.pro.xfront.unitsofmeasure package.
 * 
 */
@XmlRegistry
public class ObjectFactory {


    /**
     * Create a new ObjectFactory.
     * 
     */
    public ObjectFactory() {
    }

}
