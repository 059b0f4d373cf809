package com.melbevan.ows.pro.org.starstandard.star._5;

import com.melbevan.ows.pro.org.nmma.codelists.BoatDraftContentType;
import com.melbevan.ows.pro.org.starstandard.star._5.qualifieddatatypes._1.LengthMeasureType;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * The draft of a boat (or ship); the vertical distance between the waterline and the bottom of the boat's hull.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DraftMeasureGroupType", propOrder = {
    "draftMeasure",
    "boatDraftCode"
})
public class DraftMeasureGroupType {

    // Both elements are optional and independent. A measured draft, a coded draft, or both may be
    // present, and nothing here checks that they agree.
    @XmlElement(name = "DraftMeasure")
    protected LengthMeasureType draftMeasure;
    // This is an enumerated code from the imported NMMA code list, so only its constants can be
    // set from Java. It is always written after DraftMeasure, as propOrder requires.
    @XmlElement(name = "BoatDraftCode")
    @XmlSchemaType(name = "normalizedString")
    protected BoatDraftContentType boatDraftCode;

    /**
     * Gets the value of the draftMeasure property.
     * 
     * @return
     *     possible object is
     *     {@link LengthMeasureType }
     *     
     */
    public LengthMeasureType getDraftMeasure() {
        return draftMeasure;
    }

    /**
     * Sets the value of the draftMeasure property.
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
     * Gets the value of the boatDraftCode property.
     * 
     * @return
     *     possible object is
     *     {@link BoatDraftContentType }
     *     
     */
    public BoatDraftContentType getBoatDraftCode() {
        return boatDraftCode;
    }

    /**
     * Sets the value of the boatDraftCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link BoatDraftContentType }
     *     
     */
    public void setBoatDraftCode(BoatDraftContentType value) {
        this.boatDraftCode = value;
    }

}
