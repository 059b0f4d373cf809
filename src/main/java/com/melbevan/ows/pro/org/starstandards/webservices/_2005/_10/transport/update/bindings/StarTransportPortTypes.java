/*
 * Declares the JAX-WS endpoint interface that the client proxy implements, with a single
 * operation, putMessage. That operation sends a payload inside the PutMessage request wrapper and
 * a manifest as a SOAP header. The method has no @Oneway annotation and declares a
 * PutMessageResponse wrapper, so it is a request-response call with no return value. The
 * @XmlSeeAlso list names the JAXB registries to load alongside the operation's own types.
 */
package com.melbevan.ows.pro.org.starstandards.webservices._2005._10.transport.update.bindings;

import com.melbevan.ows.pro.org.openapplications.oagis._9.codelists.ObjectFactory;
import com.melbevan.ows.pro.org.starstandards.webservices._2005._10.transport.update.PayloadManifest;
import com.melbevan.ows.pro.org.starstandards.webservices._2005._10.transport.update.ProcessRepairOrderPayload;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

/**
 * This targetNamespace is the bindings namespace that the service class also uses, while the
 * wrappers and parameters use the transport namespace.
 */
@WebService(targetNamespace = "http://www.starstandards.org/webservices/2005/10/transport/bindings", name = "starTransportPortTypes")
@XmlSeeAlso({
    // Each listed ObjectFactory is added to the JAXB context built for this interface, so classes
    // from those packages can be marshalled even when no method signature names them. Removing an
    // entry can leave some payload content impossible to bind.
    ObjectFactory.class,
    com.melbevan.ows.pro.org.openapplications.oagis._9.currencycode._54217._2001.ObjectFactory.class,
    com.melbevan.ows.pro.org.starstandard.star._5.ObjectFactory.class,
    com.melbevan.ows.pro.xfront.unitsofmeasure.ObjectFactory.class,
    com.melbevan.ows.pro.org.starstandard.star._5.codelists.ObjectFactory.class,
    com.melbevan.ows.pro.org.starstandard.star._5.qualifieddatatypes._1.ObjectFactory.class,
    com.melbevan.ows.pro.org.nmma.codelists.ObjectFactory.class,
    com.melbevan.ows.pro.org.openapplications.oagis._9.ianamimemediatypes._2003.ObjectFactory.class,
    com.melbevan.ows.pro.org.openapplications.oagis._9.languagecode._5639._1988.ObjectFactory.class,
    com.melbevan.ows.pro.ford.warrantyclaim.extended.repairorder.v1_0.ObjectFactory.class,
    com.melbevan.ows.pro.org.openapplications.oagis._9.ObjectFactory.class,
    com.melbevan.ows.pro.org.openapplications.oagis._9.unqualifieddatatypes._1.ObjectFactory.class,
    com.melbevan.ows.pro.org.openapplications.oagis._9.unitcode._66411._2001.ObjectFactory.class,
    com.melbevan.ows.pro.org.starstandards.webservices._2005._10.transport.update.ObjectFactory.class
})
public interface StarTransportPortTypes {


    // The action value goes out as the SOAP action. The request wrapper carries only payload,
    // because payloadManifest is marked header = true and travels in the SOAP header instead of
    // the wrapped body.
    @WebMethod(operationName = "PutMessage", action = "http://www.starstandards.org/webservices/2005/10/transport/operations/PutMessage")
    @RequestWrapper(localName = "PutMessage", targetNamespace = "http://www.starstandards.org/webservices/2005/10/transport", className = "com.melbevan.ows.pro.org.starstandards.webservices._2005._10.transport.update.PutMessage")
    @ResponseWrapper(localName = "PutMessageResponse", targetNamespace = "http://www.starstandards.org/webservices/2005/10/transport", className = "com.melbevan.ows.pro.org.starstandards.webservices._2005._10.transport.update.PutMessageResponse")
    public void putMessage(
        @WebParam(name = "payload", targetNamespace = "http://www.starstandards.org/webservices/2005/10/transport")
        ProcessRepairOrderPayload payload,
        @WebParam(name = "payloadManifest", targetNamespace = "http://www.starstandards.org/webservices/2005/10/transport", header = true)
        PayloadManifest payloadManifest);

}
