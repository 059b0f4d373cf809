package com.melbevan.ows.gsc.org.starstandard.star._5;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java-Klasse für EmbeddedDataType complex type.
 * 
 * <p>Das folgende Schemafragment gibt den erwarteten Content an, der in dieser Klasse enthalten ist.
 * 
 * <pre>
 * &lt;complexType name="EmbeddedDataType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="DataString" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EmbeddedDataType", propOrder = {
    "dataString"
})
public class EmbeddedDataType {

    // This is the only element, and the schema makes it mandatory. As xs:string the text keeps its
    // whitespace, and this class sets no length limit.
    @XmlElement(name = "DataString", required = true)
    protected String dataString;

    /**
     * Ruft den Wert der dataString-Eigenschaft ab.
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
     * Legt den Wert der dataString-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDataString(String value) {
        // The string is stored unchanged; null is not rejected even though the element is
        // required.
        this.dataString = value;
    }

}
