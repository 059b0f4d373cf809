/*
 * Binds a party: a manufacturer customer ID, the organisation, a preferred language code and
 * repeated Privacy entries, in that order. CustomerProspectType holds one as its ProspectParty, so
 * reaching a contact's person from a party goes through getSpecifiedOrganization,
 * getPrimaryContact and getSpecifiedPerson.
 */
package com.melbevan.lds.org.starstandard.star._5;

import com.melbevan.lds.org.openapplications.oagis._9.unqualifieddatatypes._1.IdentifierType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PartyABIEType", propOrder = {
    "manufacturerCustomerID",
    "specifiedOrganization",
    "preferredLanguageCode",
    "privacy"
})
public class PartyABIEType {

    @XmlElement(name = "ManufacturerCustomerID")
    protected IdentifierType manufacturerCustomerID;

    @XmlElement(name = "SpecifiedOrganization")
    protected OrganizationABIEType specifiedOrganization;

    // A bare string, not the enumerated language type used by BusinessObjectDocumentType, so any
    // code text is accepted here.
    @XmlElement(name = "PreferredLanguageCode")
    protected String preferredLanguageCode;

    @XmlElement(name = "Privacy")
    protected List<PrivacyType> privacy;

    public IdentifierType getManufacturerCustomerID() {
        return manufacturerCustomerID;
    }

    public void setManufacturerCustomerID(IdentifierType value) {
        this.manufacturerCustomerID = value;
    }

    public OrganizationABIEType getSpecifiedOrganization() {
        return specifiedOrganization;
    }

    public void setSpecifiedOrganization(OrganizationABIEType value) {
        this.specifiedOrganization = value;
    }

    public String getPreferredLanguageCode() {
        return preferredLanguageCode;
    }

    public void setPreferredLanguageCode(String value) {
        this.preferredLanguageCode = value;
    }

    // Same lazy pattern as the other list getters: the list is created empty on first call and
    // returned live, with no setter.
    public List<PrivacyType> getPrivacy() {
        if (privacy == null) {
            privacy = new ArrayList<PrivacyType>();
        }
        return this.privacy;
    }

}
