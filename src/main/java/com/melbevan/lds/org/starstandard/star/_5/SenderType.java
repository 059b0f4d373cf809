/*
 * Identifies the sender of a message: creator and sender names, system version, component, task
 * and reference IDs, confirmation and language codes, dealer number and dealer country. JAXB reads
 * and writes the fields directly in the fixed propOrder sequence. Every property is a nullable
 * reference with a plain getter and setter, so an unset property is left out of the XML.
 */
package com.melbevan.lds.org.starstandard.star._5;

import com.melbevan.lds.org.openapplications.oagis._9.unqualifieddatatypes._1.CodeType;
import com.melbevan.lds.org.openapplications.oagis._9.unqualifieddatatypes._1.IdentifierType;
import com.melbevan.lds.org.openapplications.oagis._9.unqualifieddatatypes._1.TextType;
import com.melbevan.lds.org.starstandard.star._5.codelists.CountryEnumeratedType;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SenderType", propOrder = {
    "creatorNameCode",
    "senderNameCode",
    "systemVersion",
    "componentID",
    "taskID",
    "referenceID",
    "confirmationCode",
    "languageCode",
    "dealerNumberID",
    "dealerCountryCode"
})
public class SenderType {

    // Uses TextType, whereas SenderNameCode uses CodeType.
    @XmlElement(name = "CreatorNameCode")
    protected TextType creatorNameCode;

    @XmlElement(name = "SenderNameCode")
    protected CodeType senderNameCode;

    @XmlElement(name = "SystemVersion")
    protected String systemVersion;

    // ComponentID, TaskID, ReferenceID and DealerNumberID all use IdentifierType from the
    // unqualified data types package.
    @XmlElement(name = "ComponentID")
    protected IdentifierType componentID;

    @XmlElement(name = "TaskID")
    protected IdentifierType taskID;

    @XmlElement(name = "ReferenceID")
    protected IdentifierType referenceID;

    // A plain String rather than a code-list enum, so any value passes through unchecked on
    // unmarshalling.
    @XmlElement(name = "ConfirmationCode")
    protected String confirmationCode;

    // A String even though LanguageEnumeratedType lists de-DE, en-GB and en-US; nothing here
    // limits the value to those three.
    @XmlElement(name = "LanguageCode")
    protected String languageCode;

    @XmlElement(name = "DealerNumberID")
    protected IdentifierType dealerNumberID;

    // Bound to an enum, so only the seven codes AT, BE, CH, DE, FR, GB and NL have a matching
    // constant.
    @XmlElement(name = "DealerCountryCode")
    protected CountryEnumeratedType dealerCountryCode;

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

    public String getSystemVersion() {
        return systemVersion;
    }

    public void setSystemVersion(String value) {
        this.systemVersion = value;
    }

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

    public IdentifierType getReferenceID() {
        return referenceID;
    }

    public void setReferenceID(IdentifierType value) {
        this.referenceID = value;
    }

    public String getConfirmationCode() {
        return confirmationCode;
    }

    public void setConfirmationCode(String value) {
        this.confirmationCode = value;
    }

    public String getLanguageCode() {
        return languageCode;
    }

    public void setLanguageCode(String value) {
        this.languageCode = value;
    }

    public IdentifierType getDealerNumberID() {
        return dealerNumberID;
    }

    public void setDealerNumberID(IdentifierType value) {
        this.dealerNumberID = value;
    }

    // Each constant's XmlEnumValue equals its name, so name() on the result gives the exact XML
    // code, for example GB.
    public CountryEnumeratedType getDealerCountryCode() {
        return dealerCountryCode;
    }

    public void setDealerCountryCode(CountryEnumeratedType value) {
        this.dealerCountryCode = value;
    }

}
