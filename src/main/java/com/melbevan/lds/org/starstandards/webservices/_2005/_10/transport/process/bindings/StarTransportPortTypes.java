/*
 * Declares the SOAP operations a process-side sales lead client can call. A JAX-WS runtime turns
 * this interface into a proxy, marshals arguments with JAXB and sends them to the port chosen by
 * ProcessSalesLeadWebService. pullMessage fetches a message and hands back its manifest through a
 * header holder. putMessage sends an acknowledgement payload with its manifest as a header.
 */
package com.melbevan.lds.org.starstandards.webservices._2005._10.transport.process.bindings;

import com.melbevan.lds.org.openapplications.oagis._9.codelists.ObjectFactory;
import com.melbevan.lds.org.starstandards.webservices._2005._10.transport.process.AcknowledgeSalesLeadPayload;
import com.melbevan.lds.org.starstandards.webservices._2005._10.transport.process.PayloadManifest;
import com.melbevan.lds.org.starstandards.webservices._2005._10.transport.process.PullMessageResponse;
import com.melbevan.lds.org.starstandards.webservices._2005._10.transport.process.PullMessageType;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.Holder;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

/**
 * These name the service-description port type that this interface stands for.
 */
@WebService(targetNamespace = "http://www.starstandards.org/webservices/2005/10/transport/bindings",
        name = "starTransportPortTypes")
@XmlSeeAlso({
        // Each listed factory adds its package's types to the JAXB context built for this
        // interface. Payload content from those schemas can then be marshalled even though no
        // method signature names it.
        ObjectFactory.class,
        com.melbevan.lds.org.starstandard.star._5.ObjectFactory.class,
        com.melbevan.lds.org.openapplications.oagis._9.ianamimemediatypes._2003.ObjectFactory.class,
        com.melbevan.lds.org.openapplications.oagis._9.languagecode._5639._1988.ObjectFactory.class,
        com.melbevan.lds.org.starstandard.star._5.codelists.ObjectFactory.class,
        com.melbevan.lds.org.openapplications.oagis._9.unqualifieddatatypes._1.ObjectFactory.class,
        com.melbevan.lds.org.starstandards.webservices._2005._10.transport.process.ObjectFactory.class,
        com.melbevan.lds.org.openapplications.oagis._9.unitcode._66411._2001.ObjectFactory.class,
        com.melbevan.lds.org.nmma.codelists.ObjectFactory.class,
        com.melbevan.lds.org.openapplications.oagis._9.currencycode._54217._2001.ObjectFactory.class,
        com.melbevan.lds.org.starstandard.star._5.qualifieddatatypes._1.ObjectFactory.class,
        com.melbevan.lds.xfront.unitsofmeasure.ObjectFactory.class,
        com.melbevan.lds.org.openapplications.oagis._9.ObjectFactory.class
})
public interface StarTransportPortTypes {

    // BARE style sends PullMessageType as the whole SOAP body and returns PullMessageResponse as
    // the whole response body, with no wrapper element. The manifest header is OUT only: the
    // caller passes a Holder and reads its value after the call returns.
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

    // Wrapped style: the runtime builds a PutMessage element around the payload, while the
    // manifest travels separately as an input SOAP header. The PutMessageResponse wrapper is read,
    // but the method returns nothing, so the reply carries no data for the caller; faults still
    // surface as exceptions.
    @RequestWrapper(localName = "PutMessage",
            targetNamespace = "http://www.starstandards.org/webservices/2005/10/transport",
            className = "com.melbevan.lds.org.starstandards.webservices._2005._10.transport.process.PutMessage")
    @WebMethod(operationName = "PutMessage", action = "http://www.starstandards.org/webservices/2005/10/transport/operations/PutMessage")
    @ResponseWrapper(localName = "PutMessageResponse",
            targetNamespace = "http://www.starstandards.org/webservices/2005/10/transport",
            className = "com.melbevan.lds.org.starstandards.webservices._2005._10.transport.process.PutMessageResponse")
    public void putMessage(
            @WebParam(name = "payload", targetNamespace = "http://www.starstandards.org/webservices/2005/10/transport")
            AcknowledgeSalesLeadPayload payload,
            @WebParam(name = "payloadManifest", targetNamespace = "http://www.starstandards.org/webservices/2005/10/transport", header = true)
            PayloadManifest payloadManifest);

}
