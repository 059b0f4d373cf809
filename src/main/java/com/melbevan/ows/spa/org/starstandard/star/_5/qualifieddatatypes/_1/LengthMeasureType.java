package com.melbevan.ows.spa.org.starstandard.star._5.qualifieddatatypes._1;

import com.melbevan.ows.spa.xfront.unitsofmeasure.LengthUnitsContentType;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * 
 *                 XML Form of a STAR LengthMeasure.
 *             
 * 
 * <p>Java class for LengthMeasureType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LengthMeasureType", propOrder = {
    "value"
})
public class LengthMeasureType {

    // JAXB binds by field, so it sets this without calling setValue. It maps to the element text,
    // which rules out child elements in this type.
    @XmlValue
    protected BigDecimal value;
    // Required in the schema only. The setter accepts null, and on marshalling the attribute is
    // omitted rather than reported.
    @XmlAttribute(name = "unitCode", required = true)
    protected LengthUnitsContentType unitCode;

    /**
     * 
     *                         Decimal Value for a field.
     *                     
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
