/*
 * Client view of the customer SOAP service, with six operations in two styles. The wrapped
 * operations (GetOffersByCustomerID, GetContractsByCustomerID and OfferSold) place their
 * parameters as children of a request element named after the operation, and return the single
 * child of the matching response element. The bare operations use the parameter element itself as
 * the message body. GetOfferByOfferID and GetContractByContractID return nothing and instead fill
 * Holder OUT parameters. InsertCustomer also sends a SOAP header and may throw a checked fault.
 * Most content types keep their data as unparsed DOM elements.
 */
package com.melbevan.fhdsales.org.tempuri;

import com.melbevan.fhdsales.org.datacontract.schemas._2004._07.configurator.calculation_reference_dearborn.ArrayOfFinancePlan;
import com.melbevan.fhdsales.org.datacontract.schemas._2004._07.configurator.calculation_reference_dearborn.Customer;
import com.melbevan.fhdsales.org.datacontract.schemas._2004._07.configurator.calculation_reference_dearborn.Vehicle;
import com.melbevan.fhdsales.org.datacontract.schemas._2004._07.configurator.common.DMSEnhancement;
import com.melbevan.fhdsales.org.datacontract.schemas._2004._07.dmsinterface.ArrayOfContract;
import com.melbevan.fhdsales.org.datacontract.schemas._2004._07.dmsinterface.ArrayOfOffer;
import com.melbevan.fhdsales.org.datacontract.schemas._2004._07.dmsinterface.ContractResponse;
import com.melbevan.fhdsales.org.datacontract.schemas._2004._07.dmsinterface.OfferResponse;
import com.melbevan.fhdsales.org.datacontract.schemas._2004._07.dmsinterface.WorksheetData;
import com.melbevan.fhdsales.org.datacontract.schemas._2004._07.dmsinterface.model.HeaderType;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.ws.Holder;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

/**
 * GetOfferByOfferID and GetContractByContractID answer with the same sixteen body parts.
 */
@WebService(targetNamespace = "http://tempuri.org/", name = "IServiceCustomer")
@XmlSeeAlso({
    // XmlSeeAlso lists these five registries, so the JAXB context built for this interface also
    // learns every type they create, including those used only through Holder parameters.
    ObjectFactory.class,
    com.melbevan.fhdsales.org.datacontract.schemas._2004._07.dmsinterface.ObjectFactory.class,
    com.melbevan.fhdsales.org.datacontract.schemas._2004._07.dmsinterface.model.ObjectFactory.class,
    com.melbevan.fhdsales.org.datacontract.schemas._2004._07.configurator.calculation_reference_dearborn.ObjectFactory.class,
    com.melbevan.fhdsales.org.datacontract.schemas._2004._07.configurator.common.ObjectFactory.class
})
public interface IServiceCustomer {

    // Sends customerID and dealerNumber inside a GetOffersByCustomerID element, with the action
    // value below as the SOAPAction, and returns the GetOffersByCustomerIDResult child of the
    // response. The wrapper fields are nillable, so a null argument is sent as a nil element
    // instead of being left out. The result may be null. When it is present, getOfferResponse
    // gives an empty list for an answer with no offers, and each OfferResponse holds its fields
    // only as raw DOM.
    @WebMethod(operationName = "GetOffersByCustomerID", action = "http://tempuri.org/IServiceCustomer/GetOffersByCustomerID")
    @WebResult(name = "GetOffersByCustomerIDResult", targetNamespace = "http://tempuri.org/")
    @RequestWrapper(localName = "GetOffersByCustomerID", targetNamespace = "http://tempuri.org/", className = "com.melbevan.fhdsales.org.tempuri.GetOffersByCustomerID")
    @ResponseWrapper(localName = "GetOffersByCustomerIDResponse", targetNamespace = "http://tempuri.org/", className = "com.melbevan.fhdsales.org.tempuri.GetOffersByCustomerIDResponse")
    public ArrayOfOffer getOffersByCustomerID(
        @WebParam(name = "customerID", targetNamespace = "http://tempuri.org/")
        String customerID,
        @WebParam(name = "dealerNumber", targetNamespace = "http://tempuri.org/")
        String dealerNumber);

