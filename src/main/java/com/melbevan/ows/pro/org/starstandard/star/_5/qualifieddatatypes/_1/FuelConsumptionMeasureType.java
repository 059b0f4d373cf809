package com.melbevan.ows.pro.org.starstandard.star._5.qualifieddatatypes._1;

import com.melbevan.ows.pro.xfront.unitsofmeasure.TimeUnitsContentType;
import com.melbevan.ows.pro.xfront.unitsofmeasure.VolumeUnitsContentType;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * Unlike the single-unit measures, this type carries two unit attributes, and the number has
 * meaning only with both. Fields are bound directly.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FuelConsumptionMeasureType", propOrder = {
    "value"
})
public class FuelConsumptionMeasureType {

    // The number is measured against both unit attributes. The same 2.5 denotes a different
    // quantity if either unit code changes on its own.
    @XmlValue
    protected BigDecimal value;
    // Required in the schema only. A null volume code is omitted from the output, not rejected.
    @XmlAttribute(name = "volumeUnitCode", required = true)
    protected VolumeUnitsContentType volumeUnitCode;
    // Same rule as volumeUnitCode. Setting one code without the other leaves the number
    // half-specified.
    @XmlAttribute(name = "timeUnitCode", required = true)
    protected TimeUnitsContentType timeUnitCode;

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
     * Gets the value of the volumeUnitCode property.
     * 
     * @return
     *     possible object is
     *     {@link VolumeUnitsContentType }
     *     
     */
    public VolumeUnitsContentType getVolumeUnitCode() {
        return volumeUnitCode;
    }

    /**
     * Sets the value of the volumeUnitCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link VolumeUnitsContentType }
     *     
     */
    public void setVolumeUnitCode(VolumeUnitsContentType value) {
        this.volumeUnitCode = value;
    }

    /**
     * Gets the value of the timeUnitCode property.
     * 
     * @return
     *     possible object is
     *     {@link TimeUnitsContentType }
     *     
     */
    public TimeUnitsContentType getTimeUnitCode() {
        return timeUnitCode;
    }

    /**
     * Sets the value of the timeUnitCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link TimeUnitsContentType }
     *     
     */
    public void setTimeUnitCode(TimeUnitsContentType value) {
        this.timeUnitCode = value;
    }

}
