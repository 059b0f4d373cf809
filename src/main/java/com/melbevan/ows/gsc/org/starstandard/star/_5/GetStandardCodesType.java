/*
 * Models a request for standard code tables: an application area, then a data area, with a release
 * ID and two optional settings carried as attributes. ObjectFactory.createGetStandardCodes wraps
 * an instance in a JAXBElement so it can be marshalled as the GetStandardCodes root element. The
 * getters and setters pass references through unchanged.
 */
package com.melbevan.ows.gsc.org.starstandard.star._5;

import com.melbevan.ows.gsc.org.starstandard.star._5.codelists.LanguageEnumeratedType;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * BOD GetStandardCodes: asks for a table of standard codes.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetStandardCodesType", propOrder = {
    "applicationArea",
    "getStandardCodesDataArea"
})
public class GetStandardCodesType {

    // Must come first in the output, per propOrder.
    @XmlElement(name = "ApplicationArea", required = true)
    protected ApplicationAreaType applicationArea;
    @XmlElement(name = "GetStandardCodesDataArea", required = true)
    protected GetStandardCodesDataAreaType getStandardCodesDataArea;
    // A required attribute; it is a plain string, so no format check happens here.
    @XmlAttribute(name = "releaseID", required = true)
    protected String releaseID;
    @XmlAttribute(name = "systemEnvironmentCode")
    protected String systemEnvironmentCode;
    // Enum-typed, so only LanguageEnumeratedType constants or null can be held.
    @XmlAttribute(name = "languageCode")
    protected LanguageEnumeratedType languageCode;

    public ApplicationAreaType getApplicationArea() {
        return applicationArea;
    }

    public void setApplicationArea(ApplicationAreaType value) {
        this.applicationArea = value;
    }

    public GetStandardCodesDataAreaType getGetStandardCodesDataArea() {
        return getStandardCodesDataArea;
    }

    public void setGetStandardCodesDataArea(GetStandardCodesDataAreaType value) {
        this.getStandardCodesDataArea = value;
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

    // Null when the attribute was absent.
    public LanguageEnumeratedType getLanguageCode() {
        return languageCode;
    }

    public void setLanguageCode(LanguageEnumeratedType value) {
        this.languageCode = value;
    }

}
