/*
 * Declares the SOAP operations for the update-side sales lead service. It mirrors the process-side
 * interface but is bound to the update package's payload, manifest and message classes.
 * UpdateSalesLeadWebService hands out proxies of this interface, and each call goes through the
 * JAX-WS runtime, which marshals with the JAXB context listed below. pullMessage reads a message
 * and returns its manifest through a header holder. putMessage sends an UpdateSalesLeadPayload
 * with a manifest header.
 */
package com.melbevan.lds.org.starstandards.webservices._2005._10.transport.update.bindings;

import com.melbevan.lds.org.openapplications.oagis._9.codelists.ObjectFactory;
import com.melbevan.lds.org.starstandards.webservices._2005._10.transport.update.PayloadManifest;
import com.melbevan.lds.org.starstandards.webservices._2005._10.transport.update.PullMessageResponse;
import com.melbevan.lds.org.starstandards.webservices._2005._10.transport.update.PullMessageType;
import com.melbevan.lds.org.starstandards.webservices._2005._10.transport.update.UpdateSalesLeadPayload;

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
 * The port type name and namespace are the same as on the process-side interface; which one a
 * caller gets depends on the service class used.
 */
@WebService(targetNamespace = "http://www.starstandards.org/webservices/2005/10/transport/bindings",
        name = "starTransportPortTypes")
@XmlSeeAlso({
        // This factory list decides which schema packages JAXB can handle for these calls. Unlike
        // the process-side list, it includes the update package's factory, whose types this
        // interface uses.
        ObjectFactory.class,
        com.melbevan.lds.org.starstandard.star._5.ObjectFactory.class,
        com.melbevan.lds.org.openapplications.oagis._9.ianamimemediatypes._2003.ObjectFactory.class,
        com.melbevan.lds.org.openapplications.oagis._9.languagecode._5639._1988.ObjectFactory.class,
        com.melbevan.lds.org.starstandard.star._5.codelists.ObjectFactory.class,
        com.melbevan.lds.org.openapplications.oagis._9.unqualifieddatatypes._1.ObjectFactory.class,
        com.melbevan.lds.org.openapplications.oagis._9.unitcode._66411._2001.ObjectFactory.class,
        com.melbevan.lds.org.nmma.codelists.ObjectFactory.class,
        com.melbevan.lds.org.openapplications.oagis._9.currencycode._54217._2001.ObjectFactory.class,
        com.melbevan.lds.org.starstandard.star._5.qualifieddatatypes._1.ObjectFactory.class,
        com.melbevan.lds.xfront.unitsofmeasure.ObjectFactory.class,
        com.melbevan.lds.org.openapplications.oagis._9.ObjectFactory.class,
        com.melbevan.lds.org.starstandards.webservices._2005._10.transport.update.ObjectFactory.class
})
public interface StarTransportPortTypes {

    // No wrapper element: the PullMessageType object is the request body itself. After the call,
    // the Holder's value is the manifest read from the reply header, and any earlier value in it
    // is not sent.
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

    // The runtime wraps the payload in an update-package PutMessage element and sends the manifest
    // as a request header. Because the method returns void, the PutMessageResponse wrapper yields
    // nothing to the caller.
    @RequestWrapper(localName = "PutMessage",
            targetNamespace = "http://www.starstandards.org/webservices/2005/10/transport",
            className = "com.melbevan.lds.org.starstandards.webservices._2005._10.transport.update.PutMessage")
    @WebMethod(operationName = "PutMessage", action = "http://www.starstandards.org/webservices/2005/10/transport/operations/PutMessage")
    @ResponseWrapper(localName = "PutMessageResponse",
            targetNamespace = "http://www.starstandards.org/webservices/2005/10/transport",
            className = "com.melbevan.lds.org.starstandards.webservices._2005._10.transport.update.PutMessageResponse")
    public void putMessage(
            @WebParam(name = "payload", targetNamespace = "http://www.starstandards.org/webservices/2005/10/transport")
            UpdateSalesLeadPayload payload,
            @WebParam(name = "payloadManifest", targetNamespace = "http://www.starstandards.org/webservices/2005/10/transport", header = true)
            PayloadManifest payloadManifest);

}
