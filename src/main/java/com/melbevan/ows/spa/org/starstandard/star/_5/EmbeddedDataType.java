package com.melbevan.ows.spa.org.starstandard.star._5;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for EmbeddedDataType complex type.
 * <p>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;complexType name="EmbeddedDataType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="DataString" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EmbeddedDataType", propOrder = {
        "dataString"
})
public class EmbeddedDataType {

    // Plain xs:string, so the text is kept as is, whitespace included. An absent element leaves
    // this null unless the input is validated.
    @XmlElement(name = "DataString", required = true)
    protected String dataString;

    /**
     * Gets the value of the dataString property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getDataString() {
        return dataString;
    }

    /**
     * Sets the value of the dataString property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setDataString(String value) {
        // Setting null writes no DataString, although the schema requires one.
        this.dataString = value;
    }

}
