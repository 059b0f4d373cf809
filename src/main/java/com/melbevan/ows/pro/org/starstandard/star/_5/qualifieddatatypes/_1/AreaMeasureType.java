package com.melbevan.ows.pro.org.starstandard.star._5.qualifieddatatypes._1;

import com.melbevan.ows.pro.xfront.unitsofmeasure.AreaUnitsContentType;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * Field access: JAXB reads and writes the two fields directly, so any logic added to the accessors
 * is skipped when marshalling and unmarshalling.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AreaMeasureType", propOrder = {
    "value"
})
public class AreaMeasureType {

    // Element text. BigDecimal keeps the scale, so 12.50 reads back as 12.50, not 12.5.
    @XmlValue
    protected BigDecimal value;
    // The requirement exists only in the schema. Without validation, a null unit is left out of
    // the output.
    @XmlAttribute(name = "unitCode", required = true)
    protected AreaUnitsContentType unitCode;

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
