/*
 * Request wrapper of the list operation: a root list element with one vin child. The empty type
 * name makes the type anonymous, so it is reached only through that root element.
 */
package com.melbevan.etis.services.fsa._1_0;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Request wrapper of the list operation.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "vin"
})
@XmlRootElement(name = "list")
public class List {

    // The element is not nillable, so a null vin leaves the element out of the request.
    @XmlElement(name = "vin")
    protected String vin;

    public String getVin() {
        return vin;
    }

    public void setVin(String value) {
        this.vin = value;
    }

}
