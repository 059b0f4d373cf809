package com.melbevan.ows.spa.org.starstandard.star._5.qualifieddatatypes._1;

import com.melbevan.ows.spa.xfront.unitsofmeasure.ElectricityUnitsContentType;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * 
 *                 XML form of a STAR ElectricityMeasure.
 *             
 * 
 * <p>Java class for ElectricityMeasureType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ElectricityMeasureType", propOrder = {
    "value"
})
public class ElectricityMeasureType {

    // This is the element's text content. JAXB binds by field, so a check added to setValue would
    // not run when a document is read.
    @XmlValue
    protected BigDecimal value;
    // The required flag is not checked at runtime. A null unit marshals as an element with no
    // unitCode attribute, and its number loses its meaning.
    @XmlAttribute(name = "unitCode", required = true)
    protected ElectricityUnitsContentType unitCode;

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
     *     {@link ElectricityUnitsContentType }
     *     
     */
    public ElectricityUnitsContentType getUnitCode() {
        return unitCode;
    }

    /**
     * Sets the value of the unitCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link ElectricityUnitsContentType }
     *     
     */
    public void setUnitCode(ElectricityUnitsContentType value) {
        this.unitCode = value;
    }

}
