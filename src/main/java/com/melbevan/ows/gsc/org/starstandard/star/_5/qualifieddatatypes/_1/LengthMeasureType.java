package com.melbevan.ows.gsc.org.starstandard.star._5.qualifieddatatypes._1;

import com.melbevan.ows.gsc.xfront.unitsofmeasure.LengthUnitsContentType;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * This datatype extends Xhtml simple content by the addition of a attribute
 * that can be used when measuring Length.
 * 
 * 
 * <p>
 *             Java class for LengthMeasureType complex type.
 * 
 *             <p>
 *             The following schema fragment specifies the expected content
 *             contained within this class.
 * 
 *             <pre>
 * &lt;complexType name="LengthMeasureType">
 *   &lt;simpleContent>
 *     &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema>decimal">
 *       &lt;attribute name="unitCode" use="required" type="{http://www.xfront.org/UnitsOfMeasure}LengthUnitsContentType" />
 *     &lt;/extension>
 *   &lt;/simpleContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LengthMeasureType", propOrder = { "value" })
public class LengthMeasureType {

	// This is the text content of the element, accessed through the field rather than the
	// accessors. BigDecimal preserves trailing zeros, so 3.00 and 3 are unequal under equals but
	// equal under compareTo.
	@XmlValue
	protected BigDecimal value;
	// Required by the schema, yet nothing here enforces it. A measure built without a unit is
	// marshalled as a bare number.
	@XmlAttribute(name = "unitCode", required = true)
	protected LengthUnitsContentType unitCode;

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
	 * Gets the value of the unitCode property.
	 *
	 * @return possible object is {@link LengthUnitsContentType }
	 *
	 */
	public LengthUnitsContentType getUnitCode() {
		return unitCode;
	}

	/**
	 * Sets the value of the unitCode property.
	 *
	 * @param value
	 *            allowed object is {@link LengthUnitsContentType }
	 *
	 */
	public void setUnitCode(LengthUnitsContentType value) {
		this.unitCode = value;
	}

}
