/*
 * Binds a person's contact details: any number of telephone and URI communication entries, then a
 * residence address. The two communication lists hold JAXBElement wrappers rather than bare
 * objects because both share CommunicationABIEType; the element name in each entry decides how it
 * is written.
 */
package com.melbevan.lds.org.starstandard.star._5;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

/**
 * The element references make a context built from SalesLeadType load this package's ObjectFactory and its BOD roots.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PersonType", propOrder = {
    "telephoneCommunication",
    "uriCommunication",
    "residenceAddress"
})
public class PersonType {

    // Entries must be JAXBElement wrappers; createTelephoneCommunication in ObjectFactory builds
    // them with the matching element name.
    @XmlElementRef(name = "TelephoneCommunication", namespace = "http://www.starstandard.org/STAR/5", type = JAXBElement.class, required = false)
    protected List<JAXBElement<CommunicationABIEType>> telephoneCommunication;

    @XmlElementRef(name = "URICommunication", namespace = "http://www.starstandard.org/STAR/5", type = JAXBElement.class, required = false)
    protected List<JAXBElement<CommunicationABIEType>> uriCommunication;

    @XmlElement(name = "ResidenceAddress")
    protected AddressABIEType residenceAddress;

    // Never null: the list is created empty on first call and returned live so entries can be
    // added.
    public List<JAXBElement<CommunicationABIEType>> getTelephoneCommunication() {
        if (telephoneCommunication == null) {
            telephoneCommunication = new ArrayList<JAXBElement<CommunicationABIEType>>();
        }
        return this.telephoneCommunication;
    }

    // The getter spells URI in capitals while the field does not; both refer to the same lazily
    // created list.
    public List<JAXBElement<CommunicationABIEType>> getURICommunication() {
        if (uriCommunication == null) {
            uriCommunication = new ArrayList<JAXBElement<CommunicationABIEType>>();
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
