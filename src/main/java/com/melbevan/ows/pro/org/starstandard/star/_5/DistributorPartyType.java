/*
 * Maps a distributor party for JAXB. It inherits the party fields of PartyABIEType and adds
 * repeatable VehicleSpecificationsVehicle elements, which JAXB reads and writes straight through
 * the field.
 */
package com.melbevan.ows.pro.org.starstandard.star._5;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A party in the distribution channel
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DistributorPartyType", propOrder = {
    "vehicleSpecificationsVehicle"
})
public class DistributorPartyType
    extends PartyABIEType
{

    @XmlElement(name = "VehicleSpecificationsVehicle")
    protected List<VehicleSpecificationsVehicleType> vehicleSpecificationsVehicle;

    /**
     * Gets the value of the vehicleSpecificationsVehicle property.
     *
     */
    public List<VehicleSpecificationsVehicleType> getVehicleSpecificationsVehicle() {
        // The list is created on first access and handed back live, so callers add items to it
        // directly, since there is no setter.
        if (vehicleSpecificationsVehicle == null) {
            vehicleSpecificationsVehicle = new ArrayList<VehicleSpecificationsVehicleType>();
        }
        return this.vehicleSpecificationsVehicle;
    }

}
