package com.melbevan.ows.spa.org.starstandard.star._5.qualifieddatatypes._1;

import com.melbevan.ows.spa.xfront.unitsofmeasure.PressureUnitsContentType;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * 
 *                 XML Form of a STAR PressureMeasure.
 *             
 * 
 * <p>Java class for PressureMeasureType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PressureMeasureType", propOrder = {
    "value"
})
public class PressureMeasureType {

    // The decimal is the element's text content. Adding an element-bound field beside it would
    // make the JAXB context fail to build, since @XmlValue allows only attributes next to it.
    @XmlValue
    protected BigDecimal value;
    // Required in the schema only. The setter takes null, and marshalling then omits the
    // attribute.
    @XmlAttribute(name = "unitCode", required = true)
    protected PressureUnitsContentType unitCode;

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
        this.unitCode = value;
    }

}
