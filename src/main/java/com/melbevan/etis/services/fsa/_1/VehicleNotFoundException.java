/*
 * Fault detail of the vehicle-not-found fault, with a data string written before a message string;
 * the checked exception in the _1_0 package carries one of these as its faultInfo.
 */
package com.melbevan.etis.services.fsa._1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Fault bean of the VehicleNotFoundException fault.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VehicleNotFoundException", propOrder = {
    "data",
    "message"
})
public class VehicleNotFoundException {

    // Either field stays null when its element is missing, so readers of a fault should expect
    // null from both getters.
    @XmlElement(name = "data")
    protected String data;

    @XmlElement(name = "message")
    protected String message;

    public String getData() {
        return data;
    }

    public void setData(String value) {
        this.data = value;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String value) {
        this.message = value;
    }

}
