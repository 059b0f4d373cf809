/*
 * Models the reply carrying code tables: an application area, a data area, then any unrecognised
 * elements, with the same three attributes as the request type.
 * ObjectFactory.createShowStandardCodes wraps an instance in a JAXBElement so it can be marshalled
 * as the ShowStandardCodes root element. Accessors pass references through without copies.
 */
package com.melbevan.ows.gsc.org.starstandard.star._5;

import com.melbevan.ows.gsc.org.starstandard.star._5.codelists.LanguageEnumeratedType;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import org.w3c.dom.Element;

/**
 * BOD ShowStandardCodes: answers GetStandardCodes with the requested code table.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ShowStandardCodesType", propOrder = {
    "applicationArea",
    "showStandardCodesDataArea",
    "any"
})
public class ShowStandardCodesType {

    // Required and placed first by propOrder.
    @XmlElement(name = "ApplicationArea", required = true)
    protected ApplicationAreaType applicationArea;
    @XmlElement(name = "ShowStandardCodesDataArea", required = true)
    protected ShowStandardCodesDataAreaType showStandardCodesDataArea;
    // Required attribute held as a string with no format check.
    @XmlAttribute(name = "releaseID", required = true)
    protected String releaseID;
    @XmlAttribute(name = "systemEnvironmentCode")
    protected String systemEnvironmentCode;
    // Only LanguageEnumeratedType constants or null can be stored.
    @XmlAttribute(name = "languageCode")
    protected LanguageEnumeratedType languageCode;
    // Unknown child elements after the data area land here as DOM elements, in document order.
    @XmlAnyElement
    protected List<Element> any;

    public ApplicationAreaType getApplicationArea() {
        return applicationArea;
    }

    public void setApplicationArea(ApplicationAreaType value) {
        this.applicationArea = value;
    }

    // Returns the held data area, so adding tables through it changes this reply.
    public ShowStandardCodesDataAreaType getShowStandardCodesDataArea() {
        return showStandardCodesDataArea;
    }

    public void setShowStandardCodesDataArea(ShowStandardCodesDataAreaType value) {
        this.showStandardCodesDataArea = value;
    }

    public String getReleaseID() {
        return releaseID;
    }

    public void setReleaseID(String value) {
        this.releaseID = value;
    }

    // Null when the attribute was absent.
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
