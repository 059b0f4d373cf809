/*
 * JAXB registry for the qualified data types package; its only factory method returns a new
 * WeightMeasureType.
 */
package com.melbevan.lds.org.starstandard.star._5.qualifieddatatypes._1;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * JAXB registry of this package.
 */
@XmlRegistry
public class ObjectFactory {


    public ObjectFactory() {
    }

    public WeightMeasureType createWeightMeasureType() {
        return new WeightMeasureType();
    }

}
