/*
 * JAXB registry for the tempuri.org request and response classes. Plain factory methods create
 * empty beans, while the @XmlElementDecl methods wrap values in JAXBElement so JAXB knows the
 * element name and, for dealerNumber, which parent type the element belongs to. JAXB reads this
 * class to learn the element declarations, so removing one of those methods can stop the matching
 * element from binding.
 */
package com.melbevan.fhdsales.org.tempuri;

import com.melbevan.fhdsales.org.datacontract.schemas._2004._07.dmsinterface.WorksheetData;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    private final static QName _WorksheetData_QNAME = new QName("http://tempuri.org/", "WorksheetData");
    /**
     * Both dealerNumber declarations share this name; the scope argument, not the QName, tells the
     * Offer and Contract variants apart.
     */
    private final static QName _DealerNumber_QNAME = new QName("http://tempuri.org/", "dealerNumber");

    public ObjectFactory() {
    }

    public Offer createOffer() {
        return new Offer();
    }

    public Contract createContract() {
        return new Contract();
    }

    public Success createSuccess() {
        return new Success();
    }

    public GetOffersByCustomerID createGetOffersByCustomerID() {
        return new GetOffersByCustomerID();
    }

    public GetOffersByCustomerIDResponse createGetOffersByCustomerIDResponse() {
        return new GetOffersByCustomerIDResponse();
    }

    public GetContractsByCustomerID createGetContractsByCustomerID() {
        return new GetContractsByCustomerID();
    }

    public GetContractsByCustomerIDResponse createGetContractsByCustomerIDResponse() {
        return new GetContractsByCustomerIDResponse();
    }

    public OfferSold createOfferSold() {
        return new OfferSold();
    }

    public OfferSoldResponse createOfferSoldResponse() {
        return new OfferSoldResponse();
    }

    /**
     * Root element of the worksheet file that the DMS hands over for InsertCustomer.
     */
    @XmlElementDecl(namespace = "http://tempuri.org/", name = "WorksheetData")
    public JAXBElement<WorksheetData> createWorksheetData(WorksheetData value) {
        // Global declaration: scope is null, so this element is not tied to one parent type and
        // can stand as a document root.
        return new JAXBElement<WorksheetData>(_WorksheetData_QNAME, WorksheetData.class, null, value);
    }

    @XmlElementDecl(namespace = "http://tempuri.org/", name = "dealerNumber", scope = Offer.class)
    public JAXBElement<String> createOfferDealerNumber(String value) {
        // Scoped to Offer, so it serves the dealerNumber element held by Offer's @XmlElementRef
        // field.
        return new JAXBElement<String>(_DealerNumber_QNAME, String.class, Offer.class, value);
    }

    @XmlElementDecl(namespace = "http://tempuri.org/", name = "dealerNumber", scope = Contract.class)
    public JAXBElement<String> createContractDealerNumber(String value) {
        // Same element name as the Offer variant; only the Contract scope separates the two
        // declarations.
        return new JAXBElement<String>(_DealerNumber_QNAME, String.class, Contract.class, value);
    }

}
