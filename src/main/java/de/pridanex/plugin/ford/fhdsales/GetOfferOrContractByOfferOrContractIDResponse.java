/*
 * JAXB root element in the tempuri.org namespace that bundles one offer or contract lookup into
 * six child elements, in the order fixed by propOrder. No setters or getters exist, so the fields
 * are set only through the six-argument constructor or by JAXB through field access. The
 * constructor stores the given references as they are, so changes to those objects before
 * marshalling show up in the output. None of the elements is marked required or nillable, so any
 * field may be null.
 */
package de.pridanex.plugin.ford.fhdsales;

import com.melbevan.fhdsales.org.datacontract.schemas._2004._07.configurator.calculation_reference_dearborn.ArrayOfFinancePlan;
import com.melbevan.fhdsales.org.datacontract.schemas._2004._07.configurator.calculation_reference_dearborn.Customer;
import com.melbevan.fhdsales.org.datacontract.schemas._2004._07.configurator.calculation_reference_dearborn.Vehicle;
import com.melbevan.fhdsales.org.datacontract.schemas._2004._07.configurator.common.DMSEnhancement;
import com.melbevan.fhdsales.org.datacontract.schemas._2004._07.dmsinterface.ContractResponse;
import com.melbevan.fhdsales.org.datacontract.schemas._2004._07.dmsinterface.OfferResponse;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Fasst die sechs Antwortteile von getOfferByOfferID bzw. getContractByContractID zu einem
 * Dokument für das DMS zusammen.</p>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "offer",
    "customer",
    "vehicle",
    "financePlans",
    "dmsEnhancement",
    "contract"
})
@XmlRootElement(name = "GetOfferOrContractByOfferOrContractIDResponse", namespace = "http://tempuri.org/")
public class GetOfferOrContractByOfferOrContractIDResponse {

    // Each element names its namespace explicitly, so it does not rely on a package-level default.
    // Renaming an element or namespace changes the document received downstream, and propOrder
    // must keep naming the Java fields.
    @XmlElement(name = "Offer", namespace = "http://tempuri.org/")
    protected OfferResponse offer;
    @XmlElement(name = "Customer", namespace = "http://tempuri.org/")
    protected Customer customer;
    @XmlElement(name = "Vehicle", namespace = "http://tempuri.org/")
    protected Vehicle vehicle;
    @XmlElement(name = "FinancePlans", namespace = "http://tempuri.org/")
    protected ArrayOfFinancePlan financePlans;
    @XmlElement(name = "DMSEnhancement", namespace = "http://tempuri.org/")
    protected DMSEnhancement dmsEnhancement;
    // Listed last in propOrder, so the contract always follows the DMS enhancement in the output,
    // whichever of offer or contract is set.
    @XmlElement(name = "Contract", namespace = "http://tempuri.org/")
    protected ContractResponse contract;

    /**
     * Für JAXB
     */
    public GetOfferOrContractByOfferOrContractIDResponse() {
    }

    /**
     * Null parts are left out of the marshalled document.
     */
    public GetOfferOrContractByOfferOrContractIDResponse(OfferResponse offer, Customer customer, Vehicle vehicle,
            ArrayOfFinancePlan financePlans, DMSEnhancement dmsEnhancement, ContractResponse contract) {
        // References are assigned without checks, and a null argument simply leaves its element
        // out.
        this.offer = offer;
        this.customer = customer;
        this.vehicle = vehicle;
        this.financePlans = financePlans;
        this.dmsEnhancement = dmsEnhancement;
        this.contract = contract;
    }
}
