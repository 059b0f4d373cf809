/*
 * Identifies the originator of a message through nine child elements. Most are value wrapper
 * types, with a few plain strings and one country enum. The propOrder array fixes the element
 * order on output, from ComponentID through SystemVersion, whatever order the setters are called
 * in. Only CreatorNameCode and SenderNameCode are marked required, and every setter stores its
 * argument without checks.
 */
package com.melbevan.ows.spa.org.starstandard.star._5;

import com.melbevan.ows.spa.org.openapplications.oagis._9.unqualifieddatatypes._1.CodeType;
import com.melbevan.ows.spa.org.openapplications.oagis._9.unqualifieddatatypes._1.IdentifierType;
import com.melbevan.ows.spa.org.openapplications.oagis._9.unqualifieddatatypes._1.TextType;
import com.melbevan.ows.spa.org.starstandard.star._5.codelists.CountryEnumeratedType;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for SenderType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SenderType", propOrder = {
    "componentID",
    "taskID",
    "confirmationCode",
    "creatorNameCode",
    "senderNameCode",
    "dealerNumberID",
    "dealerCountryCode",
    "languageCode",
    "systemVersion"
})
public class SenderType {

    // An identifier wrapper; a null field leaves its element out of the output.
    @XmlElement(name = "ComponentID")
    protected IdentifierType componentID;
    @XmlElement(name = "TaskID")
    protected IdentifierType taskID;
    // Kept as a bare normalizedString rather than a wrapper type, so its text is set directly.
    @XmlElement(name = "ConfirmationCode")
    @XmlSchemaType(name = "normalizedString")
    protected String confirmationCode;
    // The creator code is a TextType, while the sender code below is a CodeType; both are marked
    // required.
    @XmlElement(name = "CreatorNameCode", required = true)
    protected TextType creatorNameCode;
    // Required in the mapping, but the setter does not reject null.
    @XmlElement(name = "SenderNameCode", required = true)
    protected CodeType senderNameCode;
    @XmlElement(name = "DealerNumberID")
    protected IdentifierType dealerNumberID;
    // This enum is mapped without XmlEnumValue, so each constant's name is its XML text; for
    // example, AT marshals as the text AT.
    @XmlElement(name = "DealerCountryCode")
    @XmlSchemaType(name = "normalizedString")
    protected CountryEnumeratedType dealerCountryCode;
    // Unlike the languageCode attribute on the document, this is a plain String, so any text, such
    // as en-gb in lower case, passes through unchanged.
    @XmlElement(name = "LanguageCode")
    @XmlSchemaType(name = "normalizedString")
    protected String languageCode;
    // Has no schema type annotation, so it maps to plain xsd:string.
    @XmlElement(name = "SystemVersion")
    protected String systemVersion;

    public IdentifierType getComponentID() {
        return componentID;
    }

    public void setComponentID(IdentifierType value) {
        this.componentID = value;
    }

    public IdentifierType getTaskID() {
        return taskID;
    }

    public void setTaskID(IdentifierType value) {
        this.taskID = value;
    }

    public String getConfirmationCode() {
        return confirmationCode;
    }

    public void setConfirmationCode(String value) {
        this.confirmationCode = value;
    }

    public TextType getCreatorNameCode() {
        return creatorNameCode;
    }

    public void setCreatorNameCode(TextType value) {
        this.creatorNameCode = value;
    }

    public CodeType getSenderNameCode() {
        return senderNameCode;
    }

    public void setSenderNameCode(CodeType value) {
        this.senderNameCode = value;
    }

    public IdentifierType getDealerNumberID() {
        return dealerNumberID;
    }

    public void setDealerNumberID(IdentifierType value) {
        this.dealerNumberID = value;
    }

    public CountryEnumeratedType getDealerCountryCode() {
        return dealerCountryCode;
    }

    public void setDealerCountryCode(CountryEnumeratedType value) {
        this.dealerCountryCode = value;
    }

    public String getLanguageCode() {
        return languageCode;
    }

    public void setLanguageCode(String value) {
        this.languageCode = value;
    }

    public String getSystemVersion() {
        return systemVersion;
    }

    public void setSystemVersion(String value) {
        this.systemVersion = value;
    }

}
