/*
 * Base for document classes such as AcknowledgeSalesLeadType: subclasses inherit one
 * ApplicationArea child element, which JAXB writes before their own elements, plus three
 * attributes on the root element. None of these is filled in unless a caller sets it, and any that
 * is null is simply not written.
 */
package com.melbevan.lds.org.starstandard.star._5;

import com.melbevan.lds.org.starstandard.star._5.codelists.LanguageEnumeratedType;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Common part of the BODs: application area and the release attributes.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BusinessObjectDocumentType", propOrder = {
    "applicationArea"
})
public class BusinessObjectDocumentType {

    @XmlElement(name = "ApplicationArea")
    protected ApplicationAreaType applicationArea;

    // A free-form string; nothing in this class checks the release value.
    @XmlAttribute(name = "releaseID")
    protected String releaseID;

    @XmlAttribute(name = "systemEnvironmentCode")
    protected String systemEnvironmentCode;

    // Typed as the codelist enumeration rather than a string, so callers choose a constant instead
    // of writing a raw language code.
    @XmlAttribute(name = "languageCode")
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
