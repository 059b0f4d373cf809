package com.melbevan.ows.pro.org.starstandard.star._5.qualifieddatatypes._1;

import com.melbevan.ows.pro.xfront.unitsofmeasure.ComputerStorageUnitsContentType;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * Fields are bound instead of the accessors, so changing the accessors does not change the XML
 * form.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ComputerStorageMeasureType", propOrder = {
    "value"
})
public class ComputerStorageMeasureType {

    // Text content of the element. There is no range check, so 0 or -1 is stored as given.
    @XmlValue
    protected BigDecimal value;
    // Marked required, but nothing here enforces it. A value with a null unitCode marshals as a
    // bare number.
    @XmlAttribute(name = "unitCode", required = true)
    protected ComputerStorageUnitsContentType unitCode;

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
