/*
 * A JAX-WS client service that resolves its WSDL from the classpath once, when the class loads,
 * and hands out proxies for the StarTransportPortTypes operations. The static block fills
 * WSDL_LOCATION. The constructors that take no URL pass that value, together with SERVICE, to the
 * Service superclass. Both port getters ask the superclass for a proxy bound to the
 * GetServiceProcessingAdvisoryStarTransport port. If the WSDL resource is not found, the class
 * still loads, but WSDL_LOCATION stays null.
 */
package com.melbevan.ows.spa.org.starstandards.webservices._2005._10.transport.update.bindings;

import java.net.URL;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "GetServiceProcessingAdvisoryWebService",
                  wsdlLocation = "/fordstar/ows/STAR/Rev5.2.4/WSDL/Templates/GetServiceProcessingAdvisory_Policy.wsdl",
                  targetNamespace = "http://www.starstandards.org/webservices/2005/10/transport/bindings")
public class GetServiceProcessingAdvisoryWebService extends Service {

    /**
     * Assigned exactly once by the static block below. It is null when neither resource lookup
     * finds the WSDL.
     */
    public final static URL WSDL_LOCATION;

    public final static QName SERVICE = new QName("http://www.starstandards.org/webservices/2005/10/transport/bindings", "GetServiceProcessingAdvisoryWebService");
    /**
     * Names the port inside the WSDL service. Both getters look up the endpoint by this name, so
     * it must match the port name the WSDL declares.
     */
    public final static QName GetServiceProcessingAdvisoryStarTransport = new QName("http://www.starstandards.org/webservices/2005/10/transport/bindings", "GetServiceProcessingAdvisoryStarTransport");
    static {
        // Resolve the WSDL from the classpath, falling back to the class loader
        URL url = GetServiceProcessingAdvisoryWebService.class
                .getResource("/fordstar/ows/STAR/Rev5.2.4/WSDL/Templates/GetServiceProcessingAdvisory_Policy.wsdl");
        // Class.getResource returns null when the path is not found, and only then is the class
        // loader asked for the same path as a second attempt.
        if (url == null) {
            url = GetServiceProcessingAdvisoryWebService.class.getClassLoader()
                    .getResource("/fordstar/ows/STAR/Rev5.2.4/WSDL/Templates/GetServiceProcessingAdvisory_Policy.wsdl");
        }
        // A missing WSDL is only logged at INFO level and throws nothing, so class loading goes on
        // and the no-URL constructors receive null.
        if (url == null) {
            Logger.getLogger(GetServiceProcessingAdvisoryWebService.class.getName()).log(Level.INFO, 
                "Can not initialize the default wsdl from {0}", "/fordstar/ows/STAR/Rev5.2.4/WSDL/Templates/GetServiceProcessingAdvisory_Policy.wsdl");
        }
        WSDL_LOCATION = url;
    }

    public GetServiceProcessingAdvisoryWebService(URL wsdlLocation) {
        super(wsdlLocation, SERVICE);
    }

    public GetServiceProcessingAdvisoryWebService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    /**
     * Uses the classpath WSDL resolved at class load together with the fixed service name.
     */
    public GetServiceProcessingAdvisoryWebService() {
        super(WSDL_LOCATION, SERVICE);
    }
    
    public GetServiceProcessingAdvisoryWebService(WebServiceFeature ... features) {
        super(WSDL_LOCATION, SERVICE, features);
    }

    /**
     * Keeps the fixed service name but lets the caller supply the WSDL, for example a file or
     * remote copy, and the proxy features.
     */
    public GetServiceProcessingAdvisoryWebService(URL wsdlLocation, WebServiceFeature ... features) {
        super(wsdlLocation, SERVICE, features);
    }

    public GetServiceProcessingAdvisoryWebService(URL wsdlLocation, QName serviceName, WebServiceFeature ... features) {
        super(wsdlLocation, serviceName, features);
    }

    /**
     * @return
     *     returns StarTransportPortTypes
     */
    @WebEndpoint(name = "GetServiceProcessingAdvisoryStarTransport")
    public StarTransportPortTypes getGetServiceProcessingAdvisoryStarTransport() {
        // Returns a proxy that implements StarTransportPortTypes for the named port; calls on it
        // become SOAP requests described by the WSDL.
        return super.getPort(GetServiceProcessingAdvisoryStarTransport, StarTransportPortTypes.class);
    }

    /**
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns StarTransportPortTypes
     */
    @WebEndpoint(name = "GetServiceProcessingAdvisoryStarTransport")
    public StarTransportPortTypes getGetServiceProcessingAdvisoryStarTransport(WebServiceFeature... features) {
        // The features given here configure only this proxy, and any features not listed keep
        // their defaults.
        return super.getPort(GetServiceProcessingAdvisoryStarTransport, StarTransportPortTypes.class, features);
    }

}
