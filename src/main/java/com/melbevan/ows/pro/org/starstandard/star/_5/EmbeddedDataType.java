package com.melbevan.ows.pro.org.starstandard.star._5;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Represents embedded binary data: non-markup information embedded in another document. Supports identification of non-XML data, such as image, a picture, or a sound recording
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EmbeddedDataType", propOrder = {
    "dataString"
})
public class EmbeddedDataType {

    // Held as a String, so the content is written as element text exactly as given. Binary data
    // must already be encoded as text by the caller. The element is required, yet the setter
    // accepts null.
    @XmlElement(name = "DataString", required = true)
    protected String dataString;

    /**
     * Gets the value of the dataString property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDataString() {
        return dataString;
    }

    /**
     * Sets the value of the dataString property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDataString(String value) {
        this.dataString = value;
    }

}
