/*
 * Builds a pull request filtered by verb, noun, service ID and party ID, sends it through a CXF
 * client port for the GetServiceProcessingAdvisory service, and prints whether the response
 * headers flag more data. getProcessPort configures the port like a push client but also raises
 * the HTTP connection and receive timeouts, and stores its client in a static field that main
 * reads after the call to get the response headers. main sets testLive to true first, so the
 * policy WSDL and WS-Security setup are used. The response payload is then marshalled to a result
 * file, after which the message traces are written.
 */
package de.pridanex.plugin.ford.test.ows.schmid;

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

public class SchmidRequestClaimStatus extends AbstractFordstarTestClass {

	/**
	 * Sent as the site code header value and used as the name of the log and result directory.
	 */
	private final static String DEALER = "1U7B0";
	/**
	 * The key, certificate and truststore paths are read only when testLive is true.
	 */
	private final static String OUR_CERT = "res_internal/1U7B0/DEU1U7B0.b2d.ford.com.p7b";
	private final static String OUR_KEY = "res_internal/1U7B0/DEU1U7B0.p8b";
	private final static String OUR_TRUSTSTORE = "res/fordstar/b2dgw.ford.com.p7b";
	private final static String ADRESSING_TO = "urn:ford/star/services/v1/ClaimStatus";

	/**
	 * Set by getProcessPort; main reads its response context after the pull, so getProcessPort
	 * must have run before that read.
	 */
	private static Client client = null;

	private static StarTransportPortTypes getProcessPort() throws KeyStoreException, NoSuchAlgorithmException, CertificateException, FileNotFoundException, InvalidKeySpecException, IOException, SOAPException, 
		KeyManagementException, InterruptedException {

		URL wsdlLocation = null;
		if (testLive) {
			// Live mode loads the _Policy variant of the WSDL, otherwise the plain one from the
			// same Rev5.2.4 directory.
			wsdlLocation = new URL("file:res/fordstar/ows/STAR/Rev5.2.4/WSDL/Templates/GetServiceProcessingAdvisory_Policy.wsdl");
		} else {
			wsdlLocation = new URL("file:res/fordstar/ows/STAR/Rev5.2.4/WSDL/Templates/GetServiceProcessingAdvisory.wsdl");
		}
		GetServiceProcessingAdvisoryWebService service = new GetServiceProcessingAdvisoryWebService(wsdlLocation);
		StarTransportPortTypes port = service.getGetServiceProcessingAdvisoryStarTransport();
	
		client = ClientProxy.getClient(port);
		client.getInInterceptors().add(new RemovePayloadManifestHeaderInterceptor());
		HTTPConduit http = (HTTPConduit) client.getConduit();
		// If the conduit has no client policy yet, a new one is attached so the timeouts set below
		// actually take effect.
		HTTPClientPolicy httpClientPolicy =  http.getClient();
		if (httpClientPolicy == null) {
			httpClientPolicy = new HTTPClientPolicy();
			http.setClient(httpClientPolicy);
		}
		// Both timeouts are in milliseconds: 2400000 ms is 2400 s, that is 40 minutes for
		// connecting and for waiting on the response.
		httpClientPolicy.setConnectionTimeout(2400000L);
		httpClientPolicy.setReceiveTimeout(2400000L);
	    // A new TLSClientParameters replaces any TLS settings the conduit had, so the inherited
	    // trustManagers are the only trust source set here.
	    TLSClientParameters tlsParams = new TLSClientParameters();
		tlsParams.setTrustManagers(trustManagers);	
		
		http.setTlsClientParameters(tlsParams);
		
		enableDebuglog(client, testLive);
		enableLog(client);
		
		if (testLive) {
			installWSSecurityPolicy((BindingProvider) port, OUR_KEY, OUR_CERT, OUR_TRUSTSTORE);
			installOwnTruststore();
		}
				
		appendSiteCodeHeader(client, DEALER);
		
		@SuppressWarnings("rawtypes")
		Map requestContext = ((BindingProvider)port).getRequestContext();
		// Stores what createMaps returns for ADRESSING_TO under the request context key CXF reads
		// outbound WS-Addressing properties from.
		requestContext.put("javax.xml.ws.addressing.context", createMaps(ADRESSING_TO));
		
		return port;
	}
		
