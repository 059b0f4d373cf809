package com.melbevan.ows.spa.xfront.unitsofmeasure;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * <div class="en">JAXB registry for the http://www.xfront.com/UnitsOfMeasure
 * package. This package only holds enum types, so the registry declares
 * no factory methods.
 * 
 * </div>
 * 
 */
@XmlRegistry
public class ObjectFactory {


    /**
     * <div class="en">Create a new ObjectFactory for package: http://www.xfront.com/UnitsOfMeasure
     * 
     * </div>
     * 
     */
    public ObjectFactory() {
    }

}
