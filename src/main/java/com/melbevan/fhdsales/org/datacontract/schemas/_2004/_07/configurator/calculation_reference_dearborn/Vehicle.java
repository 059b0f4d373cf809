/*
 * A vehicle element with one typed child, vehicleOptionsField, written first, followed by any
 * other child elements kept as raw DOM.
 */
package com.melbevan.fhdsales.org.datacontract.schemas._2004._07.configurator.calculation_reference_dearborn;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import org.w3c.dom.Element;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Vehicle", propOrder = {
    "vehicleOptionsField",
    "any"
})
public class Vehicle {

    // Required and nillable, so the element is always written, as nil when the field is null.
    @XmlElement(required = true, nillable = true)
    protected ArrayOfVehicleOption vehicleOptionsField;
    // Collects the child elements that do not match vehicleOptionsField, unparsed.
    @XmlAnyElement
    protected List<Element> any;

    public ArrayOfVehicleOption getVehicleOptionsField() {
        return vehicleOptionsField;
    }

    public void setVehicleOptionsField(ArrayOfVehicleOption value) {
        this.vehicleOptionsField = value;
    }

}
