/*
 * Extends the STAR service processing advisory header with a dealer party, the start and end dates
 * of a payment cycle, and a list of disposition payments, written in that order after the
 * inherited header content. Each payment is held as a JAXBElement so it keeps its element name.
 * That lets one list mix STAR DispositionPayments with the extended DispositionPaymentsExtended
 * substitutes. None of the four properties is declared required.
 */
package com.melbevan.ows.spa.ford.warrantyclaim.extended.serviceprocessingadvisory.v1_0;

import com.melbevan.ows.spa.org.starstandard.star._5.PartyABIEType;
import com.melbevan.ows.spa.org.starstandard.star._5.PaymentsType;
import com.melbevan.ows.spa.org.starstandard.star._5.ServiceProcessingAdvisoryHeaderType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * Ford extension of the STAR header: dealer, payment cycle and the payments.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ServiceProcessingAdvisoryHeaderExtended", propOrder = {
    "dealerParty",
    "paymentCycleStartDate",
    "paymentCycleEndDate",
    "dispositionPayments"
})
public class ServiceProcessingAdvisoryHeaderExtended extends ServiceProcessingAdvisoryHeaderType {

    @XmlElement(name = "DealerParty")
    protected PartyABIEType dealerParty;
    // Mapped to xsd:date, so build the value with DatatypeFactory.newXMLGregorianCalendarDate and
    // leave the time fields unset.
    @XmlElement(name = "PaymentCycleStartDate")
    @XmlSchemaType(name = "date")
    protected XMLGregorianCalendar paymentCycleStartDate;
    // Same xsd:date mapping as the start date. Nothing here checks that the end date falls on or
    // after the start date.
    @XmlElement(name = "PaymentCycleEndDate")
    @XmlSchemaType(name = "date")
    protected XMLGregorianCalendar paymentCycleEndDate;
    // Filled with DispositionPaymentsExtended elements in the answers.
    @XmlElementRef(name = "DispositionPayments", namespace = "http://www.starstandard.org/STAR/5", type = JAXBElement.class)
    protected List<JAXBElement<? extends PaymentsType>> dispositionPayments;

    public PartyABIEType getDealerParty() {
        return dealerParty;
    }

    public void setDealerParty(PartyABIEType value) {
        this.dealerParty = value;
    }

    public XMLGregorianCalendar getPaymentCycleStartDate() {
        return paymentCycleStartDate;
    }

    public void setPaymentCycleStartDate(XMLGregorianCalendar value) {
        this.paymentCycleStartDate = value;
    }

    public XMLGregorianCalendar getPaymentCycleEndDate() {
        return paymentCycleEndDate;
    }

    public void setPaymentCycleEndDate(XMLGregorianCalendar value) {
        this.paymentCycleEndDate = value;
    }

    // Returns the live list, creating it on first use. A payment must be wrapped before it is
    // added, for example with new ObjectFactory().createDispositionPaymentsExtended(p), because
    // the list takes JAXBElements, not bare PaymentsType objects.
    public List<JAXBElement<? extends PaymentsType>> getDispositionPayments() {
        if (dispositionPayments == null) {
            dispositionPayments = new ArrayList<JAXBElement<? extends PaymentsType>>();
        }
        return this.dispositionPayments;
    }

}
