/*
 * Pulls pending claim status messages for one dealer over a SOAP transport and saves the reply
 * payload plus the raw request and response traces. main builds a PullMessage request with a
 * filter, gets a port from getProcessPort and calls pullMessage. getProcessPort sets the static
 * client field, which main reads afterwards to inspect the response SOAP headers for a MoreData
 * flag. The client here is configured directly rather than through a defaults helper: an inbound
 * interceptor, long HTTP timeouts and explicit TLS trust managers are set before the live-mode
 * WS-Security setup.
 */
package de.pridanex.plugin.ford.test.ows.pollinger;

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

public class PollingerRequestClaimStatus extends AbstractFordstarTestClass {

	/**
	 * Dealer code used in the key paths, the site code header, the PartyID filter (with a trailing
	 * "!") and the log folder logs/<dealer>.
	 */
	private static final String DEALER = "2X612";
	private static final String OUR_CERT = "res_internal/" + DEALER+ "/DEU" + DEALER + ".b2d.ford.com.p7b";
	private static final String OUR_KEY = "res_internal/" + DEALER+ "/DEU" + DEALER + ".p8b";
	private static final String OUR_TRUSTSTORE = "res/fordstar/b2dgw.ford.com.p7b";
	private static final String ADRESSING_TO = "urn:ford/star/services/v1/ClaimStatus";
	/**
	 * Assigned in getProcessPort and read by main after pullMessage to get the response headers.
	 */
	private static Client client = null;
	
	
	private static StarTransportPortTypes getProcessPort() throws KeyStoreException, NoSuchAlgorithmException,
			CertificateException, FileNotFoundException, InvalidKeySpecException, IOException, SOAPException, KeyManagementException, InterruptedException {

		URL wsdlLocation = null;
		
		if (testLive) {
			wsdlLocation = new URL("file:res/fordstar/ows/STAR/Rev5.2.4/WSDL/Templates/GetServiceProcessingAdvisory_Policy.wsdl");
		} else {
			wsdlLocation = new URL("file:res/fordstar/ows/STAR/Rev5.2.4/WSDL/Templates/GetServiceProcessingAdvisory.wsdl");
		}
		GetServiceProcessingAdvisoryWebService service = new GetServiceProcessingAdvisoryWebService(wsdlLocation);
		StarTransportPortTypes port = service.getGetServiceProcessingAdvisoryStarTransport();
		
		client = ClientProxy.getClient(port);
		
		// This interceptor runs on incoming messages handled by this client.
		client.getInInterceptors().add(new RemovePayloadManifestHeaderInterceptor());
		
		HTTPConduit http = (HTTPConduit) client.getConduit();

		// Reuses the conduit's existing client policy and creates one only if none is set, so the
		// timeouts below apply either way.
		HTTPClientPolicy httpClientPolicy = http.getClient();
		if (httpClientPolicy == null) {
			httpClientPolicy = new HTTPClientPolicy();
			http.setClient(httpClientPolicy);
		}
		/* 40 minutes in milliseconds */
		long timeout = 40 * 60 * 1000;
		// Connect and receive each wait up to 40 × 60 × 1000 = 2,400,000 ms.
		httpClientPolicy.setConnectionTimeout(timeout);
		httpClientPolicy.setReceiveTimeout(timeout);
		
		TLSClientParameters tlsParams = new TLSClientParameters();
		// trustManagers is the inherited field; setting these parameters replaces any TLS
		// parameters already on the conduit.
		tlsParams.setTrustManagers(trustManagers);
		http.setTlsClientParameters(tlsParams);
		
		enableDebuglog(client, testLive);
		enableLog(client);
		
		// Live mode only: WS-Security and the own truststore, installed after the TLS parameters
		// above.
		if (testLive) {
			installWSSecurityPolicy((BindingProvider) port, OUR_KEY, OUR_CERT, OUR_TRUSTSTORE);
			installOwnTruststore();
		}
		appendSiteCodeHeader(client, DEALER);
		
		Map<String, Object> requestContext = ((BindingProvider) port).getRequestContext();
		/* WS-Addressing properties for the outgoing request */
		requestContext.put("javax.xml.ws.addressing.context", createMaps(
				ADRESSING_TO
				));

		return port;
	}

	
	@SuppressWarnings("deprecation")
	public static void main(String[] args) throws Exception {
		System.setProperty("org.apache.cxf.Logger", "org.apache.cxf.common.logging.Log4jLogger"); 

		testLive = true;
		
	
		PullMessageType pullMessage;
		FilterType filterType;
		FilterCriteriaType filterCriteriaType;
		CriteriaListType criteriaListType;
		CriteriaType criteriaType;
		CriteriaLogicStringType criteriaLogicStringType;
				
		
		pullMessage = new PullMessageType();
		// Asks for at most 100 messages per pull.
		pullMessage.setMaxItems(BigInteger.valueOf(100));
		
		filterType = new FilterType();
		filterCriteriaType = new FilterCriteriaType();
		criteriaListType = new CriteriaListType();
		criteriaType = new CriteriaType();
		criteriaLogicStringType = new CriteriaLogicStringType();
		// One criteria entry whose four terms are each joined with AND: verb Show, noun
		// ServiceProcessingAdvisory, the claim status service ID and the dealer party ID. A fresh
		// CriteriaLogicStringType is created per term so that each setter holds its own object.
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
		criteriaLogicStringType.setValue(DEALER+"!");
		criteriaType.setPartyID(criteriaLogicStringType);
		
		criteriaListType.getCriteria().add(criteriaType);
		filterCriteriaType.getCriteriaList().add(criteriaListType);
		filterType.setFilterCriteria(filterCriteriaType);
		pullMessage.setFilter(filterType);

		
		PullMessageResponse response;
		
		StarTransportPortTypes port;
		port = getProcessPort();
		
		// The second argument is passed as null.
		response = port.pullMessage(pullMessage, null);
		
		// Header list of the last response on this client; this works only because getProcessPort
		// has already set client.
		List<Object> list = (List<Object>) client.getResponseContext().get(Header.HEADER_LIST);

		for (Object entry : list) {
			if (entry instanceof SoapHeader) {
				SoapHeader soapHeader = (SoapHeader) entry;
				if (soapHeader.getObject() instanceof SOAPHeaderElement) {
					SOAPHeaderElement headerElement = (SOAPHeaderElement) soapHeader.getObject();
					// Prints the MoreData header value parsed as a boolean; any text other than
					// "true" (ignoring case) gives false.
					if ("MoreData".equals(headerElement.getLocalName())) {
						Boolean moreData = Boolean.parseBoolean(headerElement.getValue());
						System.out.println("Es gibt mehr daten: " + moreData);
					}
				}
			}
		}

		
		// The finally block writes both traces even when reading or marshalling the payload
		// throws.
		try {
			ShowServiceProcessingAdvisoryPayload payload = response.getPayload();			
			marshall(DEALER, payload, "ShowServiceProcessingAdvisoryPayload", "ows_rcs_result.xml");
			
	
		} finally {
			// The logs come from the inherited loggers; a null log becomes "<empty/>" so each
			// trace file still holds a well-formed XML element.
			String outputLog = outputLogger.getLog();
			String inputLog = inputLogger.getLog();
			if (outputLog == null) outputLog = "<empty/>";
			if (inputLog == null) inputLog = "<empty/>";
			
			File dir = new File("logs/" + DEALER);
			// Creates logs/<dealer>, including any missing parents, before the two UTF-8 trace
			// files are written.
			dir.mkdirs();					
			File requestTrace = new File(dir, "ows_rcs_request_trace.xml");
			File resposneTrace = new File(dir, "ows_rcs_response_trace.xml");
			Utils.writeStringToFile(requestTrace, outputLog, "UTF-8");
			Utils.writeStringToFile(resposneTrace, inputLog, "UTF-8");
		
		}
	}

}
