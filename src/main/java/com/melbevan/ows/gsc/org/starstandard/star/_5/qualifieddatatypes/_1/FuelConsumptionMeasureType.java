package com.melbevan.ows.gsc.org.starstandard.star._5.qualifieddatatypes._1;

import com.melbevan.ows.gsc.xfront.unitsofmeasure.TimeUnitsContentType;
import com.melbevan.ows.gsc.xfront.unitsofmeasure.VolumeUnitsContentType;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * This datatype extends Xhtml simple content by the addition of two attributes
 * that can be used together when measuring Fuel Consumption. Fuel Consumption
 * is expressed by the relationship between volume and time of measurement, with
 * two attributes being used to qualify the units used.
 * 
 * 
 * <p>
 *             Java class for FuelConsumptionMeasureType complex type.
 * 
 *             <p>
 *             The following schema fragment specifies the expected content
 *             contained within this class.
 * 
 *             <pre>
 * &lt;complexType name="FuelConsumptionMeasureType">
 *   &lt;simpleContent>
 *     &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema>decimal">
 *       &lt;attribute name="volumeUnitCode" use="required" type="{http://www.xfront.org/UnitsOfMeasure}VolumeUnitsContentType" />
 *       &lt;attribute name="timeUnitCode" use="required" type="{http://www.xfront.org/UnitsOfMeasure}TimeUnitsContentType" />
 *     &lt;/extension>
 *   &lt;/simpleContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FuelConsumptionMeasureType", propOrder = { "value" })
public class FuelConsumptionMeasureType {

	// The number is a ratio of volume to time: 2.5 with volume code V and time code T reads as 2.5
	// V per T. It has no meaning unless both codes below are set.
	@XmlValue
	protected BigDecimal value;
	// This is the volume half of the unit pair. Changing it without changing the value changes the
	// consumption being stated.
	@XmlAttribute(name = "volumeUnitCode", required = true)
	protected VolumeUnitsContentType volumeUnitCode;
	// This is the time half of the unit pair. Both attributes are required by the schema, but
	// neither setter rejects null. A half-set pair is therefore possible, and it is marshalled
	// with one attribute missing.
	@XmlAttribute(name = "timeUnitCode", required = true)
	protected TimeUnitsContentType timeUnitCode;

	/**
	 * Gets the value of the value property.
	 *
	 * @return possible object is {@link BigDecimal }
	 *
	 */
	public BigDecimal getValue() {
		return value;
	}

	/**
	 * Sets the value of the value property.
	 *
	 * @param value
	 *            allowed object is {@link BigDecimal }
	 *
	 */
	public void setValue(BigDecimal value) {
		this.value = value;
	}

	/**
	 * Gets the value of the volumeUnitCode property.
	 *
	 * @return possible object is {@link VolumeUnitsContentType }
	 *
	 */
	public VolumeUnitsContentType getVolumeUnitCode() {
		return volumeUnitCode;
	}

	/**
	 * Sets the value of the volumeUnitCode property.
	 *
	 * @param value
	 *            allowed object is {@link VolumeUnitsContentType }
	 *
	 */
	public void setVolumeUnitCode(VolumeUnitsContentType value) {
		this.volumeUnitCode = value;
	}

	/**
	 * Gets the value of the timeUnitCode property.
	 *
	 * @return possible object is {@link TimeUnitsContentType }
	 *
	 */
	public TimeUnitsContentType getTimeUnitCode() {
		return timeUnitCode;
	}

	/**
	 * Sets the value of the timeUnitCode property.
	 *
	 * @param value
	 *            allowed object is {@link TimeUnitsContentType }
	 *
	 */
	public void setTimeUnitCode(TimeUnitsContentType value) {
		this.timeUnitCode = value;
	}

}
