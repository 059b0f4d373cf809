package com.melbevan.ows.gsc.org.starstandard.star._5.qualifieddatatypes._1;

import com.melbevan.ows.gsc.xfront.unitsofmeasure.AreaUnitsContentType;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * This datatype extends Xhtml simple content by the addition of a attribute
 * that can be used when measuring Area.
 * 
 * 
 * <p>
 *             Java class for AreaMeasureType complex type.
 * 
 *             <p>
 *             The following schema fragment specifies the expected content
 *             contained within this class.
 * 
 *             <pre>
 * &lt;complexType name="AreaMeasureType">
 *   &lt;simpleContent>
 *     &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema>decimal">
 *       &lt;attribute name="unitCode" use="required" type="{http://www.xfront.org/UnitsOfMeasure}AreaUnitsContentType" />
 *     &lt;/extension>
 *   &lt;/simpleContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AreaMeasureType", propOrder = { "value" })
public class AreaMeasureType {

	// Field access means the binding reads and writes this field directly, so logic added to the
	// accessors never runs during marshalling. The decimal is the element's text, and BigDecimal
	// keeps its scale, so "12.50" comes back as 12.50, not 12.5.
	@XmlValue
	protected BigDecimal value;
	// Declared required, yet nothing here checks it. A null unit is omitted on output, leaving the
	// number without a unit.
	@XmlAttribute(name = "unitCode", required = true)
	protected AreaUnitsContentType unitCode;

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
	 * @return possible object is {@link AreaUnitsContentType }
	 *
	 */
	public AreaUnitsContentType getUnitCode() {
		return unitCode;
	}

	/**
	 * Sets the value of the unitCode property.
	 *
	 * @param value
	 *            allowed object is {@link AreaUnitsContentType }
	 *
	 */
	public void setUnitCode(AreaUnitsContentType value) {
		this.unitCode = value;
	}

}
