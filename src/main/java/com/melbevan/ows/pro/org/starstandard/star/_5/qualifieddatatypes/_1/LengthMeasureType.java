package com.melbevan.ows.pro.org.starstandard.star._5.qualifieddatatypes._1;

import com.melbevan.ows.pro.xfront.unitsofmeasure.LengthUnitsContentType;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * A decimal with one unit attribute. JAXB binds the fields, so the getters and setters are
 * bypassed.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LengthMeasureType", propOrder = {
    "value"
})
public class LengthMeasureType {

    // Element text. There is no sign or range check, and the scale written in the document is
    // kept.
    @XmlValue
    protected BigDecimal value;
    // required=true only shapes the schema. A null unit goes unreported unless validation is on.
    @XmlAttribute(name = "unitCode", required = true)
    protected LengthUnitsContentType unitCode;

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
     *     {@link LengthUnitsContentType }
     *     
     */
    public LengthUnitsContentType getUnitCode() {
        return unitCode;
    }

    /**
     * Sets the value of the unitCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link LengthUnitsContentType }
     *     
     */
    public void setUnitCode(LengthUnitsContentType value) {
        this.unitCode = value;
    }

}
