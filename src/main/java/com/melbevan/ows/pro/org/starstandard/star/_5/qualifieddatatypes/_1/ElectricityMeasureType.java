package com.melbevan.ows.pro.org.starstandard.star._5.qualifieddatatypes._1;

import com.melbevan.ows.pro.xfront.unitsofmeasure.ElectricityUnitsContentType;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * A quantity paired with one unit attribute. JAXB binds the fields directly and bypasses the
 * getters and setters.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ElectricityMeasureType", propOrder = {
    "value"
})
public class ElectricityMeasureType {

    @XmlValue
    protected BigDecimal value;
    // required=true is not checked on unmarshal unless a schema is attached, so unitCode may be
    // null after reading.
    @XmlAttribute(name = "unitCode", required = true)
    protected ElectricityUnitsContentType unitCode;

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
        // Stores the reference as given, including null. A null value leaves the element without
        // text.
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
