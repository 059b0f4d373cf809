/*
 * Response body of connect, carrying one integer return code.
 */
package de.pridanex.plugin.ford.ecat.soap;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "connectReturn"
})
@XmlRootElement(name = "connectResponse")
public class ConnectResponse extends EcatType {

    // The element is required and an int is never null, so an unset field is written as 0.
    @XmlElement(name = "connectReturn", required = true)
    protected int connectReturn;

    public void setConnectReturn(int value) {
        this.connectReturn = value;
    }

}