    // Bare style: the Offer argument alone forms the request body, as the part named parameters.
    // Nothing is returned; each of the answer parts is written into the Holder of the same name,
    // so the caller passes one Holder for each OUT part and reads its value field after the call.
    // For example, statusField.value then holds a string, and createdField.value holds an
    // XMLGregorianCalendar. versionField and testDataField hold the boxed Integer and Boolean, so
    // their value can be null, and unboxing a null value throws NullPointerException.
    @WebMethod(operationName = "GetOfferByOfferID", action = "http://tempuri.org/IServiceCustomer/GetOfferByOfferID")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public void getOfferByOfferID(
        @WebParam(partName = "parameters", name = "Offer", targetNamespace = "http://tempuri.org/")
        Offer parameters,
        @WebParam(partName = "offerField", mode = WebParam.Mode.OUT, name = "offerField", targetNamespace = "http://tempuri.org/")
        Holder<OfferResponse> offerField,
        @WebParam(partName = "customerField", mode = WebParam.Mode.OUT, name = "customerField", targetNamespace = "http://tempuri.org/")
        Holder<Customer> customerField,
        @WebParam(partName = "vehicleField", mode = WebParam.Mode.OUT, name = "vehicleField", targetNamespace = "http://tempuri.org/")
        Holder<Vehicle> vehicleField,
        @WebParam(partName = "financePlansField", mode = WebParam.Mode.OUT, name = "financePlansField", targetNamespace = "http://tempuri.org/")
        Holder<ArrayOfFinancePlan> financePlansField,
        @WebParam(partName = "dmsEnhancementField", mode = WebParam.Mode.OUT, name = "dmsEnhancementField", targetNamespace = "http://tempuri.org/")
        Holder<DMSEnhancement> dmsEnhancementField,
        @WebParam(partName = "contractField", mode = WebParam.Mode.OUT, name = "contractField", targetNamespace = "http://tempuri.org/")
        Holder<ContractResponse> contractField,
        @WebParam(partName = "dealerNumberField", mode = WebParam.Mode.OUT, name = "dealerNumberField", targetNamespace = "http://tempuri.org/")
        Holder<String> dealerNumberField,
        @WebParam(partName = "salesPersonField", mode = WebParam.Mode.OUT, name = "salesPersonField", targetNamespace = "http://tempuri.org/")
        Holder<String> salesPersonField,
        @WebParam(partName = "statusField", mode = WebParam.Mode.OUT, name = "statusField", targetNamespace = "http://tempuri.org/")
        Holder<String> statusField,
        @WebParam(partName = "remarksField", mode = WebParam.Mode.OUT, name = "remarksField", targetNamespace = "http://tempuri.org/")
        Holder<String> remarksField,
        @WebParam(partName = "currencyField", mode = WebParam.Mode.OUT, name = "currencyField", targetNamespace = "http://tempuri.org/")
        Holder<String> currencyField,
        @WebParam(partName = "createdField", mode = WebParam.Mode.OUT, name = "createdField", targetNamespace = "http://tempuri.org/")
        Holder<XMLGregorianCalendar> createdField,
        @WebParam(partName = "modifiedField", mode = WebParam.Mode.OUT, name = "modifiedField", targetNamespace = "http://tempuri.org/")
        Holder<XMLGregorianCalendar> modifiedField,
        @WebParam(partName = "validUntilField", mode = WebParam.Mode.OUT, name = "validUntilField", targetNamespace = "http://tempuri.org/")
        Holder<XMLGregorianCalendar> validUntilField,
        @WebParam(partName = "versionField", mode = WebParam.Mode.OUT, name = "versionField", targetNamespace = "http://tempuri.org/")
        Holder<Integer> versionField,
        @WebParam(partName = "testDataField", mode = WebParam.Mode.OUT, name = "testDataField", targetNamespace = "http://tempuri.org/")
        Holder<Boolean> testDataField);

