/*
 * Carries one weight measurement through XML binding: JAXB maps the decimal amount to the
 * element's text and the unit and qualifier codes to attributes. Because of field access it reads
 * and writes the fields directly, so the accessors serve only Java callers.
 */
package com.melbevan.lds.org.starstandard.star._5.qualifieddatatypes._1;

import com.melbevan.lds.xfront.unitsofmeasure.WeightUnitsContentType;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;
import javax.xml.bind.annotation.adapters.NormalizedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "WeightMeasureType", propOrder = {
    "value"
})
public class WeightMeasureType {

    @XmlValue
    protected BigDecimal value;

    // The schema mapping marks this attribute required, but the setter accepts null and nothing
    // here checks it.
    @XmlAttribute(name = "unitCode", required = true)
    protected WeightUnitsContentType unitCode;

    // On unmarshalling, the adapter turns each tab, carriage return and line feed into a space. An
    // absent attribute leaves the field null.
    @XmlAttribute(name = "qualifierCode")
    @XmlJavaTypeAdapter(NormalizedStringAdapter.class)
    @XmlSchemaType(name = "normalizedString")
    protected String qualifierCode;

    public BigDecimal getValue() {
        return value;
    }

    public void setValue(BigDecimal value) {
        this.value = value;
    }

    public WeightUnitsContentType getUnitCode() {
        return unitCode;
    }

    public void setUnitCode(WeightUnitsContentType value) {
        this.unitCode = value;
    }

    public String getQualifierCode() {
        return qualifierCode;
    }

    public void setQualifierCode(String value) {
        this.qualifierCode = value;
    }

}
