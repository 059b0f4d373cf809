/*
 * Shared base for the get and show advisory documents: it carries the application area element and
 * three document attributes, and each subclass adds its own data area. JAXB writes superclass
 * properties before subclass ones, so ApplicationArea comes before the data area in marshalled
 * output.
 */
package com.melbevan.ows.spa.org.starstandard.star._5;

import com.melbevan.ows.spa.org.starstandard.star._5.codelists.LanguageEnumeratedType;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * Base of the BODs: application area and the release, environment and language attributes.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BusinessObjectDocumentType", propOrder = {
    "applicationArea"
})
@XmlSeeAlso({
    // Listing the subclasses lets a JAXB context built from this base also bind the get and show
    // documents, for example when an element declared with the base type carries xsi:type.
    GetServiceProcessingAdvisoryType.class,
    ShowServiceProcessingAdvisoryType.class
})
public class BusinessObjectDocumentType {

    @XmlElement(name = "ApplicationArea", required = true)
    protected ApplicationAreaType applicationArea;
    // These three fields are mapped as attributes, not child elements. releaseID is the only one
    // marked required, and none of the setters validate their input.
    @XmlAttribute(name = "releaseID", required = true)
    @XmlSchemaType(name = "normalizedString")
    protected String releaseID;
    @XmlAttribute(name = "systemEnvironmentCode")
    @XmlSchemaType(name = "normalizedString")
    protected String systemEnvironmentCode;
    // Typed as the language enum, so each value is written using its constant's XmlEnumValue; for
    // example, EN_GB marshals as languageCode="en-GB".
    @XmlAttribute(name = "languageCode")
    @XmlSchemaType(name = "normalizedString")
    protected LanguageEnumeratedType languageCode;

    public ApplicationAreaType getApplicationArea() {
        return applicationArea;
    }

    public void setApplicationArea(ApplicationAreaType value) {
        this.applicationArea = value;
    }

    public String getReleaseID() {
        return releaseID;
    }

    public void setReleaseID(String value) {
        this.releaseID = value;
    }

    public String getSystemEnvironmentCode() {
        return systemEnvironmentCode;
    }

    public void setSystemEnvironmentCode(String value) {
        this.systemEnvironmentCode = value;
    }

    public LanguageEnumeratedType getLanguageCode() {
        return languageCode;
    }

    public void setLanguageCode(LanguageEnumeratedType value) {
        this.languageCode = value;
    }

}
