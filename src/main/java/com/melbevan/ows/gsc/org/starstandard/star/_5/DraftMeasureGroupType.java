package com.melbevan.ows.gsc.org.starstandard.star._5;

import com.melbevan.ows.gsc.org.nmma.codelists.BoatDraftContentType;
import com.melbevan.ows.gsc.org.starstandard.star._5.qualifieddatatypes._1.LengthMeasureType;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * Type containing the data necessary to define the measurement necessary to defining boat draft.
 * 
 * <p>Java-Klasse für DraftMeasureGroupType complex type.
 * 
 * <p>Das folgende Schemafragment gibt den erwarteten Content an, der in dieser Klasse enthalten ist.
 * 
 * <pre>
 * &lt;complexType name="DraftMeasureGroupType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="DraftMeasure" type="{http://www.starstandard.org/STAR/5/qualifiedDataTypes/1}LengthMeasureType" minOccurs="0"/>
 *         &lt;element name="BoatDraftCode" type="BoatDraftContentType" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DraftMeasureGroupType", propOrder = {
    "draftMeasure",
    "boatDraftCode"
})
public class DraftMeasureGroupType {

    // Both elements are optional and independent; propOrder writes DraftMeasure before
    // BoatDraftCode.
    @XmlElement(name = "DraftMeasure")
    protected LengthMeasureType draftMeasure;
    // Limited to the constants of BoatDraftContentType and written as a normalizedString.
    @XmlElement(name = "BoatDraftCode")
    @XmlSchemaType(name = "normalizedString")
    protected BoatDraftContentType boatDraftCode;

    /**
     * Ruft den Wert der draftMeasure-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link LengthMeasureType }
     *     
     */
    public LengthMeasureType getDraftMeasure() {
        // Null when no DraftMeasure element is present.
        return draftMeasure;
    }

    /**
     * Legt den Wert der draftMeasure-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link LengthMeasureType }
     *     
     */
    public void setDraftMeasure(LengthMeasureType value) {
        this.draftMeasure = value;
    }

    /**
     * Ruft den Wert der boatDraftCode-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link BoatDraftContentType }
     *     
     */
    public BoatDraftContentType getBoatDraftCode() {
        // Null when the code is absent. It is not derived from the measure, or the other way
        // round.
        return boatDraftCode;
    }

    /**
     * Legt den Wert der boatDraftCode-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link BoatDraftContentType }
     *     
     */
    public void setBoatDraftCode(BoatDraftContentType value) {
        // Nothing here keeps the code consistent with draftMeasure; each value is set on its own.
        this.boatDraftCode = value;
    }

}
