/*
 * JAX-WS client service for the invoice pull. A static block looks up the WSDL as a classpath
 * resource once, when the class loads. The constructor passes that URL and the service name to
 * Service, and the port getter returns a proxy typed as StarTransportPortTypes. The WSDL location
 * is shared by every instance.
 */
package com.melbevan.vmi.org.starstandards.webservices._2005._10.transport.bindings;

import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;

/**
 * The VMI service; its WSDL (with WS-SecurityPolicy) is read from the classpath.
 */
@WebServiceClient(name = "GetVehicleInitiativePaymentInvoiceWebService",
        wsdlLocation = "/fordstar/ldsvmi/GetVehicleInitiativePaymentInvoice_VMI_Policy.wsdl",
        targetNamespace = "http://www.starstandards.org/webservices/2005/10/transport/bindings")
public class GetVehicleInitiativePaymentInvoiceWebService
        extends Service {

    /**
     * Set once in the static block below and null if neither lookup finds the resource.
     */
    public static final URL WSDL_LOCATION;

    /**
     * Must equal the service name in the WSDL, or Service cannot find the service definition.
     */
    public static final QName SERVICE = new QName(
            "http://www.starstandards.org/webservices/2005/10/transport/bindings", "GetVehicleInitiativePaymentInvoiceWebService");

    public static final QName GetVehicleInitiativePaymentInvoiceStarTransport =
            new QName("http://www.starstandards.org/webservices/2005/10/transport/bindings",
                    "GetVehicleInitiativePaymentInvoiceStarTransport");

    static {
        // Class.getResource with a leading slash resolves the path from the classpath root.
        URL url = GetVehicleInitiativePaymentInvoiceWebService.class
                .getResource("/fordstar/ldsvmi/GetVehicleInitiativePaymentInvoice_VMI_Policy.wsdl");
        if(url == null) {
            // Second attempt through the class loader, used only when the first lookup returned
            // null.
            url = GetVehicleInitiativePaymentInvoiceWebService.class.getClassLoader().getResource(
                    "/fordstar/ldsvmi/GetVehicleInitiativePaymentInvoice_VMI_Policy.wsdl");
        }
        // A missing WSDL is only logged at INFO level, so the class still loads and WSDL_LOCATION
        // stays null.
        if(url == null) {
            java.util.logging.Logger.getLogger(GetVehicleInitiativePaymentInvoiceWebService.class
                    .getName()).log(java.util.logging.Level.INFO, "Can not initialize the default wsdl from {0}",
                    "/fordstar/ldsvmi/GetVehicleInitiativePaymentInvoice_VMI_Policy.wsdl");
        }
        WSDL_LOCATION = url;
    }

    public GetVehicleInitiativePaymentInvoiceWebService() {
        // Every instance uses the URL that the static block fixed when the class loaded.
        super(WSDL_LOCATION, SERVICE);
    }

    @WebEndpoint(name = "GetVehicleInitiativePaymentInvoiceStarTransport")
    public StarTransportPortTypes getGetVehicleInitiativePaymentInvoiceStarTransport() {
        // getPort builds a proxy for the named port; the QName must match a port of the service in
        // the WSDL.
        return super.getPort(GetVehicleInitiativePaymentInvoiceStarTransport, StarTransportPortTypes.class);
    }

}
