/*
 * JAXB root element loginResponse with one string result. It can be both read and set, unlike most
 * response types here, which only have setters.
 */
package de.pridanex.plugin.ford.ecat.soap;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "loginReturn"
})
@XmlRootElement(name = "loginResponse")
public class LoginResponse extends EcatType {

    // Required and nillable: null is marshalled as an xsi:nil element, not omitted.
    @XmlElement(name = "loginReturn", required = true, nillable = true)
    protected String loginReturn;

    public String getLoginReturn() {
        return loginReturn;
    }

    public void setLoginReturn(String value) {
        this.loginReturn = value;
    }

}
