/*
 * JAXB root element transferOrder with two string children, session identifier then order details,
 * in that order as fixed by propOrder. Only the session identifier has a setter, and the details
 * are read-only from Java.
 */
package de.pridanex.plugin.ford.ecat.soap;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "aSSessionID",
    "aSOrderDetails"
})
@XmlRootElement(name = "transferOrder")
public class TransferOrder extends EcatType {

    // Written first because it is listed first in propOrder, regardless of field declaration
    // order.
    @XmlElement(name = "a_sSessionID", required = true, nillable = true)
    protected String aSSessionID;

    // Mapped to a_sOrderDetails. Nillable, so a null field still yields an xsi:nil element.
    @XmlElement(name = "a_sOrderDetails", required = true, nillable = true)
    protected String aSOrderDetails;

    public String getASSessionID() {
        return aSSessionID;
    }

    public void setASSessionID(String value) {
        this.aSSessionID = value;
    }

    public String getASOrderDetails() {
        return aSOrderDetails;
    }

}
