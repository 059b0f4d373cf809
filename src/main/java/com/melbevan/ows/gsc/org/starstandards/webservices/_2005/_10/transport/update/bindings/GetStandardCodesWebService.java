/*
 * Builds a JAX-WS client Service for the GetStandardCodes binding and hands out proxies that
 * implement StarTransportPortTypes. A static initializer looks up the bundled WSDL on the
 * classpath once, at class load, and stores it in WSDL_LOCATION. Constructors without a URL
 * argument use that location, while the others use the caller's URL. Proxies come from
 * Service.getPort with the GetStandardCodesStarTransport port name, which has to match a port in
 * the WSDL being used.
 */
package com.melbevan.ows.gsc.org.starstandards.webservices._2005._10.transport.update.bindings;

import java.net.URL;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "GetStandardCodesWebService", 
                  wsdlLocation = "/fordstar/ows/STAR/Rev5.2.4/WSDL/Templates/GetStandardCodes_Policy.wsdl",
                  targetNamespace = "http://www.starstandards.org/webservices/2005/10/transport/bindings") 
public class GetStandardCodesWebService extends Service {

    /**
     * Null when neither lookup finds the WSDL; that case is only logged at INFO, so class loading
     * does not fail because of it.
     */
    public final static URL WSDL_LOCATION;

    public final static QName SERVICE = new QName("http://www.starstandards.org/webservices/2005/10/transport/bindings", "GetStandardCodesWebService");
    public final static QName GetStandardCodesStarTransport = new QName("http://www.starstandards.org/webservices/2005/10/transport/bindings", "GetStandardCodesStarTransport");
    static {
        // The class-relative lookup runs first; the leading slash makes the path absolute from the
        // classpath root instead of relative to this package.
        URL url = GetStandardCodesWebService.class.getResource("/fordstar/ows/STAR/Rev5.2.4/WSDL/Templates/GetStandardCodes_Policy.wsdl");
        if (url == null) {
            // Second attempt through the class loader, made only when the first lookup returned
            // null.
            url = GetStandardCodesWebService.class.getClassLoader().getResource("/fordstar/ows/STAR/Rev5.2.4/WSDL/Templates/GetStandardCodes_Policy.wsdl");
        } 
        if (url == null) {
            Logger.getLogger(GetStandardCodesWebService.class.getName())
                .log(Level.INFO,
                     "Can not initialize the default wsdl from {0}", "/fordstar/ows/STAR/Rev5.2.4/WSDL/Templates/GetStandardCodes_Policy.wsdl");
        }       
        WSDL_LOCATION = url;
    }

    public GetStandardCodesWebService(URL wsdlLocation) {
        super(wsdlLocation, SERVICE);
    }

    public GetStandardCodesWebService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    /**
     * Pairs the WSDL found at class load with SERVICE; callers that need another document or
     * service name should use the URL-taking constructors.
     */
    public GetStandardCodesWebService() {
        super(WSDL_LOCATION, SERVICE);
    }
    
    public GetStandardCodesWebService(WebServiceFeature ... features) {
        super(WSDL_LOCATION, SERVICE, features);
    }

    public GetStandardCodesWebService(URL wsdlLocation, WebServiceFeature ... features) {
        super(wsdlLocation, SERVICE, features);
    }

    public GetStandardCodesWebService(URL wsdlLocation, QName serviceName, WebServiceFeature ... features) {
        super(wsdlLocation, serviceName, features);
    }    




    /**
     *
     * @return
     *     returns StarTransportPortTypes
     */
    @WebEndpoint(name = "GetStandardCodesStarTransport")
    public StarTransportPortTypes getGetStandardCodesStarTransport() {
        // Each call asks the Service for a fresh proxy; the port QName picks the endpoint, and the
        // interface annotations define how the operation maps to messages.
        return super.getPort(GetStandardCodesStarTransport, StarTransportPortTypes.class);
    }

    /**
     * 
     * @param features
     *            A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy. Supported features not in
     *            the <code>features</code> parameter will have their default values.
     * @return returns StarTransportPortTypes
     */
    @WebEndpoint(name = "GetStandardCodesStarTransport")
    public StarTransportPortTypes getGetStandardCodesStarTransport(WebServiceFeature... features) {
        return super.getPort(GetStandardCodesStarTransport, StarTransportPortTypes.class, features);
    }

}
