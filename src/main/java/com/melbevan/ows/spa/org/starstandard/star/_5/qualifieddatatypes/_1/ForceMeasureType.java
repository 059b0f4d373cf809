package com.melbevan.ows.spa.org.starstandard.star._5.qualifieddatatypes._1;

import com.melbevan.ows.spa.xfront.unitsofmeasure.ForceUnitsContentType;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * 
 *                 XML form of a STAR ForceMeasure.
 *             
 * 
 * <p>Java class for ForceMeasureType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ForceMeasureType", propOrder = {
    "value"
})
public class ForceMeasureType {

    // Only this property is in propOrder because attributes have no order in XML. The number is
    // written as element text.
    @XmlValue
    protected BigDecimal value;
    // Required in the schema but not enforced here. Keep it set together with value, since a null
    // code is omitted on output.
    @XmlAttribute(name = "unitCode", required = true)
    protected ForceUnitsContentType unitCode;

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
     *     {@link ForceUnitsContentType }
     *     
     */
    public ForceUnitsContentType getUnitCode() {
        return unitCode;
    }

    /**
     * Sets the value of the unitCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link ForceUnitsContentType }
     *     
     */
    public void setUnitCode(ForceUnitsContentType value) {
        this.unitCode = value;
    }

}