    // Wrapped like GetOffersByCustomerID. customerID and dealerNumber go inside a
    // GetContractsByCustomerID element, and the GetContractsByCustomerIDResult child of the
    // response is returned. That child is nillable, so the result may be null. When it is present,
    // getContractResponse yields the contracts, with an empty list when there are none.
    @WebMethod(operationName = "GetContractsByCustomerID", action = "http://tempuri.org/IServiceCustomer/GetContractsByCustomerID")
    @WebResult(name = "GetContractsByCustomerIDResult", targetNamespace = "http://tempuri.org/")
    @RequestWrapper(localName = "GetContractsByCustomerID", targetNamespace = "http://tempuri.org/", className = "com.melbevan.fhdsales.org.tempuri.GetContractsByCustomerID")
    @ResponseWrapper(localName = "GetContractsByCustomerIDResponse", targetNamespace = "http://tempuri.org/", className = "com.melbevan.fhdsales.org.tempuri.GetContractsByCustomerIDResponse")
    public ArrayOfContract getContractsByCustomerID(
        @WebParam(name = "customerID", targetNamespace = "http://tempuri.org/")
        String customerID,
        @WebParam(name = "dealerNumber", targetNamespace = "http://tempuri.org/")
        String dealerNumber);

    // Bare style, with the same OUT Holders in the same order as GetOfferByOfferID; only the
    // request differs. The Contract body always carries contractID, because it is an int.
    // dealerNumber is a JAXBElement that may be left null to omit the element. For example, a
    // Contract with contractID 42 and no dealerNumber sends only a contractID element holding 42,
    // and the answer then fills the sixteen Holders.
    @WebMethod(operationName = "GetContractByContractID", action = "http://tempuri.org/IServiceCustomer/GetContractByContractID")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public void getContractByContractID(
        @WebParam(partName = "parameters", name = "Contract", targetNamespace = "http://tempuri.org/")
        Contract parameters,
        @WebParam(partName = "offerField", mode = WebParam.Mode.OUT, name = "offerField", targetNamespace = "http://tempuri.org/")
        Holder<OfferResponse> offerField,
        @WebParam(partName = "customerField", mode = WebParam.Mode.OUT, name = "customerField", targetNamespace = "http://tempuri.org/")
        Holder<Customer> customerField,
        @WebParam(partName = "vehicleField", mode = WebParam.Mode.OUT, name = "vehicleField", targetNamespace = "http://tempuri.org/")
        Holder<Vehicle> vehicleField,
        @WebParam(partName = "financePlansField", mode = WebParam.Mode.OUT, name = "financePlansField", targetNamespace = "http://tempuri.org/")
        Holder<ArrayOfFinancePlan> financePlansField,
        @WebParam(partName = "dmsEnhancementField", mode = WebParam.Mode.OUT, name = "dmsEnhancementField", targetNamespace = "http://tempuri.org/")
        Holder<DMSEnhancement> dmsEnhancementField,
        @WebParam(partName = "contractField", mode = WebParam.Mode.OUT, name = "contractField", targetNamespace = "http://tempuri.org/")
        Holder<ContractResponse> contractField,
        @WebParam(partName = "dealerNumberField", mode = WebParam.Mode.OUT, name = "dealerNumberField", targetNamespace = "http://tempuri.org/")
        Holder<String> dealerNumberField,
        @WebParam(partName = "salesPersonField", mode = WebParam.Mode.OUT, name = "salesPersonField", targetNamespace = "http://tempuri.org/")
        Holder<String> salesPersonField,
        @WebParam(partName = "statusField", mode = WebParam.Mode.OUT, name = "statusField", targetNamespace = "http://tempuri.org/")
        Holder<String> statusField,
        @WebParam(partName = "remarksField", mode = WebParam.Mode.OUT, name = "remarksField", targetNamespace = "http://tempuri.org/")
        Holder<String> remarksField,
        @WebParam(partName = "currencyField", mode = WebParam.Mode.OUT, name = "currencyField", targetNamespace = "http://tempuri.org/")
        Holder<String> currencyField,
        @WebParam(partName = "createdField", mode = WebParam.Mode.OUT, name = "createdField", targetNamespace = "http://tempuri.org/")
        Holder<XMLGregorianCalendar> createdField,
        @WebParam(partName = "modifiedField", mode = WebParam.Mode.OUT, name = "modifiedField", targetNamespace = "http://tempuri.org/")
        Holder<XMLGregorianCalendar> modifiedField,
        @WebParam(partName = "validUntilField", mode = WebParam.Mode.OUT, name = "validUntilField", targetNamespace = "http://tempuri.org/")
        Holder<XMLGregorianCalendar> validUntilField,
        @WebParam(partName = "versionField", mode = WebParam.Mode.OUT, name = "versionField", targetNamespace = "http://tempuri.org/")
        Holder<Integer> versionField,
        @WebParam(partName = "testDataField", mode = WebParam.Mode.OUT, name = "testDataField", targetNamespace = "http://tempuri.org/")
        Holder<Boolean> testDataField);

