package com.melbevan.ows.spa.org.starstandard.star._5.qualifieddatatypes._1;

import com.melbevan.ows.spa.xfront.unitsofmeasure.ComputerStorageUnitsContentType;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * 
 *                 XML form of a STAR ComputerStorageMeasure.
 *             
 * 
 * <p>Java class for ComputerStorageMeasureType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ComputerStorageMeasureType", propOrder = {
    "value"
})
public class ComputerStorageMeasureType {

    // The decimal is the element's own text, not a child element, so a unit attribute is the only
    // other content allowed. With field access JAXB fills this without calling setValue.
    @XmlValue
    protected BigDecimal value;
    // Marked required for the schema only. Nothing here rejects null, and marshalling then drops
    // the attribute, leaving a bare number.
    @XmlAttribute(name = "unitCode", required = true)
    protected ComputerStorageUnitsContentType unitCode;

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
     *     {@link ComputerStorageUnitsContentType }
     *     
     */
    public ComputerStorageUnitsContentType getUnitCode() {
        return unitCode;
    }

    /**
     * Sets the value of the unitCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link ComputerStorageUnitsContentType }
     *     
     */
    public void setUnitCode(ComputerStorageUnitsContentType value) {
        this.unitCode = value;
    }

}
