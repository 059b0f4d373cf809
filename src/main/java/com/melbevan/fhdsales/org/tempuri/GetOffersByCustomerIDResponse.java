/*
 * Response wrapper of GetOffersByCustomerID; the proxy unwraps it and returns the ArrayOfOffer in
 * its single child element.
 */
package com.melbevan.fhdsales.org.tempuri;

import com.melbevan.fhdsales.org.datacontract.schemas._2004._07.dmsinterface.ArrayOfOffer;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "getOffersByCustomerIDResult"
})
@XmlRootElement(name = "GetOffersByCustomerIDResponse")
public class GetOffersByCustomerIDResponse {

    // Nillable, so a nil result leaves this field, and the value the proxy returns, null.
    @XmlElement(name = "GetOffersByCustomerIDResult", nillable = true)
    protected ArrayOfOffer getOffersByCustomerIDResult;

    public ArrayOfOffer getGetOffersByCustomerIDResult() {
        return getOffersByCustomerIDResult;
    }

    public void setGetOffersByCustomerIDResult(ArrayOfOffer value) {
        this.getOffersByCustomerIDResult = value;
    }

}
