package com.melbevan.ows.pro.org.starstandard.star._5.qualifieddatatypes._1;

import com.melbevan.ows.pro.xfront.unitsofmeasure.SpeedUnitsContentType;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * A decimal with one unit attribute. JAXB binds the fields, not the getters and setters.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SpeedMeasureType", propOrder = {
    "value"
})
public class SpeedMeasureType {

    // Element text. The written scale survives a round trip, so 88.0 stays 88.0.
    @XmlValue
    protected BigDecimal value;
    // required=true applies only to the schema. Nothing here stops a null unit, which is then left
    // out of the output.
    @XmlAttribute(name = "unitCode", required = true)
    protected SpeedUnitsContentType unitCode;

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
     *     {@link SpeedUnitsContentType }
     *     
     */
    public SpeedUnitsContentType getUnitCode() {
        return unitCode;
    }

    /**
     * Sets the value of the unitCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link SpeedUnitsContentType }
     *     
     */
    public void setUnitCode(SpeedUnitsContentType value) {
        this.unitCode = value;
    }

}
