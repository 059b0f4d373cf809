/*
 * Builds client proxies for FSAService. The static block looks up the WSDL URL once, when the
 * class loads. Each new FSAService_Service passes that URL and the SERVICE name to Service, and
 * getFSAServicePort asks it for a proxy bound to the FSAServicePort port. Every instance shares
 * the same WSDL_LOCATION.
 */
package com.melbevan.etis.services.fsa._1_0;

import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;

/**
 * The FSA service; its WSDL is read from the classpath.
 */
@WebServiceClient(name = "FSAService",
        wsdlLocation = "/fsa/FSAService.wsdl",
        targetNamespace = "http://www.melbevan.com/etis/services/fsa/1.0")
public class FSAService_Service extends Service {

    /**
     * Stays null when neither lookup below finds the WSDL resource.
     */
    public static final URL WSDL_LOCATION;

    public static final QName SERVICE = new QName("http://www.melbevan.com/etis/services/fsa/1.0", "FSAService");

    public static final QName FSAServicePort = new QName("http://www.melbevan.com/etis/services/fsa/1.0", "FSAServicePort");

    static {
        // Class.getResource treats the leading slash as the classpath root, not the package
        // folder.
        URL url = FSAService_Service.class.getResource("/fsa/FSAService.wsdl");
        if (url == null) {
            url = FSAService_Service.class.getClassLoader().getResource("/fsa/FSAService.wsdl");
        }
        // A missing WSDL is only logged at INFO level; the class still loads, with a null
        // location.
        if (url == null) {
            java.util.logging.Logger.getLogger(FSAService_Service.class.getName())
                    .log(java.util.logging.Level.INFO, "Can not initialize the default wsdl from {0}", "/fsa/FSAService.wsdl");
        }
        WSDL_LOCATION = url;
    }

    public FSAService_Service() {
        super(WSDL_LOCATION, SERVICE);
    }

    @WebEndpoint(name = "FSAServicePort")
    public FSAService getFSAServicePort() {
        // Returns a proxy typed as FSAService for the port named FSAServicePort.
        return super.getPort(FSAServicePort, FSAService.class);
    }

}
