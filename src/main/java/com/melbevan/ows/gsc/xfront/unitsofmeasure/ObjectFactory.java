package com.melbevan.ows.gsc.xfront.unitsofmeasure;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * JAXB registry for the com.melbevan.ows.gsc.xfront.unitsofmeasure package.
 * <p>The package holds only enumerations, so no factory methods are defined here.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Create a new ObjectFactory for package: com.melbevan.ows.gsc.xfront.unitsofmeasure
     * 
     */
    public ObjectFactory() {
    }

}
