/*
 * Payment block holding an optional process date followed by any number of arbitrary extension
 * elements, which are kept as DOM nodes.
 */
package com.melbevan.ows.spa.org.starstandard.star._5;

import com.melbevan.ows.spa.ford.warrantyclaim.extended.serviceprocessingadvisory.v1_0.DispositionPaymentsExtended;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

import org.w3c.dom.Element;

/**
 * Java class for PaymentsType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PaymentsType", propOrder = {
    "processDate",
    "any"
})
@XmlSeeAlso({
    // Names the extended subtype, so that JAXB can bind it wherever a PaymentsType is expected.
    DispositionPaymentsExtended.class
})
public class PaymentsType {

    // Declared as xsd:date rather than dateTime in the schema mapping.
    @XmlElement(name = "ProcessDate")
    @XmlSchemaType(name = "date")
    protected XMLGregorianCalendar processDate;
    // During unmarshalling, child elements not matched by ProcessDate are collected here as DOM
    // Elements in document order; on marshalling they are written back after ProcessDate.
    @XmlAnyElement
    protected List<Element> any;

    public XMLGregorianCalendar getProcessDate() {
        return processDate;
    }

    public void setProcessDate(XMLGregorianCalendar value) {
        this.processDate = value;
    }

}
