/*
 * Binds a postal address as seven child elements written in propOrder sequence, from LineOne
 * through Postcode. Six parts use the single-value text or code wrappers, so a caller builds a
 * wrapper, sets its value and passes it in; any part left null is omitted from the output. The
 * accessors only store and return references, so one wrapper shared by two addresses changes both.
 */
package com.melbevan.lds.org.starstandard.star._5;

import com.melbevan.lds.org.openapplications.oagis._9.unqualifieddatatypes._1.CodeType;
import com.melbevan.lds.org.openapplications.oagis._9.unqualifieddatatypes._1.TextType;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AddressABIEType", propOrder = {
    "lineOne",
    "lineTwo",
    "lineThree",
    "lineFour",
    "cityName",
    "countryID",
    "postcode"
})
public class AddressABIEType {

    // The four lines are independent; any of them may be set without the ones before it.
    @XmlElement(name = "LineOne")
    protected TextType lineOne;

    @XmlElement(name = "LineTwo")
    protected TextType lineTwo;

    @XmlElement(name = "LineThree")
    protected TextType lineThree;

    @XmlElement(name = "LineFour")
    protected TextType lineFour;

    @XmlElement(name = "CityName")
    protected TextType cityName;

    // The one unwrapped part: a plain string written directly as the element's text.
    @XmlElement(name = "CountryID")
    protected String countryID;

    // Uses the code wrapper rather than the text wrapper, so its setter takes a CodeType.
    @XmlElement(name = "Postcode")
    protected CodeType postcode;

    public TextType getLineOne() {
        return lineOne;
    }

    public void setLineOne(TextType value) {
        this.lineOne = value;
    }

    public TextType getLineTwo() {
        return lineTwo;
    }

    public void setLineTwo(TextType value) {
        this.lineTwo = value;
    }

    public TextType getLineThree() {
        return lineThree;
    }

    public void setLineThree(TextType value) {
        this.lineThree = value;
    }

    public TextType getLineFour() {
        return lineFour;
    }

    public void setLineFour(TextType value) {
        this.lineFour = value;
    }

    public TextType getCityName() {
        return cityName;
    }

    public void setCityName(TextType value) {
        this.cityName = value;
    }

    public String getCountryID() {
        return countryID;
    }

    public void setCountryID(String value) {
        this.countryID = value;
    }

    public CodeType getPostcode() {
        return postcode;
    }

    public void setPostcode(CodeType value) {
        this.postcode = value;
    }

}
