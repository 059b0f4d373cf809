/*
 * An option with a single string, longDescriptionField, which is always present in the XML, either
 * as text or as nil.
 */
package com.melbevan.fhdsales.org.datacontract.schemas._2004._07.configurator.calculation_reference_dearborn;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VehicleOption", propOrder = {
    "longDescriptionField"
})
public class VehicleOption {

    // Required and nillable, so a null value is written as a nil element rather than left out.
    @XmlElement(required = true, nillable = true)
    protected String longDescriptionField;

    public String getLongDescriptionField() {
        return longDescriptionField;
    }

    public void setLongDescriptionField(String value) {
        this.longDescriptionField = value;
    }

}
