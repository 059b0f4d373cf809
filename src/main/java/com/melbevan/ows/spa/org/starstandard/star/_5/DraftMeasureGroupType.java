package com.melbevan.ows.spa.org.starstandard.star._5;

import com.melbevan.ows.spa.org.nmma.codelists.BoatDraftContentType;
import com.melbevan.ows.spa.org.starstandard.star._5.qualifieddatatypes._1.LengthMeasureType;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for DraftMeasureGroupType complex type.
 * <p>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;complexType name="DraftMeasureGroupType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="DraftMeasure" type="{http://www.starstandard.org/STAR/5/QualifiedDataTypes/1}LengthMeasureType" minOccurs="0"/&gt;
 *         &lt;element name="BoatDraftCode" type="{http://www.w3.org/2001/XMLSchema}normalizedString" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DraftMeasureGroupType", propOrder = {
        "draftMeasure",
        "boatDraftCode"
})
public class DraftMeasureGroupType {

    // Both children are optional and independent. A draft measure may be present without a
    // BoatDraftCode and vice versa.
    @XmlElement(name = "DraftMeasure")
    protected LengthMeasureType draftMeasure;
    // The schema type is normalizedString, but the field is BoatDraftContentType. How text maps
    // onto it is decided by that type.
    @XmlElement(name = "BoatDraftCode")
    @XmlSchemaType(name = "normalizedString")
    protected BoatDraftContentType boatDraftCode;

    /**
     * Gets the value of the draftMeasure property.
     *
     * @return possible object is
     * {@link LengthMeasureType }
     */
    public LengthMeasureType getDraftMeasure() {
        // Returns the stored measure, so edits to it change what is marshalled.
        return draftMeasure;
    }

    /**
     * Sets the value of the draftMeasure property.
     *
     * @param value allowed object is
     *              {@link LengthMeasureType }
     */
    public void setDraftMeasure(LengthMeasureType value) {
        this.draftMeasure = value;
    }

    /**
     * Gets the value of the boatDraftCode property.
     *
     * @return possible object is
     * {@link BoatDraftContentType }
     */
    public BoatDraftContentType getBoatDraftCode() {
        return boatDraftCode;
    }

    /**
     * Sets the value of the boatDraftCode property.
     *
     * @param value allowed object is
     *              {@link BoatDraftContentType }
     */
    public void setBoatDraftCode(BoatDraftContentType value) {
        // null drops BoatDraftCode from output.
        this.boatDraftCode = value;
    }

}
