/*
 * Service endpoint interface for the invoice pull. Its single operation sends a PullMessageType as
 * the body and returns the response body, plus a payloadManifest SOAP header delivered through an
 * output Holder. @XmlSeeAlso lets JAXB reach ObjectFactory and through it every transport type.
 */
package com.melbevan.vmi.org.starstandards.webservices._2005._10.transport.bindings;

import com.melbevan.vmi.org.starstandards.webservices._2005._10.transport.ObjectFactory;
import com.melbevan.vmi.org.starstandards.webservices._2005._10.transport.PayloadManifest;
import com.melbevan.vmi.org.starstandards.webservices._2005._10.transport.PullMessageResponse;
import com.melbevan.vmi.org.starstandards.webservices._2005._10.transport.PullMessageType;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.Holder;

/**
 * STAR transport port of the VMI service; only PullMessage is used.
 */
@WebService(targetNamespace = "http://www.starstandards.org/webservices/2005/10/transport/bindings",
        name = "starTransportPortTypes")
@XmlSeeAlso({ObjectFactory.class})
public interface StarTransportPortTypes {

    // BARE style sends the PullMessage element itself as the SOAP body, without an operation
    // wrapper. The header parameter is OUT only, so the caller passes a Holder and reads its value
    // after the call returns. The action value is sent so the service can pick the operation.
    @WebResult(name = "PullMessageResponse", targetNamespace = "http://www.starstandards.org/webservices/2005/10/transport", partName = "parameters")
    @WebMethod(operationName = "PullMessage", action = "http://www.starstandards.org/webservices/2005/10/transport/operations/PullMessage")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public PullMessageResponse pullMessage(
            @WebParam(name = "PullMessage", targetNamespace = "http://www.starstandards.org/webservices/2005/10/transport", partName = "parameters")
            PullMessageType parameters,
            @WebParam(partName = "header",
                    name = "payloadManifest",
                    header = true,
                    targetNamespace = "http://www.starstandards.org/webservices/2005/10/transport",
                    mode = WebParam.Mode.OUT)
            Holder<PayloadManifest> payloadManifest);

}
