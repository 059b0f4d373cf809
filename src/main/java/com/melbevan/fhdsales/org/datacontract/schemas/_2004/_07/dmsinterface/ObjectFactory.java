/*
 * Registry of the six types of this namespace; each create method returns a new, empty instance.
 */
package com.melbevan.fhdsales.org.datacontract.schemas._2004._07.dmsinterface;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {

    public ObjectFactory() {
    }

    public ArrayOfOffer createArrayOfOffer() {
        return new ArrayOfOffer();
    }

    public OfferResponse createOfferResponse() {
        return new OfferResponse();
    }

    public ArrayOfContract createArrayOfContract() {
        return new ArrayOfContract();
    }

    public ContractResponse createContractResponse() {
        return new ContractResponse();
    }

    public WorksheetData createWorksheetData() {
        return new WorksheetData();
    }

    public ValidationErrorFault createValidationErrorFault() {
        return new ValidationErrorFault();
    }

}