	public static void main(String[] args) throws Exception {
		System.setProperty("org.apache.cxf.Logger", "org.apache.cxf.common.logging.Log4jLogger");
		
		testLive = true;
		
		PullMessageType pullMessage = new PullMessageType();
		// Caps the pull at 100 items; whether more remain is reported through the MoreData header
		// checked below.
		pullMessage.setMaxItems(BigInteger.valueOf(100));
		FilterType filterType = new FilterType();
		FilterCriteriaType filterCriteriaType = new FilterCriteriaType();
		CriteriaListType criteriaListType = new CriteriaListType();
		CriteriaType criteriaType = new CriteriaType();
		CriteriaLogicStringType criteriaLogicStringType = new CriteriaLogicStringType();
		// Each of the four conditions gets a new CriteriaLogicStringType before it is set; reusing
		// one instance would make verb, noun, service ID and party ID share an object, and the
		// last value would show up in all four.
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
		criteriaLogicStringType.setValue("1U7B0!");
		criteriaType.setPartyID(criteriaLogicStringType);
		// A single criteria holding all four AND conditions goes into one list inside the filter.
		criteriaListType.getCriteria().add(criteriaType);	
		filterCriteriaType.getCriteriaList().add(criteriaListType);		
		filterType.setFilterCriteria(filterCriteriaType);	
		pullMessage.setFilter(filterType);
		// The port is built here, just before the call, so testLive is already true; the second
		// argument, the payload manifest, is passed as null.
		PullMessageResponse response = getProcessPort().pullMessage(pullMessage, null);
		
		@SuppressWarnings({ "rawtypes", "unchecked" })
		List<Object> list = (List) client.getResponseContext().get(Header.HEADER_LIST);
		for (Object entry : list) {
			if (entry instanceof SoapHeader) {
				SoapHeader soapHeader = (SoapHeader) entry;
				if (soapHeader.getObject() instanceof SOAPHeaderElement) {
					SOAPHeaderElement headerElement = (SOAPHeaderElement) soapHeader.getObject();
					if ("MoreData".equals(headerElement.getLocalName())) {
						// parseBoolean returns true only for "true" in any letter case; "yes",
						// "1", an empty value or null all give false.
						Boolean moreData = Boolean.parseBoolean(headerElement.getValue());
						System.out.println("Es gibt mehr daten: " + moreData );
					}
				}
			}
		}
		
		// The finally covers only reading and marshalling the payload; if pullMessage itself
		// throws, no trace files are written.
		try{
			ShowServiceProcessingAdvisoryPayload payload = response.getPayload();
			
			// Hands the payload, the root name ShowServiceProcessingAdvisoryPayload and the file
			// name ows_rcs_result.xml to the inherited marshall together with the dealer code.
			marshall(DEALER, payload, "ShowServiceProcessingAdvisoryPayload", "ows_rcs_result.xml");
		} finally {
			String outputLog = outputLogger.getLog();
			String inputLog = inputLogger.getLog();
			// A null log is replaced with <empty/> so each trace file still holds a well-formed
			// XML document.
			if (outputLog == null) {
				outputLog = "<empty/>";
			}
			if (inputLog == null) {
				inputLog = "<empty/>";
			}
			
			File dir = new File("logs/" + DEALER);
			dir.mkdirs();
			// The ows_rcs_ prefix keeps these traces apart from the ows_pro_ traces the repair
			// order client writes into the same logs/1U7B0 directory.
			File requestTrace = new File(dir, "ows_rcs_request_trace.xml");
			File resposneTrace = new File(dir, "ows_rcs_response_trace.xml");
			
			Utils.writeStringToFile(requestTrace, outputLog, "UTF-8");
			Utils.writeStringToFile(resposneTrace, inputLog, "UTF-8");
		}
	}
}
