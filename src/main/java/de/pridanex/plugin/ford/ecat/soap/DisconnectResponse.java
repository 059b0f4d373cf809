/*
 * Response body of disconnect, with one integer return code.
 */
package de.pridanex.plugin.ford.ecat.soap;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "disconnectReturn"
})
@XmlRootElement(name = "disconnectResponse")
public class DisconnectResponse extends EcatType {

    // Always written because it is required and primitive; a response whose code was never set
    // carries 0.
    @XmlElement(name = "disconnectReturn", required = true)
    protected int disconnectReturn;

    public void setDisconnectReturn(int value) {
        this.disconnectReturn = value;
    }

}
