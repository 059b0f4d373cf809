/*
 * Client view of a one-operation SOAP service. The caller passes a vin string, which is sent
 * inside a list element, and gets back the FSAArray held in the return child of listResponse. A
 * not-found answer comes back as the checked VehicleNotFoundException, whose details are in the
 * fault bean of the _1 package. XmlSeeAlso adds the three registries to the JAXB context, so it
 * knows the wrapper, array, item and fault types.
 */
package com.melbevan.etis.services.fsa._1_0;

import com.melbevan.etis.services.fsa._1.FSAArray;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

/**
 * The FSA service: field service actions of a vehicle by VIN.
 */
@WebService(targetNamespace = "http://www.melbevan.com/etis/services/fsa/1.0", name = "FSAService")
@XmlSeeAlso({ObjectFactory.class, com.melbevan.etis.services.fsa._1.ObjectFactory.class, com.melbevan.etis.oasis.vinresult.jaws.ObjectFactory.class})
public interface FSAService {

    // The wrapper class names given here must match List and ListResponse, and their element names
    // must match list, vin, listResponse and return, or the call cannot be bound.
    @WebMethod
    @WebResult(name = "return", targetNamespace = "http://www.melbevan.com/etis/services/fsa/1.0")
    @RequestWrapper(localName = "list", targetNamespace = "http://www.melbevan.com/etis/services/fsa/1.0", className = "com.melbevan.etis.services.fsa._1_0.List")
    @ResponseWrapper(localName = "listResponse", targetNamespace = "http://www.melbevan.com/etis/services/fsa/1.0", className = "com.melbevan.etis.services.fsa._1_0.ListResponse")
    public FSAArray list(
        @WebParam(name = "vin", targetNamespace = "http://www.melbevan.com/etis/services/fsa/1.0")
        String vin
    ) throws VehicleNotFoundException;

}
