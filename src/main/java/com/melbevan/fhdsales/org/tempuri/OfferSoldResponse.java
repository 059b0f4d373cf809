/*
 * JAXB bean for the OfferSold reply, holding the single integer result.
 */
package com.melbevan.fhdsales.org.tempuri;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "offerSoldResult"
})
@XmlRootElement(name = "OfferSoldResponse")
public class OfferSoldResponse {

    // A boxed, nillable Integer, so a nil or missing OfferSoldResult reads as null; unboxing it
    // into an int without a check throws NullPointerException.
    @XmlElement(name = "OfferSoldResult", nillable = true)
    protected Integer offerSoldResult;

    public Integer getOfferSoldResult() {
        return offerSoldResult;
    }

    public void setOfferSoldResult(Integer value) {
        this.offerSoldResult = value;
    }

}
