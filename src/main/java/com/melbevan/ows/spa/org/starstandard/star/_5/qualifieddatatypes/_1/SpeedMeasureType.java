package com.melbevan.ows.spa.org.starstandard.star._5.qualifieddatatypes._1;

import com.melbevan.ows.spa.xfront.unitsofmeasure.SpeedUnitsContentType;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * 
 *                 XML form of a STAR Speedmeasure.
 *             
 * 
 * <p>Java class for SpeedMeasureType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SpeedMeasureType", propOrder = {
    "value"
})
public class SpeedMeasureType {

    // Written as element text, so propOrder lists only this property, since attributes have no
    // order. With field access, unmarshalling fills it without calling setValue.
    @XmlValue
    protected BigDecimal value;
    // Required in the schema only. Nothing here rejects null, and a null code is not written.
    @XmlAttribute(name = "unitCode", required = true)
    protected SpeedUnitsContentType unitCode;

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
