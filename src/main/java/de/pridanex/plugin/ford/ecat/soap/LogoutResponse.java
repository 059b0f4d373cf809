/*
 * JAXB root element logoutResponse with one string result, bound by field access and only settable
 * from Java.
 */
package de.pridanex.plugin.ford.ecat.soap;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "logoutReturn"
})
@XmlRootElement(name = "logoutResponse")
public class LogoutResponse extends EcatType {

    // Nillable, so a null value still produces the element, flagged with xsi:nil.
    @XmlElement(name = "logoutReturn", required = true, nillable = true)
    protected String logoutReturn;

    public void setLogoutReturn(String value) {
        this.logoutReturn = value;
    }

}
