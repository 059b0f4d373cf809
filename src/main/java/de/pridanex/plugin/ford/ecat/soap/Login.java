/*
 * JAXB root element login with a single user-name string, filled by JAXB through the field and
 * exposed read-only.
 */
package de.pridanex.plugin.ford.ecat.soap;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "aSDMSUserName"
})
@XmlRootElement(name = "login")
public class Login extends EcatType {

    // Maps to a_sDMSUserName. A nil or absent element gives null here.
    @XmlElement(name = "a_sDMSUserName", required = true, nillable = true)
    protected String aSDMSUserName;

    public String getASDMSUserName() {
        return aSDMSUserName;
    }

}
