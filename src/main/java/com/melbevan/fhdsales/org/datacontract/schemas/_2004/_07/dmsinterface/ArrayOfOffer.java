/*
 * Holds the OfferResponse elements returned by GetOffersByCustomerID, all kept in one list.
 */
package com.melbevan.fhdsales.org.datacontract.schemas._2004._07.dmsinterface;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfOffer", propOrder = {
    "offerResponse"
})
public class ArrayOfOffer {

    // Nillable, so an offer can arrive as a nil element, which shows up as a null entry in the
    // list.
    @XmlElement(name = "OfferResponse", nillable = true)
    protected List<OfferResponse> offerResponse;

    /**
     * Live list, created on first access.
     */
    public List<OfferResponse> getOfferResponse() {
        if (offerResponse == null) {
            offerResponse = new ArrayList<OfferResponse>();
        }
        return this.offerResponse;
    }

}
