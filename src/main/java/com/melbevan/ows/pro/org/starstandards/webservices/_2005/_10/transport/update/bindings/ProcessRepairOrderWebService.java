/*
 * Builds a JAX-WS client service: a static initializer looks up the bundled WSDL on the classpath
 * once, and the constructors pass either that default location or a caller's URL, with the default
 * or a given service QName, to javax.xml.ws.Service. The two getter methods then ask the
 * superclass for a proxy that implements StarTransportPortTypes and is bound to the
 * ProcessRepairOrderStarTransport port.
 */
package com.melbevan.ows.pro.org.starstandards.webservices._2005._10.transport.update.bindings;

import java.net.URL;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "ProcessRepairOrderWebService", wsdlLocation = "/fordstar/ows/STAR/Rev5.2.4/WSDL/Templates/ProcessRepairOrder_Policy.wsdl", targetNamespace = "http://www.starstandards.org/webservices/2005/10/transport/bindings")
public class ProcessRepairOrderWebService
    extends Service
{

    /**
     * Set once at class load; it stays null when neither resource lookup finds the WSDL, and the
     * constructors without a URL argument pass this value on.
     */
    public static final URL WSDL_LOCATION;
    public final static QName SERVICE = new QName("http://www.starstandards.org/webservices/2005/10/transport/bindings", "ProcessRepairOrderWebService");
    /**
     * Port QName that both getters pass to getPort; it shares the namespace of SERVICE.
     */
    public final static QName ProcessRepairOrderStarTransport = new QName("http://www.starstandards.org/webservices/2005/10/transport/bindings", "ProcessRepairOrderStarTransport");
    static {
        // The leading slash makes Class.getResource treat the path as absolute on the classpath
        // rather than relative to this class's package.
        URL url = ProcessRepairOrderWebService.class.getResource("/fordstar/ows/STAR/Rev5.2.4/WSDL/Templates/ProcessRepairOrder_Policy.wsdl");
        if (url == null) {
            url = ProcessRepairOrderWebService.class.getClassLoader().getResource("/fordstar/ows/STAR/Rev5.2.4/WSDL/Templates/ProcessRepairOrder_Policy.wsdl");
        } 
        // A failed lookup only writes an INFO log and throws nothing, so class loading still
        // succeeds and WSDL_LOCATION is null.
        if (url == null) {
            Logger.getLogger(ProcessRepairOrderWebService.class.getName()).log(
                Level.INFO, 
                "Can not initialize the default wsdl from {0}", "/fordstar/ows/STAR/Rev5.2.4/WSDL/Templates/ProcessRepairOrder_Policy.wsdl");
        }
        WSDL_LOCATION = url;
    }

    public ProcessRepairOrderWebService(URL wsdlLocation) {
        super(wsdlLocation, SERVICE);
    }

    public ProcessRepairOrderWebService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public ProcessRepairOrderWebService() {
        super(WSDL_LOCATION, SERVICE);
    }

    /**
     * Uses the default WSDL and service name and hands the features to the Service constructor.
     */
    public ProcessRepairOrderWebService(WebServiceFeature... features) {
        super(WSDL_LOCATION, SERVICE, features);
    }

    public ProcessRepairOrderWebService(URL wsdlLocation, WebServiceFeature... features) {
        super(wsdlLocation, SERVICE, features);
    }

    public ProcessRepairOrderWebService(URL wsdlLocation, QName serviceName, WebServiceFeature... features) {
        super(wsdlLocation, serviceName, features);
    }

    /**
     * 
     * @return
     *     returns StarTransportPortTypes
     */
    @WebEndpoint(name = "ProcessRepairOrderStarTransport")
    public StarTransportPortTypes getProcessRepairOrderStarTransport() {
        // Asks the superclass for a proxy typed to StarTransportPortTypes on this service's
        // ProcessRepairOrderStarTransport port.
        return super.getPort(ProcessRepairOrderStarTransport, StarTransportPortTypes.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns StarTransportPortTypes
     */
    @WebEndpoint(name = "ProcessRepairOrderStarTransport")
    public StarTransportPortTypes getProcessRepairOrderStarTransport(WebServiceFeature... features) {
        // Same port lookup as the no-argument getter, with the features applied to the returned
        // proxy.
        return super.getPort(ProcessRepairOrderStarTransport, StarTransportPortTypes.class, features);
    }

}
