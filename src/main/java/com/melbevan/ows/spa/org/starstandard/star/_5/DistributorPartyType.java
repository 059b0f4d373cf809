package com.melbevan.ows.spa.org.starstandard.star._5;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for DistributorPartyType complex type.
 * <p>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;complexType name="DistributorPartyType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="{http://www.starstandard.org/STAR/5}PartyABIEType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="VehicleSpecificationsVehicle" type="{http://www.starstandard.org/STAR/5}VehicleSpecificationsVehicleType" maxOccurs="unbounded" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DistributorPartyType", propOrder = {
        "vehicleSpecificationsVehicle"
})
public class DistributorPartyType
        extends PartyABIEType {

    // Bound straight to the field because of FIELD access. Its elements are written after every
    // element inherited from PartyABIEType, and the field stays null when the input has none.
    @XmlElement(name = "VehicleSpecificationsVehicle")
    protected List<VehicleSpecificationsVehicleType> vehicleSpecificationsVehicle;

    /**
     * Gets the value of the vehicleSpecificationsVehicle property.
     * <p>
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the vehicleSpecificationsVehicle property.
     * <p>
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getVehicleSpecificationsVehicle().add(newItem);
     * </pre>
     * <p>
     * <p>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link VehicleSpecificationsVehicleType }
     */
    public List<VehicleSpecificationsVehicleType> getVehicleSpecificationsVehicle() {
        // Created on first access, so the getter never returns null. A null field and an empty
        // list both marshal as no VehicleSpecificationsVehicle elements.
        if (vehicleSpecificationsVehicle == null) {
            vehicleSpecificationsVehicle = new ArrayList<VehicleSpecificationsVehicleType>();
        }
        return this.vehicleSpecificationsVehicle;
    }

}
