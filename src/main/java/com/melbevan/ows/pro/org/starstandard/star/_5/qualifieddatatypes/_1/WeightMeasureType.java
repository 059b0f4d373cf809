package com.melbevan.ows.pro.org.starstandard.star._5.qualifieddatatypes._1;

import com.melbevan.ows.pro.xfront.unitsofmeasure.WeightUnitsContentType;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * Fields are bound directly; JAXB does not use the getters and setters.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "WeightMeasureType", propOrder = {
    "value"
})
public class WeightMeasureType {

    // Element text. The scale is kept, so 2.0 and 2.00 remain distinct.
    @XmlValue
    protected BigDecimal value;
    // The requirement is in the schema only. A null unit passes through marshalling without an
    // error.
    @XmlAttribute(name = "unitCode", required = true)
    protected WeightUnitsContentType unitCode;

    /**
     * Gets the value of the value property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getValue() {
        return value;
    }

    /**
     * Sets the value of the value property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setValue(BigDecimal value) {
        this.value = value;
    }

    /**
     * Gets the value of the unitCode property.
     * 
     * @return
     *     possible object is
     *     {@link WeightUnitsContentType }
     *     
     */
    public WeightUnitsContentType getUnitCode() {
        return unitCode;
    }

    /**
     * Sets the value of the unitCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link WeightUnitsContentType }
     *     
     */
    public void setUnitCode(WeightUnitsContentType value) {
        // Overwrites the unit with no check and accepts null.
        this.unitCode = value;
    }

}
