package com.melbevan.ows.gsc.org.starstandard.star._5.qualifieddatatypes._1;

import com.melbevan.ows.gsc.xfront.unitsofmeasure.ComputerStorageUnitsContentType;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * This datatype extends Xhtml simple content by the addition of a attribute
 * that can be used when measuring Digital Storage (or more accurately Computer
 * Memory).
 * 
 * 
 * <p>
 *             Java class for ComputerStorageMeasureType complex type.
 * 
 *             <p>
 *             The following schema fragment specifies the expected content
 *             contained within this class.
 * 
 *             <pre>
 * &lt;complexType name="ComputerStorageMeasureType">
 *   &lt;simpleContent>
 *     &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema>decimal">
 *       &lt;attribute name="unitCode" use="required" type="{http://www.xfront.org/UnitsOfMeasure}ComputerStorageUnitsContentType" />
 *     &lt;/extension>
 *   &lt;/simpleContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ComputerStorageMeasureType", propOrder = { "value" })
public class ComputerStorageMeasureType {

	// The decimal becomes the element's text content. Because access is by field, the binding
	// reads it through the field, not the getter. BigDecimal holds the digits exactly, so a value
	// such as 1.5 is not rounded the way a double could be.
	@XmlValue
	protected BigDecimal value;
	// Marked required in the schema, but the setter accepts null. A null unit code is simply left
	// out of the output, so the stored size has no unit.
	@XmlAttribute(name = "unitCode", required = true)
	protected ComputerStorageUnitsContentType unitCode;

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
	 * @return possible object is {@link ComputerStorageUnitsContentType }
	 *
	 */
	public ComputerStorageUnitsContentType getUnitCode() {
		return unitCode;
	}

	/**
	 * Sets the value of the unitCode property.
	 *
	 * @param value
	 *            allowed object is {@link ComputerStorageUnitsContentType }
	 *
	 */
	public void setUnitCode(ComputerStorageUnitsContentType value) {
		this.unitCode = value;
	}

}
