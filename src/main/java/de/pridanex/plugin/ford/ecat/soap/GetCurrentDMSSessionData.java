/*
 * Request body of getCurrentDMSSessionData, carrying the DMS session ID.
 */
package de.pridanex.plugin.ford.ecat.soap;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "aSDMSSessionID"
})
@XmlRootElement(name = "getCurrentDMSSessionData")
public class GetCurrentDMSSessionData extends EcatType {

    // Required plus nillable means the element is always present, and a null ID is sent as an
    // xsi:nil element rather than left out.
    @XmlElement(name = "a_sDMSSessionID", required = true, nillable = true)
    protected String aSDMSSessionID;

    public String getASDMSSessionID() {
        return aSDMSSessionID;
    }

    public void setASDMSSessionID(String value) {
        this.aSDMSSessionID = value;
    }

}
