/*
 * JAXB root element logout carrying the session identifier, bound by field access with a getter
 * and setter.
 */
package de.pridanex.plugin.ford.ecat.soap;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "aSSessionID"
})
@XmlRootElement(name = "logout")
public class Logout extends EcatType {

    // Element a_sSessionID. propOrder refers to the field name aSSessionID.
    @XmlElement(name = "a_sSessionID", required = true, nillable = true)
    protected String aSSessionID;

    public String getASSessionID() {
        return aSSessionID;
    }

    public void setASSessionID(String value) {
        this.aSSessionID = value;
    }

}
