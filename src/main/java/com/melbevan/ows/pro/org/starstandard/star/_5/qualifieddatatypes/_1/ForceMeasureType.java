package com.melbevan.ows.pro.org.starstandard.star._5.qualifieddatatypes._1;

import com.melbevan.ows.pro.xfront.unitsofmeasure.ForceUnitsContentType;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * Fields are bound directly; JAXB does not use the plain accessors.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ForceMeasureType", propOrder = {
    "value"
})
public class ForceMeasureType {

    // The number in the element text keeps its written scale, so 3.000 stays 3.000.
    @XmlValue
    protected BigDecimal value;
    // The schema marks it required, but a null unitCode is neither rejected nor defaulted here.
    @XmlAttribute(name = "unitCode", required = true)
    protected ForceUnitsContentType unitCode;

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
     *     {@link ForceUnitsContentType }
     *     
     */
    public ForceUnitsContentType getUnitCode() {
        return unitCode;
    }

    /**
     * Sets the value of the unitCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link ForceUnitsContentType }
     *     
     */
    public void setUnitCode(ForceUnitsContentType value) {
        // Overwrites the unit without checks and accepts null.
        this.unitCode = value;
    }

}
