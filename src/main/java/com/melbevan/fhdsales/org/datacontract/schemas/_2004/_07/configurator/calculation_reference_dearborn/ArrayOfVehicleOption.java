/*
 * Holds repeated VehicleOption elements in one list, the only typed content of a vehicle's option
 * set.
 */
package com.melbevan.fhdsales.org.datacontract.schemas._2004._07.configurator.calculation_reference_dearborn;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfVehicleOption", propOrder = {
    "vehicleOption"
})
public class ArrayOfVehicleOption {

    // Nillable, so an option can arrive as a nil element, which shows up as a null entry in the
    // list.
    @XmlElement(name = "VehicleOption", nillable = true)
    protected List<VehicleOption> vehicleOption;

    /**
     * Live list, created on first access.
     */
    public List<VehicleOption> getVehicleOption() {
        if (vehicleOption == null) {
            vehicleOption = new ArrayList<VehicleOption>();
        }
        return this.vehicleOption;
    }

}
