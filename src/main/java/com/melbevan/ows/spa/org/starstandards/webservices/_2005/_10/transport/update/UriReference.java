package com.melbevan.ows.spa.org.starstandards.webservices._2005._10.transport.update;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <div class="en"><p>
 * Java class for UriReference complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained 
 * within this class.
 * 
 * <p>
 * <pre>
 * &lt;complexType name="UriReference">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;attribute name="href" use="required" type="{http://www.w3.org/2001/XMLSchema}anyURI" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * </div>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UriReference")
public class UriReference {

    /**
     * This is an attribute, not an element, so the package's qualified element form does not give
     * it a namespace. The anyURI type is only a schema hint; the value is kept as a plain string.
     */
    @XmlAttribute(name = "href", required = true)
    @XmlSchemaType(name = "anyURI")
    protected String href;

    /**
     * Gets the value of the href property.
     * 
     * <div class="en">
     * Gets a String representation of a URI
     * 
     * </div>
     *    
     */
    public String getHref() {
        return href;
    }

    /**
     * Sets the value of the href property.
     * 
     * <div class="en">
     * Sets a String representation of a URI
     * 
     * </div>
     *    
     */
    public void setHref(String value) {
        // The string is stored as given. No URI syntax check happens here, so any string is
        // accepted.
        this.href = value;
    }

}
