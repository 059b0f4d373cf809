/*
 * Sends one pull request for claim status messages to the STAR GetServiceProcessingAdvisory
 * service for a single dealer, then saves the returned payload and the raw request and response
 * traces. main builds the nested filter, then getProcessPort creates the CXF port, sets up the
 * conduit, logging, security and headers, and stores the client in the shared static field. main
 * reads that field after the call to inspect the reply's SOAP headers, so getProcessPort must have
 * run first. The traces are written in a finally block, so they are saved whether or not
 * marshalling the payload succeeds.
 */
package de.pridanex.plugin.ford.test.ows.storz;

import com.melbevan.ows.spa.org.starstandards.webservices._2005._10.transport.update.CriteriaListType;
import com.melbevan.ows.spa.org.starstandards.webservices._2005._10.transport.update.CriteriaLogicStringType;
import com.melbevan.ows.spa.org.starstandards.webservices._2005._10.transport.update.CriteriaType;
import com.melbevan.ows.spa.org.starstandards.webservices._2005._10.transport.update.FilterCriteriaType;
import com.melbevan.ows.spa.org.starstandards.webservices._2005._10.transport.update.FilterType;
import com.melbevan.ows.spa.org.starstandards.webservices._2005._10.transport.update.OperationEnumeratedType;
import com.melbevan.ows.spa.org.starstandards.webservices._2005._10.transport.update.PullMessageResponse;
import com.melbevan.ows.spa.org.starstandards.webservices._2005._10.transport.update.PullMessageType;
import com.melbevan.ows.spa.org.starstandards.webservices._2005._10.transport.update.ShowServiceProcessingAdvisoryPayload;
import com.melbevan.ows.spa.org.starstandards.webservices._2005._10.transport.update.bindings.GetServiceProcessingAdvisoryWebService;
import com.melbevan.ows.spa.org.starstandards.webservices._2005._10.transport.update.bindings.StarTransportPortTypes;

import de.pridanex.plugin.ford.test.AbstractFordstarTestClass;
import de.pridanex.plugin.ford.test.vmi.RemovePayloadManifestHeaderInterceptor;
import de.fernausoft.commons.Utils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.math.BigInteger;
import java.net.URL;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.spec.InvalidKeySpecException;
import java.util.List;
import java.util.Map;

import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPHeaderElement;
import javax.xml.ws.BindingProvider;

import org.apache.cxf.binding.soap.SoapHeader;
import org.apache.cxf.configuration.jsse.TLSClientParameters;
import org.apache.cxf.endpoint.Client;
import org.apache.cxf.frontend.ClientProxy;
import org.apache.cxf.headers.Header;
import org.apache.cxf.transport.http.HTTPConduit;
import org.apache.cxf.transports.http.configuration.HTTPClientPolicy;

public class StorzRequestClaimStatus extends AbstractFordstarTestClass {
    /**
     * Dealer code reused for the key and certificate paths, the site code header, the party ID
     * filter and the output directory; for example OUR_CERT becomes
     * "res_internal/1U7H0/DEU1U7H0.b2d.ford.com.p7b".
     */
    private static final String DEALER = "1U7H0";
    private static final String OUR_CERT = "res_internal/" + DEALER + "/DEU"
            + DEALER + ".b2d.ford.com.p7b";
    private static final String OUR_KEY = "res_internal/" + DEALER + "/DEU"
            + DEALER + ".p8b";
    private static final String OUR_TRUSTSTORE = "res/fordstar/b2dgw.ford.com.p7b";
    private static final String ADRESSING_TO =
            "urn:ford/star/services/v1/ClaimStatus";
    /**
     * Null until getProcessPort assigns it; main reads its response context after the call.
     */
    private static Client client = null;

    private static StarTransportPortTypes getProcessPort()
            throws KeyStoreException, NoSuchAlgorithmException,
            CertificateException, FileNotFoundException, InvalidKeySpecException,
            IOException, SOAPException, KeyManagementException,
            InterruptedException {
        // Parsen der WSDL Datei und erstellen des Services
        URL wsdlLocation = null;
        // Live mode loads the policy variant of the WSDL, the other mode the plain one.
        if (testLive) {
            wsdlLocation = new URL("file:res/fordstar/ows/STAR/Rev5.2.4/"
                    + "WSDL/Templates/GetServiceProcessingAdvisory_Policy.wsdl");
        } else {
            wsdlLocation = new URL("file:res/fordstar/ows/STAR/Rev5.2.4/"
                    + "WSDL/Templates/GetServiceProcessingAdvisory.wsdl");
        }

        GetServiceProcessingAdvisoryWebService service =
                new GetServiceProcessingAdvisoryWebService(wsdlLocation);

        // Holen der Request Schnittstelle
        StarTransportPortTypes port =
                service.getGetServiceProcessingAdvisoryStarTransport();

        client = ClientProxy.getClient(port);
        // Added to the inbound chain, so it acts on incoming responses.
        client.getInInterceptors().add(
                new RemovePayloadManifestHeaderInterceptor());
        HTTPConduit http = (HTTPConduit) client.getConduit();
        HTTPClientPolicy httpClientPolicy = http.getClient();
        // The conduit may have no client policy yet; one is created and attached so the timeouts
        // below have an object to go on.
        if (httpClientPolicy == null) {
            httpClientPolicy = new HTTPClientPolicy();
            http.setClient(httpClientPolicy);
        }
        // 2,400,000 ms is 40 minutes, used both for connecting and for waiting on the response.
        httpClientPolicy.setConnectionTimeout(2400000);
        httpClientPolicy.setReceiveTimeout(2400000);

        TLSClientParameters tlsParams = new TLSClientParameters();
        // Trust comes from the inherited trustManagers; no key managers are set on these
        // parameters.
        tlsParams.setTrustManagers(trustManagers);

        http.setTlsClientParameters(tlsParams);

        enableDebuglog(client, testLive);
        enableLog(client);

        // WS-Security policy and the own truststore are installed only in live mode, after TLS and
        // logging are configured.
        if (testLive) {
            // Installieren der Sicherheitsmerkmale
            installWSSecurityPolicy((BindingProvider) port, OUR_KEY,
                    OUR_CERT, OUR_TRUSTSTORE);
            installOwnTruststore();
        }

        // add nescassary header (sitecode)
        appendSiteCodeHeader(client, DEALER);

        // add nescessary request context (ws-addressing)
        Map<String, Object> requestContext =
                ((BindingProvider) port).getRequestContext();
        // Stores the WS-Addressing maps built for the ClaimStatus URN under the request context
        // key for addressing properties.
        requestContext.put("javax.xml.ws.addressing.context",
                createMaps(ADRESSING_TO));

        return port;
    }

