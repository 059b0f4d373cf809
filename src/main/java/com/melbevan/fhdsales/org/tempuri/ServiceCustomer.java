/*
 * JAX-WS service client that resolves its WSDL once, in a static block, and hands out ports for
 * the CustomBinding_IServiceCustomer endpoint. Constructors either take a caller-supplied WSDL URL
 * and service QName or fall back to WSDL_LOCATION and SERVICE. getCustomBindingIServiceCustomer
 * then asks the Service base class for an IServiceCustomer proxy, optionally with extra
 * WebServiceFeatures.
 */
package com.melbevan.fhdsales.org.tempuri;

import java.net.URL;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

/**
 * The WSDL is looked up on the classpath (the plug-in directory); it carries the WS-Security policy.
 */
@WebServiceClient(name = "ServiceCustomer", wsdlLocation = "/fhdsales/ServiceCustomer.wsdl", targetNamespace = "http://tempuri.org/")
public class ServiceCustomer
    extends Service
{

    /**
     * Null when the WSDL resource is not found. It is still assigned on every path, as a static
     * final field requires.
     */
    public static final URL WSDL_LOCATION;
    public final static QName SERVICE = new QName("http://tempuri.org/", "ServiceCustomer");
    public final static QName CustomBindingIServiceCustomer = new QName("http://tempuri.org/", "CustomBinding_IServiceCustomer");
    static {
        URL url = ServiceCustomer.class.getResource("/fhdsales/ServiceCustomer.wsdl");
        if (url == null) {
            // Second lookup through the class loader, using the same path string as the first.
            url = ServiceCustomer.class.getClassLoader().getResource("/fhdsales/ServiceCustomer.wsdl");
        } 
        // A missing WSDL is only logged at INFO, never thrown, so class loading does not fail
        // here. Constructors without a URL argument then pass null as the location.
        if (url == null) {
            Logger.getLogger(ServiceCustomer.class.getName()).log(
                Level.INFO, 
                "Can not initialize the default wsdl from {0}", "/fhdsales/ServiceCustomer.wsdl");
        }
        WSDL_LOCATION = url;
    }

    public ServiceCustomer(URL wsdlLocation) {
        super(wsdlLocation, SERVICE);
    }

    public ServiceCustomer(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public ServiceCustomer() {
        super(WSDL_LOCATION, SERVICE);
    }

    public ServiceCustomer(WebServiceFeature... features) {
        super(WSDL_LOCATION, SERVICE, features);
    }

    public ServiceCustomer(URL wsdlLocation, WebServiceFeature... features) {
        super(wsdlLocation, SERVICE, features);
    }

    public ServiceCustomer(URL wsdlLocation, QName serviceName, WebServiceFeature... features) {
        super(wsdlLocation, serviceName, features);
    }

    @WebEndpoint(name = "CustomBinding_IServiceCustomer")
    public IServiceCustomer getCustomBindingIServiceCustomer() {
        // Each call asks the base Service for a fresh port lookup using this port QName.
        return super.getPort(CustomBindingIServiceCustomer, IServiceCustomer.class);
    }

    @WebEndpoint(name = "CustomBinding_IServiceCustomer")
    public IServiceCustomer getCustomBindingIServiceCustomer(WebServiceFeature... features) {
        return super.getPort(CustomBindingIServiceCustomer, IServiceCustomer.class, features);
    }

}
