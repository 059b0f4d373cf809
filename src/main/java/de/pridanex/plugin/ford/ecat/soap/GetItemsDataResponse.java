/*
 * JAXB root element getItemsDataResponse with one string result. It is bound by field access and
 * only settable from Java code.
 */
package de.pridanex.plugin.ford.ecat.soap;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "getItemsDataReturn"
})
@XmlRootElement(name = "getItemsDataResponse")
public class GetItemsDataResponse extends EcatType {

    // Nillable and required, so null is still emitted, as an xsi:nil element.
    @XmlElement(name = "getItemsDataReturn", required = true, nillable = true)
    protected String getItemsDataReturn;

    public void setGetItemsDataReturn(String value) {
        this.getItemsDataReturn = value;
    }

}
