package com.melbevan.ows.gsc.org.starstandard.star._5.qualifieddatatypes._1;

import com.melbevan.ows.gsc.xfront.unitsofmeasure.ForceUnitsContentType;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * This datatype extends Xhtml simple content by the addition of a attribute
 * that can be used when measuring Force.
 * 
 * 
 * <p>
 *             Java class for ForceMeasureType complex type.
 * 
 *             <p>
 *             The following schema fragment specifies the expected content
 *             contained within this class.
 * 
 *             <pre>
 * &lt;complexType name="ForceMeasureType">
 *   &lt;simpleContent>
 *     &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema>decimal">
 *       &lt;attribute name="unitCode" use="required" type="{http://www.xfront.org/UnitsOfMeasure}ForceUnitsContentType" />
 *     &lt;/extension>
 *   &lt;/simpleContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ForceMeasureType", propOrder = { "value" })
public class ForceMeasureType {

	// This is the decimal text content of the element. BigDecimal is immutable, so handing the
	// same instance to several measures cannot let one change another.
	@XmlValue
	protected BigDecimal value;
	// The attribute name must stay "unitCode" to match the schema; renaming the Java field alone
	// does not change the XML. A null value is accepted and omitted on output.
	@XmlAttribute(name = "unitCode", required = true)
	protected ForceUnitsContentType unitCode;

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
	 * @return possible object is {@link ForceUnitsContentType }
	 *
	 */
	public ForceUnitsContentType getUnitCode() {
		return unitCode;
	}

	/**
	 * Sets the value of the unitCode property.
	 *
	 * @param value
	 *            allowed object is {@link ForceUnitsContentType }
	 *
	 */
	public void setUnitCode(ForceUnitsContentType value) {
		this.unitCode = value;
	}

}
