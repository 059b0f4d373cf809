package com.melbevan.lds.org.starstandard.star._5;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlElementRefs;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ErrorProcessMessageType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ErrorProcessMessageType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;choice maxOccurs="unbounded">
 *           &lt;element ref="{http://www.starstandard.org/STAR/5}ErrorTypeString"/>
 *           &lt;element ref="{http://www.starstandard.org/STAR/5}MessageReasonCode"/>
 *           &lt;element ref="{http://www.starstandard.org/STAR/5}ReferenceName"/>
 *           &lt;element ref="{http://www.starstandard.org/STAR/5}ReferenceValue"/>
 *           &lt;element ref="{http://www.starstandard.org/STAR/5}ApplicationReasonCode"/>
 *           &lt;element ref="{http://www.starstandard.org/STAR/5}Description"/>
 *         &lt;/choice>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ErrorProcessMessageType", propOrder = {
    "content"
})
public class ErrorProcessMessageType {

    // All six element names share one list of JAXBElement items because the schema choice repeats
    // without limit and allows any mix and order. List order is document order on both read and
    // write. Each item's QName, not its value class, decides which element name is written. JAXB
    // does not enforce the schema's rule of at least one child. An empty list marshals with no
    // children, and only schema validation rejects that.
    @XmlElementRefs({
        @XmlElementRef(name = "ErrorTypeString", namespace = "http://www.starstandard.org/STAR/5", type = JAXBElement.class, required = false),
        @XmlElementRef(name = "MessageReasonCode", namespace = "http://www.starstandard.org/STAR/5", type = JAXBElement.class, required = false),
        @XmlElementRef(name = "ReferenceName", namespace = "http://www.starstandard.org/STAR/5", type = JAXBElement.class, required = false),
        @XmlElementRef(name = "ReferenceValue", namespace = "http://www.starstandard.org/STAR/5", type = JAXBElement.class, required = false),
        @XmlElementRef(name = "ApplicationReasonCode", namespace = "http://www.starstandard.org/STAR/5", type = JAXBElement.class, required = false),
        @XmlElementRef(name = "Description", namespace = "http://www.starstandard.org/STAR/5", type = JAXBElement.class, required = false)
    })
    protected List<JAXBElement<?>> content;

    /**
     * Gets the value of the content property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the content property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getContent().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link JAXBElement }{@code <}{@link ErrorTypeStringType }{@code >}
     * {@link JAXBElement }{@code <}{@link MessageReasonCodeType }{@code >}
     * {@link JAXBElement }{@code <}{@link ReferenceNameType }{@code >}
     * {@link JAXBElement }{@code <}{@link ReferenceValueType }{@code >}
     * {@link JAXBElement }{@code <}{@link ApplicationReasonCodeType }{@code >}
     * {@link JAXBElement }{@code <}{@link DescriptionType }{@code >}
     * 
     * 
     */
    public List<JAXBElement<?>> getContent() {
        // A document with no matching children leaves the field null. Creating the list here on
        // first read means callers always get a list, which is empty in that case.
        if (content == null) {
            content = new ArrayList<JAXBElement<?>>();
        }
        return this.content;
    }

}
