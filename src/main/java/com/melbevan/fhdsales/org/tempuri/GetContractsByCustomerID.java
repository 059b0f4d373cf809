/*
 * Request wrapper of GetContractsByCustomerID, with customerID written before dealerNumber, both
 * plain strings.
 */
package com.melbevan.fhdsales.org.tempuri;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "customerID",
    "dealerNumber"
})
@XmlRootElement(name = "GetContractsByCustomerID")
public class GetContractsByCustomerID {

    // Both fields are nillable, so a null is sent as a nil element rather than left out.
    @XmlElement(nillable = true)
    protected String customerID;
    @XmlElement(nillable = true)
    protected String dealerNumber;

    public String getCustomerID() {
        return customerID;
    }

    public void setCustomerID(String value) {
        this.customerID = value;
    }

    public String getDealerNumber() {
        return dealerNumber;
    }

    public void setDealerNumber(String value) {
        this.dealerNumber = value;
    }

}
