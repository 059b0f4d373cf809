/*
 * Holds a decimal displacement as element text, with its volume unit in the required unitCode
 * attribute. JAXB binds the fields directly, so the getters and setters only read and write them.
 */
package com.melbevan.ows.spa.org.starstandard.star._5.qualifieddatatypes._1;

import com.melbevan.ows.spa.xfront.unitsofmeasure.VolumeUnitsContentType;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * Java class for DisplacementMeasureType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DisplacementMeasureType", propOrder = {
    "value"
})
public class DisplacementMeasureType {

    @XmlValue
    protected BigDecimal value;
    // Required only in the schema sense, since the setter accepts null. The unit text is one of
    // the VolumeUnitsContentType values, such as "cubic centimeter".
    @XmlAttribute(name = "unitCode", required = true)
    protected VolumeUnitsContentType unitCode;

    public BigDecimal getValue() {
        return value;
    }

    public void setValue(BigDecimal value) {
        this.value = value;
    }

    public VolumeUnitsContentType getUnitCode() {
        return unitCode;
    }

    public void setUnitCode(VolumeUnitsContentType value) {
        this.unitCode = value;
    }

}
