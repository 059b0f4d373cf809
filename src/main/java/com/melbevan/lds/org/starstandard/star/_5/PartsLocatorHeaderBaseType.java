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
 * <p>Java class for PartsLocatorHeaderBaseType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="PartsLocatorHeaderBaseType">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.starstandard.org/STAR/5}HeaderBaseType">
 *       &lt;sequence>
 *         &lt;choice maxOccurs="unbounded" minOccurs="0">
 *           &lt;element ref="{http://www.starstandard.org/STAR/5}DealerParty"/>
 *           &lt;element ref="{http://www.starstandard.org/STAR/5}DocumentIdentificationGroup"/>
 *           &lt;element ref="{http://www.starstandard.org/STAR/5}UrgentSearchMessageCode"/>
 *           &lt;element ref="{http://www.starstandard.org/STAR/5}LocatorCode"/>
 *           &lt;element ref="{http://www.starstandard.org/STAR/5}TotalPartLinesNumeric"/>
 *         &lt;/choice>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PartsLocatorHeaderBaseType", propOrder = {
    "rest"
})
public class PartsLocatorHeaderBaseType
    extends HeaderBaseType
{

    // These elements are written after the content inherited from HeaderBaseType, because schema
    // extension appends the derived sequence after the base one. The choice has minOccurs="0" and
    // no upper bound, so an empty list is valid and any name may repeat or interleave. List order
    // is the order written. The list is typed only as JAXBElement<?>. To read an item, check its
    // getName() before casting getValue().
    @XmlElementRefs({
        @XmlElementRef(name = "DealerParty", namespace = "http://www.starstandard.org/STAR/5", type = JAXBElement.class, required = false),
        @XmlElementRef(name = "DocumentIdentificationGroup", namespace = "http://www.starstandard.org/STAR/5", type = JAXBElement.class, required = false),
        @XmlElementRef(name = "UrgentSearchMessageCode", namespace = "http://www.starstandard.org/STAR/5", type = JAXBElement.class, required = false),
        @XmlElementRef(name = "LocatorCode", namespace = "http://www.starstandard.org/STAR/5", type = JAXBElement.class, required = false),
        @XmlElementRef(name = "TotalPartLinesNumeric", namespace = "http://www.starstandard.org/STAR/5", type = JAXBElement.class, required = false)
    })
    protected List<JAXBElement<?>> rest;

    /**
     * Gets the value of the rest property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the rest property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getRest().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link JAXBElement }{@code <}{@link DealerPartyType }{@code >}
     * {@link JAXBElement }{@code <}{@link DocumentIdentificationGroupType }{@code >}
     * {@link JAXBElement }{@code <}{@link UrgentSearchMessageCodeType }{@code >}
     * {@link JAXBElement }{@code <}{@link LocatorCodeType }{@code >}
     * {@link JAXBElement }{@code <}{@link TotalPartLinesNumericType }{@code >}
     * 
     * 
     */
    public List<JAXBElement<?>> getRest() {
        // Lazily created, so the getter never returns null. The list is live, so callers add to it
        // rather than replace it.
        if (rest == null) {
            rest = new ArrayList<JAXBElement<?>>();
        }
        return this.rest;
    }

}
