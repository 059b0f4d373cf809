package com.melbevan.ows.spa.org.starstandard.star._5.qualifieddatatypes._1;

import com.melbevan.ows.spa.xfront.unitsofmeasure.AreaUnitsContentType;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * 
 *                 XML form of a STAR AreaMeasure.
 *             
 * 
 * <p>Java class for AreaMeasureType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AreaMeasureType", propOrder = {
    "value"
})
public class AreaMeasureType {

    // JAXB reads and writes this field directly, so the setters below are skipped during
    // unmarshalling. The number is the element's text. That is why this class may hold attributes
    // but no child elements.
    @XmlValue
    protected BigDecimal value;
    // Required only in the schema. JAXB does not enforce it, and a null code is left out when
    // marshalling.
    @XmlAttribute(name = "unitCode", required = true)
    protected AreaUnitsContentType unitCode;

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
     *     {@link AreaUnitsContentType }
     *     
     */
    public AreaUnitsContentType getUnitCode() {
        return unitCode;
    }

    /**
     * Sets the value of the unitCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link AreaUnitsContentType }
     *     
     */
    public void setUnitCode(AreaUnitsContentType value) {
        this.unitCode = value;
    }

}