    // Bare style: the WorksheetData element is the request body, and with header set to true the
    // HeaderType goes into the SOAP Header instead of the body. HeaderType's dealer code is
    // required and nillable, so the header always carries it, as nil when unset. The Success
    // element of the response body is returned as the result. A fault answered by the service
    // comes back as the checked exception declared here, which callers must catch or declare.
    @WebMethod(operationName = "InsertCustomer", action = "http://tempuri.org/IServiceCustomer/InsertCustomer")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    @WebResult(name = "Success", targetNamespace = "http://tempuri.org/", partName = "parameters")
    public Success insertCustomer(
        @WebParam(partName = "parameters", name = "WorksheetData", targetNamespace = "http://tempuri.org/")
        WorksheetData worksheetData,
        @WebParam(partName = "Header", name = "Header", targetNamespace = "http://tempuri.org/", header = true)
        HeaderType header)
        throws IServiceCustomerInsertCustomerValidationErrorFaultFaultMessage
    ;

    // Wrapped style: the seventeen parameters become children of an OfferSold element, in the
    // order listed, and the OfferSoldResult child of the response is returned as a boxed Integer,
    // which may be null. Every int and boolean parameter is primitive, so none can be left out: a
    // valueTransport of 0 still sends a valueTransport element with 0, and a false flag still
    // sends a false value. The amounts are ints, so they carry whole numbers only. soldDate is a
    // plain String and is sent exactly as given, with no date conversion.
    @WebMethod(operationName = "OfferSold", action = "http://tempuri.org/IServiceCustomer/OfferSold")
    @WebResult(name = "OfferSoldResult", targetNamespace = "http://tempuri.org/")
    @RequestWrapper(localName = "OfferSold", targetNamespace = "http://tempuri.org/", className = "com.melbevan.fhdsales.org.tempuri.OfferSold")
    @ResponseWrapper(localName = "OfferSoldResponse", targetNamespace = "http://tempuri.org/", className = "com.melbevan.fhdsales.org.tempuri.OfferSoldResponse")
    public Integer offerSold(
        @WebParam(name = "dealerNumber", targetNamespace = "http://tempuri.org/")
        String dealerNumber,
        @WebParam(name = "offerID", targetNamespace = "http://tempuri.org/")
        int offerID,
        @WebParam(name = "cdsUserId", targetNamespace = "http://tempuri.org/")
        String cdsUserId,
        @WebParam(name = "customerId", targetNamespace = "http://tempuri.org/")
        int customerId,
        @WebParam(name = "soldDate", targetNamespace = "http://tempuri.org/")
        String soldDate,
        @WebParam(name = "valueHauspreis", targetNamespace = "http://tempuri.org/")
        int valueHauspreis,
        @WebParam(name = "valueDiscBase", targetNamespace = "http://tempuri.org/")
        int valueDiscBase,
        @WebParam(name = "valueDiscOpt", targetNamespace = "http://tempuri.org/")
        int valueDiscOpt,
        @WebParam(name = "valueTransport", targetNamespace = "http://tempuri.org/")
        int valueTransport,
        @WebParam(name = "valueRegistration", targetNamespace = "http://tempuri.org/")
        int valueRegistration,
        @WebParam(name = "valueConfigIsNettoFlag", targetNamespace = "http://tempuri.org/")
        boolean valueConfigIsNettoFlag,
        @WebParam(name = "valueUpfrontPaym", targetNamespace = "http://tempuri.org/")
        int valueUpfrontPaym,
        @WebParam(name = "valueUpfrontPaymIsNetto", targetNamespace = "http://tempuri.org/")
        boolean valueUpfrontPaymIsNetto,
        @WebParam(name = "valueGWTreadeIn", targetNamespace = "http://tempuri.org/")
        int valueGWTreadeIn,
        @WebParam(name = "valueGWTreadInIsNetto", targetNamespace = "http://tempuri.org/")
        boolean valueGWTreadInIsNetto,
        @WebParam(name = "valueTransferFee", targetNamespace = "http://tempuri.org/")
        int valueTransferFee,
        @WebParam(name = "valueTransferFeeIsNetto", targetNamespace = "http://tempuri.org/")
        boolean valueTransferFeeIsNetto);

}