    public static void main(String[] args) throws Exception {
        // Configure the logger, otherwise it will default to java.util.logging
        System.setProperty("org.apache.cxf.Logger",
                "org.apache.cxf.common.logging.Log4jLogger");
        // Must be set before getProcessPort runs, because that method reads testLive to choose the
        // WSDL and the security setup.
        testLive = true;

        PullMessageType pullMessage = new PullMessageType();
        pullMessage.setMaxItems(BigInteger.valueOf(100));

        FilterType filterType = new FilterType();
        FilterCriteriaType filterCriteriaType = new FilterCriteriaType();

        CriteriaListType criteriaListType = new CriteriaListType();
        CriteriaType criteriaType = new CriteriaType();

        CriteriaLogicStringType criteriaLogicStringType =
                new CriteriaLogicStringType();
        // Each of the four values below gets its own CriteriaLogicStringType with operation AND,
        // all set on the same CriteriaType.
        criteriaLogicStringType.setOperation(OperationEnumeratedType.AND);
        criteriaLogicStringType.setValue("Show");
        criteriaType.setVerb(criteriaLogicStringType);

        criteriaLogicStringType = new CriteriaLogicStringType();
        criteriaLogicStringType.setOperation(OperationEnumeratedType.AND);
        criteriaLogicStringType.setValue("ServiceProcessingAdvisory");
        criteriaType.setNoun(criteriaLogicStringType);

        criteriaLogicStringType = new CriteriaLogicStringType();
        criteriaLogicStringType.setOperation(OperationEnumeratedType.AND);
        criteriaLogicStringType.setValue("OWS Claim Status");
        criteriaType.setServiceID(criteriaLogicStringType);

        criteriaLogicStringType = new CriteriaLogicStringType();
        criteriaLogicStringType.setOperation(OperationEnumeratedType.AND);
        // The party ID is the dealer code with a trailing '!', here "1U7H0!".
        criteriaLogicStringType.setValue(DEALER + '!');
        criteriaType.setPartyID(criteriaLogicStringType);

        // Nests the single criterion set as criteria, criteria list, filter criteria and filter.
        criteriaListType.getCriteria().add(criteriaType);
        filterCriteriaType.getCriteriaList().add(criteriaListType);
        filterType.setFilterCriteria(filterCriteriaType);

        pullMessage.setFilter(filterType);
        // Creating the port here also assigns the static client, which the header loop below
        // depends on.
        PullMessageResponse response =
                getProcessPort().pullMessage(pullMessage, null);

        // After the call the client's response context holds the reply's SOAP headers under
        // Header.HEADER_LIST; the cast is unchecked.
        List<Object> list =
                (List<Object>) client.getResponseContext().get(
                        Header.HEADER_LIST);
        for (Object entry : list) {
            if (entry instanceof SoapHeader) {
                SoapHeader soapHeader = (SoapHeader) entry;
                // Only headers carried as SOAPHeaderElement objects are examined; others are
                // skipped.
                if (soapHeader.getObject() instanceof SOAPHeaderElement) {
                    SOAPHeaderElement headerElement =
                            (SOAPHeaderElement) soapHeader.getObject();

                    if ("MoreData".equals(headerElement.getLocalName())) {
                        // parseBoolean gives true only for "true" in any letter case; any other
                        // value prints false.
                        Boolean moreData =
                                Boolean.parseBoolean(headerElement.getValue());
                        System.out.println("Es gibt mehr daten: " + moreData);
                    }
                }
            }
        }

        try {
            // If getPayload or marshall throws, the finally block still writes the traces.
            ShowServiceProcessingAdvisoryPayload payload = response.getPayload();
            // Passes the payload to the inherited marshall with the dealer, the element name and
            // the output file name.
            marshall(DEALER, payload,
                    "ShowServiceProcessingAdvisoryPayload",
                    "ows_rcs_result.xml");

        } finally {
            String outputLog = outputLogger.getLog();
            String inputLog = inputLogger.getLog();
            // A missing log becomes "<empty/>" so a trace file is still written.
            if (outputLog == null)
                outputLog = "<empty/>";
            if (inputLog == null)
                inputLog = "<empty/>";

            File dir = new File("logs/" + DEALER);
            // Creates logs/1U7H0 and any parents if absent; the boolean result is not checked.
            dir.mkdirs();
            File requestTrace = new File(dir, "ows_rcs_request_trace.xml");
            File resposneTrace = new File(dir, "ows_rcs_response_trace.xml");
            // The request trace comes from the output logger and the response trace from the input
            // logger, both in UTF-8.
            Utils.writeStringToFile(requestTrace, outputLog, "UTF-8");
            Utils.writeStringToFile(resposneTrace, inputLog, "UTF-8");
        }
    }
}
