package com.melbevan.ows.gsc.org.starstandard.star._5.qualifieddatatypes._1;

import com.melbevan.ows.gsc.xfront.unitsofmeasure.ElectricityUnitsContentType;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * This datatype extends Xhtml simple content by the addition of a attribute
 * that can be used when measuring Electricity.
 * 
 * 
 * <p>
 *             Java class for ElectricityMeasureType complex type.
 * 
 *             <p>
 *             The following schema fragment specifies the expected content
 *             contained within this class.
 * 
 *             <pre>
 * &lt;complexType name="ElectricityMeasureType">
 *   &lt;simpleContent>
 *     &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema>decimal">
 *       &lt;attribute name="unitCode" use="required" type="{http://www.xfront.org/UnitsOfMeasure}ElectricityUnitsContentType" />
 *     &lt;/extension>
 *   &lt;/simpleContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ElectricityMeasureType", propOrder = { "value" })
public class ElectricityMeasureType {

	// With field access the binding bypasses getValue and setValue, so checks placed in them would
	// not apply to unmarshalled data. Only "value" is listed in propOrder because attributes carry
	// no order.
	@XmlValue
	protected BigDecimal value;
	// Required by the schema only. Nothing stops a null here, and then the attribute is left out
	// and the reading has no unit.
	@XmlAttribute(name = "unitCode", required = true)
	protected ElectricityUnitsContentType unitCode;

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
	 * @return possible object is {@link ElectricityUnitsContentType }
	 *
	 */
	public ElectricityUnitsContentType getUnitCode() {
		return unitCode;
	}

	/**
	 * Sets the value of the unitCode property.
	 *
	 * @param value
	 *            allowed object is {@link ElectricityUnitsContentType }
	 *
	 */
	public void setUnitCode(ElectricityUnitsContentType value) {
		this.unitCode = value;
	}

}
