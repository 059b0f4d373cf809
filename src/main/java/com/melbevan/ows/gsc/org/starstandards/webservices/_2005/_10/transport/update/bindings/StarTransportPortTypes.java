/*
 * Declares the service endpoint interface for the STAR transport binding, with one ProcessMessage
 * operation that sends a GetStandardCodes payload and receives a ShowStandardCodes payload.
 * GetStandardCodesWebService builds proxies of this interface. A call wraps the request in the
 * ProcessMessage class, sends the manifest as a SOAP header, and unmarshals the reply into the two
 * Holder parameters. Every type involved must be known to the JAXB context that the ObjectFactory
 * list below seeds.
 */
package com.melbevan.ows.gsc.org.starstandards.webservices._2005._10.transport.update.bindings;

import com.melbevan.ows.gsc.org.openapplications.oagis._9.ianamimemediatypes._2003.ObjectFactory;
import com.melbevan.ows.gsc.org.starstandards.webservices._2005._10.transport.update.GetStandardCodesPayload;
import com.melbevan.ows.gsc.org.starstandards.webservices._2005._10.transport.update.PayloadManifest;
import com.melbevan.ows.gsc.org.starstandards.webservices._2005._10.transport.update.ShowStandardCodesPayload;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.Holder;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

/**
 * The listed ObjectFactory registries bring each referenced schema package into the JAXB context,
 * so payload types defined outside this package can be marshalled; removing an entry can leave its
 * types unknown at runtime.
 */
@WebService(targetNamespace = "http://www.starstandards.org/webservices/2005/10/transport/bindings", name = "starTransportPortTypes")
@XmlSeeAlso({ ObjectFactory.class, com.melbevan.ows.gsc.org.openapplications.oagis._9.languagecode._5639._1988.ObjectFactory.class, com.melbevan.ows.gsc.org.openapplications.oagis._9.unqualifieddatatypes._1.ObjectFactory.class, com.melbevan.ows.gsc.org.starstandard.star._5.ObjectFactory.class, com.melbevan.ows.gsc.org.starstandards.webservices._2005._10.transport.update.ObjectFactory.class, com.melbevan.ows.gsc.org.openapplications.oagis._9.unitcode._66411._2001.ObjectFactory.class, com.melbevan.ows.gsc.org.starstandard.star._5.codelists.ObjectFactory.class, com.melbevan.ows.gsc.org.openapplications.oagis._9.currencycode._54217._2001.ObjectFactory.class, com.melbevan.ows.gsc.xfront.unitsofmeasure.ObjectFactory.class, com.melbevan.ows.gsc.org.starstandard.star._5.qualifieddatatypes._1.ObjectFactory.class, com.melbevan.ows.gsc.org.openapplications.oagis._9.ObjectFactory.class, com.melbevan.ows.gsc.org.openapplications.oagis._9.codelists.ObjectFactory.class, com.melbevan.ows.gsc.org.nmma.codelists.ObjectFactory.class })
public interface StarTransportPortTypes {

    // Document/literal wrapped call with a void return: results arrive only through the Holders,
    // so callers must pass Holder instances and read their value afterwards. The in and out
    // payload and manifest parameters share element names and are told apart by mode, the request
    // ones sitting in ProcessMessage and the response ones in ProcessMessageResponse; both
    // manifests travel as SOAP headers rather than in the body.
    @WebMethod(operationName = "ProcessMessage", action = "http://www.starstandards.org/webservices/2005/10/transport/operations/ProcessMessage")
    @RequestWrapper(localName = "ProcessMessage", targetNamespace = "http://www.starstandards.org/webservices/2005/10/transport", className = "com.melbevan.ows.gsc.org.starstandards.webservices._2005._10.transport.update.ProcessMessage")
    @ResponseWrapper(localName = "ProcessMessageResponse", targetNamespace = "http://www.starstandards.org/webservices/2005/10/transport", className = "com.melbevan.ows.gsc.org.starstandards.webservices._2005._10.transport.update.ProcessMessageResponse")
    public void processMessage(
        @WebParam(name = "payload", targetNamespace = "http://www.starstandards.org/webservices/2005/10/transport")
        GetStandardCodesPayload payload,
        @WebParam(name = "payloadManifest", targetNamespace = "http://www.starstandards.org/webservices/2005/10/transport", header = true)
        PayloadManifest payloadManifest,
        @WebParam(name = "payload", targetNamespace = "http://www.starstandards.org/webservices/2005/10/transport", mode = WebParam.Mode.OUT)
        Holder<ShowStandardCodesPayload> responsePayload,
        @WebParam(name = "payloadManifest", targetNamespace = "http://www.starstandards.org/webservices/2005/10/transport", mode = WebParam.Mode.OUT, header = true)
        Holder<PayloadManifest> responsePayloadManifest
    );
}
