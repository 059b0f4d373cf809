/*
 * Request body of GetContractByContractID: a root Contract element that holds an int contractID
 * and an optional dealerNumber.
 */
package com.melbevan.fhdsales.org.tempuri;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "contractID",
    "dealerNumber"
})
@XmlRootElement(name = "Contract")
public class Contract {

    // With no annotation, field access still maps it to a contractID element. Being an int, it is
    // always sent, and an unset value goes out as 0.
    protected int contractID;
    // Held as a JAXBElement so that an absent element and a nil one differ. A null field leaves
    // the element out, a JAXBElement marked nil writes a nil element, and any other JAXBElement
    // writes its string.
    @XmlElementRef(name = "dealerNumber", namespace = "http://tempuri.org/", type = JAXBElement.class, required = false)
    protected JAXBElement<String> dealerNumber;

    public int getContractID() {
        return contractID;
    }

    public void setContractID(int value) {
        this.contractID = value;
    }

    public JAXBElement<String> getDealerNumber() {
        return dealerNumber;
    }

    public void setDealerNumber(JAXBElement<String> value) {
        this.dealerNumber = value;
    }

}
