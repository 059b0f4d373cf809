/*
 * Vehicle line item of a sales lead: the vehicle, its options, an alternate identification,
 * pricing and attached media. JAXB binds the fields directly and writes them in the listed order.
 * The two repeatable parts, options and media, are lists that are created on the first get and
 * changed in place; the three single parts use getters and setters and stay null until assigned.
 */
package com.melbevan.lds.org.starstandard.star._5;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SalesLeadVehicleLineItemType", propOrder = {
    "salesLeadVehicle",
    "option",
    "alternateVehicleIdentificationGroup",
    "pricingABIE",
    "additionalMedia"
})
public class SalesLeadVehicleLineItemType {

    // VehicleABIEType has no fields, so this element is written empty when set and omitted when
    // null.
    @XmlElement(name = "SalesLeadVehicle")
    protected VehicleABIEType salesLeadVehicle;

    @XmlElement(name = "Option")
    protected List<OptionType> option;

    @XmlElement(name = "AlternateVehicleIdentificationGroup")
    protected AlternateVehicleIdentificationGroupType alternateVehicleIdentificationGroup;

    @XmlElement(name = "PricingABIE")
    protected PricingABIEType pricingABIE;

    @XmlElement(name = "AdditionalMedia")
    protected List<AdditionalMediaType> additionalMedia;

    public VehicleABIEType getSalesLeadVehicle() {
        return salesLeadVehicle;
    }

    public void setSalesLeadVehicle(VehicleABIEType value) {
        this.salesLeadVehicle = value;
    }

    // Same on-demand pattern as getAdditionalMedia: the returned list is the stored one, so
    // clearing it removes every Option element.
    public List<OptionType> getOption() {
        if (option == null) {
            option = new ArrayList<OptionType>();
        }
        return this.option;
    }

    public AlternateVehicleIdentificationGroupType getAlternateVehicleIdentificationGroup() {
        return alternateVehicleIdentificationGroup;
    }

    public void setAlternateVehicleIdentificationGroup(AlternateVehicleIdentificationGroupType value) {
        this.alternateVehicleIdentificationGroup = value;
    }

    public PricingABIEType getPricingABIE() {
        return pricingABIE;
    }

    public void setPricingABIE(PricingABIEType value) {
        this.pricingABIE = value;
    }

    public List<AdditionalMediaType> getAdditionalMedia() {
        if (additionalMedia == null) {
            additionalMedia = new ArrayList<AdditionalMediaType>();
        }
        return this.additionalMedia;
    }

}
