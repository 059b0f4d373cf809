/*
 * JAXB root element getCustomerDataResponse with one string child. Fields are bound directly, and
 * this class only offers a setter, so the value is filled in and then marshalled.
 */
package de.pridanex.plugin.ford.ecat.soap;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "getCustomerDataReturn"
})
@XmlRootElement(name = "getCustomerDataResponse")
public class GetCustomerDataResponse extends EcatType {

    // Required and nillable, so a null value is written as an element marked xsi:nil rather than
    // being left out.
    @XmlElement(name = "getCustomerDataReturn", required = true, nillable = true)
    protected String getCustomerDataReturn;

    public void setGetCustomerDataReturn(String value) {
        this.getCustomerDataReturn = value;
    }

}
