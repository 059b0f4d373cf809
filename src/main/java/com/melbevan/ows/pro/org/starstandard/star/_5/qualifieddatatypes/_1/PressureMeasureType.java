package com.melbevan.ows.pro.org.starstandard.star._5.qualifieddatatypes._1;

import com.melbevan.ows.pro.xfront.unitsofmeasure.PressureUnitsContentType;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * Fields are bound directly; JAXB does not call these plain pass-through accessors.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PressureMeasureType", propOrder = {
    "value"
})
public class PressureMeasureType {

    // Text content. There is no range check, so negative or zero pressures are stored as given.
    @XmlValue
    protected BigDecimal value;
    // The schema marks it required, but without validation a null unitCode is simply omitted when
    // marshalled.
    @XmlAttribute(name = "unitCode", required = true)
    protected PressureUnitsContentType unitCode;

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
     *     {@link PressureUnitsContentType }
     *     
     */
    public PressureUnitsContentType getUnitCode() {
        return unitCode;
    }

    /**
     * Sets the value of the unitCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link PressureUnitsContentType }
     *     
     */
    public void setUnitCode(PressureUnitsContentType value) {
        // Accepts null.
        this.unitCode = value;
    }

}
