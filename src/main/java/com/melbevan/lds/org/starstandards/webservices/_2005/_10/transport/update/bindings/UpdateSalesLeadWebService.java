/*
 * Client entry point for the update-side sales lead SOAP service, built the same way as its
 * process-side counterpart. A static block locates the service description on the classpath when
 * the class loads. Constructors pass that location, or a supplied one, to the JAX-WS Service base.
 * The getters return proxies of the update-side StarTransportPortTypes.
 */
package com.melbevan.lds.org.starstandards.webservices._2005._10.transport.update.bindings;

import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "UpdateSalesLeadWebService",
        wsdlLocation = "/fordstar/ldsvmi/UpdateSalesLead_LDS_Policy.wsdl",
        targetNamespace = "http://www.starstandards.org/webservices/2005/10/transport/bindings")
public class UpdateSalesLeadWebService
        extends Service {

    /**
     * Null when the resource was not found; only the constructors without a URL parameter read it.
     */
    public static final URL WSDL_LOCATION;

    public static final QName SERVICE = new QName(
            "http://www.starstandards.org/webservices/2005/10/transport/bindings", "UpdateSalesLeadWebService");

    public static final QName UpdateSalesLeadStarTransport =
            new QName("http://www.starstandards.org/webservices/2005/10/transport/bindings",
                    "UpdateSalesLeadStarTransport");

    static {
        // The first lookup is relative to this class, with the leading slash meaning the classpath
        // root. The class loader is tried only when that lookup returns null.
        URL url = com.melbevan.lds.org.starstandards.webservices._2005._10.transport.update.bindings.UpdateSalesLeadWebService.class
                .getResource("/fordstar/ldsvmi/UpdateSalesLead_LDS_Policy.wsdl");
        if(url == null) {

            url = com.melbevan.lds.org.starstandards.webservices._2005._10.transport.update.bindings.UpdateSalesLeadWebService.class.getClassLoader().getResource(
                    "/fordstar/ldsvmi/UpdateSalesLead_LDS_Policy.wsdl");

        }
        // Failure is logged rather than thrown, so construction is still attempted with a null
        // location.
        if(url == null) {
            java.util.logging.Logger.getLogger(com.melbevan.lds.org.starstandards.webservices._2005._10.transport.update.bindings.UpdateSalesLeadWebService.class
                    .getName()).log(java.util.logging.Level.INFO, "Can not initialize the default wsdl from {0}",
                    "/fordstar/ldsvmi/UpdateSalesLead_LDS_Policy.wsdl");
        }
        WSDL_LOCATION = url;
    }

    public UpdateSalesLeadWebService(URL wsdlLocation) {
        super(wsdlLocation, SERVICE);
    }

    public UpdateSalesLeadWebService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public UpdateSalesLeadWebService() {
        super(WSDL_LOCATION, SERVICE);
    }

    public UpdateSalesLeadWebService(WebServiceFeature... features) {
        super(WSDL_LOCATION, SERVICE, features);
    }

    /**
     * The service name stays fixed at SERVICE; use the three-argument form to change it.
     */
    public UpdateSalesLeadWebService(URL wsdlLocation, WebServiceFeature... features) {
        super(wsdlLocation, SERVICE, features);
    }

    public UpdateSalesLeadWebService(URL wsdlLocation, QName serviceName, WebServiceFeature... features) {
        super(wsdlLocation, serviceName, features);
    }

    @WebEndpoint(name = "UpdateSalesLeadStarTransport")
    public StarTransportPortTypes getUpdateSalesLeadStarTransport() {
        // Asks the base class for a proxy bound to the UpdateSalesLeadStarTransport port, with no
        // extra features.
        return super.getPort(UpdateSalesLeadStarTransport, StarTransportPortTypes.class);
    }

    @WebEndpoint(name = "UpdateSalesLeadStarTransport")
    public StarTransportPortTypes getUpdateSalesLeadStarTransport(WebServiceFeature... features) {
        return super.getPort(UpdateSalesLeadStarTransport, StarTransportPortTypes.class, features);
    }

}
