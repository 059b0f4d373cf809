package com.melbevan.lds.org.starstandard.star._5;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PersonType", propOrder = {
    "telephoneCommunication",
    "uriCommunication",
    "residenceAddress"
})
public class PersonType {

    @XmlElement(name = "TelephoneCommunication")
    protected List<CommunicationABIEType> telephoneCommunication;

    @XmlElement(name = "URICommunication")
    protected List<CommunicationABIEType> uriCommunication;

    @XmlElement(name = "ResidenceAddress")
    protected AddressABIEType residenceAddress;

    public List<CommunicationABIEType> getTelephoneCommunication() {
        if (telephoneCommunication == null) {
            telephoneCommunication = new ArrayList<CommunicationABIEType>();
        }
        return this.telephoneCommunication;
    }

    public List<CommunicationABIEType> getURICommunication() {
        if (uriCommunication == null) {
            uriCommunication = new ArrayList<CommunicationABIEType>();
        }
        return this.uriCommunication;
    }

    public AddressABIEType getResidenceAddress() {
        return residenceAddress;
    }

    public void setResidenceAddress(AddressABIEType value) {
        this.residenceAddress = value;
    }

}
