/*
 * Client entry point for the process-side sales lead SOAP service. A static block locates the
 * service description on the classpath when the class loads. The constructors hand that location,
 * or one the caller supplies, to the JAX-WS Service base. The port getters return proxies
 * implementing the process-side StarTransportPortTypes. A caller builds the service first, then
 * asks it for a port before invoking any operation.
 */
package com.melbevan.lds.org.starstandards.webservices._2005._10.transport.process.bindings;

import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "ProcessSalesLeadWebService",
        wsdlLocation = "/fordstar/ldsvmi/ProcessSalesLead_LDS_Policy.wsdl",
        targetNamespace = "http://www.starstandards.org/webservices/2005/10/transport/bindings")
public class ProcessSalesLeadWebService
        extends Service {

    /**
     * Set once in the static block and null when neither lookup finds the resource. The
     * constructors without a URL argument pass it on as it is.
     */
    public static final URL WSDL_LOCATION;

    public static final QName SERVICE = new QName(
            "http://www.starstandards.org/webservices/2005/10/transport/bindings", "ProcessSalesLeadWebService");

    /**
     * Names the port inside the service; getPort uses it to pick the binding and endpoint the
     * proxy talks to.
     */
    public static final QName ProcessSalesLeadStarTransport =
            new QName("http://www.starstandards.org/webservices/2005/10/transport/bindings",
                    "ProcessSalesLeadStarTransport");

    static {
        // The leading slash makes Class.getResource search from the classpath root rather than
        // from this class's package.
        URL url = com.melbevan.lds.org.starstandards.webservices._2005._10.transport.process.bindings.ProcessSalesLeadWebService.class
                .getResource("/fordstar/ldsvmi/ProcessSalesLead_LDS_Policy.wsdl");
        if(url == null) {

            url = com.melbevan.lds.org.starstandards.webservices._2005._10.transport.process.bindings.ProcessSalesLeadWebService.class.getClassLoader().getResource(
                    "/fordstar/ldsvmi/ProcessSalesLead_LDS_Policy.wsdl");

        }
        // A missing description is only logged at INFO level, not thrown, so the class still
        // loads.
        if(url == null) {
            java.util.logging.Logger.getLogger(com.melbevan.lds.org.starstandards.webservices._2005._10.transport.process.bindings.ProcessSalesLeadWebService.class
                    .getName()).log(java.util.logging.Level.INFO, "Can not initialize the default wsdl from {0}",
                    "/fordstar/ldsvmi/ProcessSalesLead_LDS_Policy.wsdl");
        }
        WSDL_LOCATION = url;
    }

    public ProcessSalesLeadWebService(URL wsdlLocation) {
        super(wsdlLocation, SERVICE);
    }

    public ProcessSalesLeadWebService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public ProcessSalesLeadWebService() {
        super(WSDL_LOCATION, SERVICE);
    }

    public ProcessSalesLeadWebService(WebServiceFeature... features) {
        super(WSDL_LOCATION, SERVICE, features);
    }

    public ProcessSalesLeadWebService(URL wsdlLocation, WebServiceFeature... features) {
        super(wsdlLocation, SERVICE, features);
    }

    public ProcessSalesLeadWebService(URL wsdlLocation, QName serviceName, WebServiceFeature... features) {
        super(wsdlLocation, serviceName, features);
    }

    @WebEndpoint(name = "ProcessSalesLeadStarTransport")
    public StarTransportPortTypes getProcessSalesLeadStarTransport() {
        return super.getPort(ProcessSalesLeadStarTransport, StarTransportPortTypes.class);
    }

    @WebEndpoint(name = "ProcessSalesLeadStarTransport")
    public StarTransportPortTypes getProcessSalesLeadStarTransport(WebServiceFeature... features) {
        return super.getPort(ProcessSalesLeadStarTransport, StarTransportPortTypes.class, features);
    }

}
