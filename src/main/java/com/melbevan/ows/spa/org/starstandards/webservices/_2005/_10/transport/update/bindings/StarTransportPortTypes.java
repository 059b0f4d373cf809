/*
 * Declares the SOAP operations that the service proxy exposes. PullMessage uses the bare style:
 * the PullMessage element is the whole request body, and the manifest comes back in a SOAP header
 * through an output Holder. ProcessMessage is wrapped: the request payload travels inside a
 * ProcessMessage element and the request manifest goes as a header. The method returns nothing;
 * the response payload and manifest arrive in the two Holder arguments, which the caller reads
 * after the call. In ProcessMessage the request and response payloads share one element name and
 * are told apart only by their mode.
 */
package com.melbevan.ows.spa.org.starstandards.webservices._2005._10.transport.update.bindings;

import com.melbevan.ows.spa.org.openapplications.oagis._9.currencycode._54217._2001.ObjectFactory;
import com.melbevan.ows.spa.org.starstandards.webservices._2005._10.transport.update.GetServiceProcessingAdvisoryPayload;
import com.melbevan.ows.spa.org.starstandards.webservices._2005._10.transport.update.PayloadManifest;
import com.melbevan.ows.spa.org.starstandards.webservices._2005._10.transport.update.PullMessageResponse;
import com.melbevan.ows.spa.org.starstandards.webservices._2005._10.transport.update.PullMessageType;
import com.melbevan.ows.spa.org.starstandards.webservices._2005._10.transport.update.ShowServiceProcessingAdvisoryPayload;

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
 * XmlSeeAlso adds every listed ObjectFactory to the JAXB context the proxy builds, so that types
 * nested inside the payloads can be marshalled even though the method signatures never name them.
 * The unqualified ObjectFactory is the imported currency-code one. Dropping a factory from this
 * list would leave that package's types unknown to the context.
 */
@WebService(targetNamespace = "http://www.starstandards.org/webservices/2005/10/transport/bindings", name = "starTransportPortTypes")
@XmlSeeAlso({ObjectFactory.class, com.melbevan.ows.spa.ford.warrantyclaim.extended.serviceprocessingadvisory.v1_0.ObjectFactory.class, com.melbevan.ows.spa.org.starstandard.star._5.qualifieddatatypes._1.ObjectFactory.class, com.melbevan.ows.spa.org.openapplications.oagis._9.unitcode._66411._2001.ObjectFactory.class, com.melbevan.ows.spa.org.openapplications.oagis._9.unqualifieddatatypes._1.ObjectFactory.class, com.melbevan.ows.spa.org.openapplications.oagis._9.ianamimemediatypes._2003.ObjectFactory.class, com.melbevan.ows.spa.org.openapplications.oagis._9.languagecode._5639._1988.ObjectFactory.class, com.melbevan.ows.spa.org.starstandard.star._5.ObjectFactory.class, com.melbevan.ows.spa.org.starstandards.webservices._2005._10.transport.update.ObjectFactory.class, com.melbevan.ows.spa.org.starstandard.star._5.codelists.ObjectFactory.class, com.melbevan.ows.spa.org.openapplications.oagis._9.codelists.ObjectFactory.class, com.melbevan.ows.spa.org.nmma.codelists.ObjectFactory.class, com.melbevan.ows.spa.xfront.unitsofmeasure.ObjectFactory.class, com.melbevan.ows.spa.org.openapplications.oagis._9.ObjectFactory.class})
public interface StarTransportPortTypes {

    /**
     * @param pullMessageRequest 
     * @param payloadManifest 
     * @return 
     */
    @WebMethod(operationName = "PullMessage", action = "http://www.starstandards.org/webservices/2005/10/transport/operations/PullMessage")
    @WebResult(name = "PullMessageResponse", targetNamespace = "http://www.starstandards.org/webservices/2005/10/transport", partName = "parameters")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public PullMessageResponse pullMessage(
        @WebParam(targetNamespace = "http://www.starstandards.org/webservices/2005/10/transport", partName = "parameters", name = "PullMessage")
        PullMessageType pullMessageRequest,
        @WebParam(partName = "header", mode = WebParam.Mode.OUT, name = "payloadManifest", targetNamespace = "http://www.starstandards.org/webservices/2005/10/transport", header = true)
        Holder<PayloadManifest> payloadManifest
    );

    /**
     * Sends a Service Processing Advisory request and receives the response payload and manifest.
     * 
     * @param getServiceProcessingAdvisoryRequest 
     * @param requestPayloadManifest 
     * @param responsePayload 
     * @param responsePayloadManifest 
     */
    @RequestWrapper(localName = "ProcessMessage", targetNamespace = "http://www.starstandards.org/webservices/2005/10/transport", className = "com.melbevan.ows.spa.org.starstandards.webservices._2005._10.transport.update.ProcessMessage")
    @ResponseWrapper(localName = "ProcessMessageResponse", targetNamespace = "http://www.starstandards.org/webservices/2005/10/transport", className = "com.melbevan.ows.spa.org.starstandards.webservices._2005._10.transport.update.ProcessMessageResponse")
    @WebMethod(operationName = "ProcessMessage", action = "http://www.starstandards.org/webservices/2005/10/transport/operations/ProcessMessage")
    public void processMessage(
        @WebParam(name = "payload", targetNamespace = "http://www.starstandards.org/webservices/2005/10/transport")
        GetServiceProcessingAdvisoryPayload getServiceProcessingAdvisoryRequest,
        @WebParam(name = "payloadManifest", targetNamespace = "http://www.starstandards.org/webservices/2005/10/transport", header = true)
        PayloadManifest requestPayloadManifest,
        @WebParam(name = "payload", targetNamespace = "http://www.starstandards.org/webservices/2005/10/transport", mode = WebParam.Mode.OUT)
        Holder<ShowServiceProcessingAdvisoryPayload> responsePayload,
        @WebParam(name = "payloadManifest", targetNamespace = "http://www.starstandards.org/webservices/2005/10/transport", mode = WebParam.Mode.OUT, header = true)
        Holder<PayloadManifest> responsePayloadManifest
    );
}
