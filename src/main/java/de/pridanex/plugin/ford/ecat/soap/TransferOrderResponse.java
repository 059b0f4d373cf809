/*
 * JAXB root element transferOrderResponse holding one string result, bound by field access and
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
    "transferOrderReturn"
})
@XmlRootElement(name = "transferOrderResponse")
public class TransferOrderResponse extends EcatType {

    // Required and nillable: null is marshalled as an xsi:nil element rather than skipped.
    @XmlElement(name = "transferOrderReturn", required = true, nillable = true)
    protected String transferOrderReturn;

    public void setTransferOrderReturn(String value) {
        this.transferOrderReturn = value;
    }

}
