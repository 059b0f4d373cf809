/*
 * Response body of getCurrentDMSSessionData, holding the session data as one string.
 */
package de.pridanex.plugin.ford.ecat.soap;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "getCurrentDMSSessionDataReturn"
})
@XmlRootElement(name = "getCurrentDMSSessionDataResponse")
public class GetCurrentDMSSessionDataResponse extends EcatType {

    // Only a setter exists here. A null value is written as an xsi:nil element because the element
    // is both required and nillable.
    @XmlElement(name = "getCurrentDMSSessionDataReturn", required = true, nillable = true)
    protected String getCurrentDMSSessionDataReturn;

    public void setGetCurrentDMSSessionDataReturn(String value) {
        this.getCurrentDMSSessionDataReturn = value;
    }

}
