/*
 * Polls the GetServiceProcessingAdvisory web service once for claim status messages of one dealer,
 * then saves the answer and the SOAP traffic. main builds a PullMessageType with a single filter
 * criterion. It then calls getProcessPort, which creates the CXF port from a WSDL chosen by
 * testLive, configures it and stores its client in the static client field. After the call, main
 * reads that client's response context to report the MoreData header. It passes the payload to
 * marshall and, in a finally block, writes the request and response traces under logs/<DEALER>.
 */
package de.pridanex.plugin.ford.test.ows.hessenring;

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

public class HessenringRequestClaimStatus extends AbstractFordstarTestClass {

	private static final String DEALER = "1N730";
	/**
	 * These three paths are used only when testLive is true, as arguments to
	 * installWSSecurityPolicy.
	 */
	private static final String OUR_CERT = "res_internal/1N730/DEU1N730.b2d.ford.com.p7b";
	private static final String OUR_KEY = "res_internal/1N730/DEU1N730.p8b";

	private static final String OUR_TRUSTSTORE = "res/fordstar/b2dgw.ford.com.p7b";

	private static final String ADRESSING_TO = "urn:ford/star/services/v1/ClaimStatus";

	/**
	 * Set by getProcessPort and read by main after the call to reach the response headers, so
	 * getProcessPort must run before that read.
	 */
	private static Client client = null;

	private static StarTransportPortTypes getProcessPort() throws KeyStoreException, NoSuchAlgorithmException, CertificateException,
			FileNotFoundException, InvalidKeySpecException, IOException, SOAPException, KeyManagementException, InterruptedException {

		URL wsdlLocation;
		if (testLive) {
			wsdlLocation = new URL("file:res/fordstar/ows/STAR/Rev5.2.4/WSDL/Templates/GetServiceProcessingAdvisory_Policy.wsdl");
		} else {
			wsdlLocation = new URL("file:res/fordstar/ows/STAR/Rev5.2.4/WSDL/Templates/GetServiceProcessingAdvisory.wsdl");
		}

		GetServiceProcessingAdvisoryWebService service = new GetServiceProcessingAdvisoryWebService(wsdlLocation);

		StarTransportPortTypes port = service.getGetServiceProcessingAdvisoryStarTransport();

		client = ClientProxy.getClient(port);

		// PayloadManifest-Header aus eingehenden Antworten entfernen
		client.getInInterceptors().add(new RemovePayloadManifestHeaderInterceptor());

		HTTPConduit http = (HTTPConduit) client.getConduit();

		// An existing HTTPClientPolicy on the conduit is reused; otherwise a new one is attached
		// so that the timeouts below take effect.
		HTTPClientPolicy httpClientPolicy = http.getClient();
		if (httpClientPolicy == null) {
			httpClientPolicy = new HTTPClientPolicy();
			http.setClient(httpClientPolicy);
		}
		// CXF takes both timeouts in milliseconds, so 2400000 ms allows 40 minutes for connecting
		// and 40 minutes for waiting on the response.
		httpClientPolicy.setConnectionTimeout(2400000L);
		httpClientPolicy.setReceiveTimeout(2400000L);

		// A fresh TLSClientParameters replaces any earlier one on the conduit, carrying only the
		// trust managers from the base class.
		TLSClientParameters tlsParams = new TLSClientParameters();
		tlsParams.setTrustManagers(trustManagers);

		http.setTlsClientParameters(tlsParams);

		enableDebuglog(client, testLive);
		enableLog(client);

		// Security setup happens after the logging interceptors are enabled and only in live mode;
		// otherwise the plain WSDL is used without it.
		if (testLive) {
			// WS Security
			installWSSecurityPolicy((BindingProvider) port, OUR_KEY, OUR_CERT, OUR_TRUSTSTORE);
			installOwnTruststore();
		}

		appendSiteCodeHeader(client, DEALER);

		BindingProvider bp = (BindingProvider) port;
		Map<String, Object> requestContext = bp.getRequestContext();

		// CXF reads outgoing WS-Addressing properties under this key; the value is whatever
		// createMaps builds from the ClaimStatus URN.
		requestContext.put("javax.xml.ws.addressing.context", createMaps(ADRESSING_TO));

		return port;
	}

	public static void main(String[] args) throws Exception {

		System.setProperty("org.apache.cxf.Logger", "org.apache.cxf.common.logging.Log4jLogger");

		// Must be set before getProcessPort, which reads it to choose the WSDL and whether to
		// install security.
		testLive = true;

		PullMessageType pullMessage = new PullMessageType();
		// Asks for at most 100 items in this pull; whether more are waiting is read afterwards
		// from the MoreData response header.
		pullMessage.setMaxItems(BigInteger.valueOf(100L));

		FilterType filterType = new FilterType();

		FilterCriteriaType filterCriteriaType = new FilterCriteriaType();
		CriteriaListType criteriaListType = new CriteriaListType();

		// One criterion whose four fields are each combined with AND: verb Show, noun
		// ServiceProcessingAdvisory, service ID "OWS Claim Status" and party ID DEALER plus "!",
		// which gives "1N730!".
		CriteriaType criteriaType = new CriteriaType();
		CriteriaLogicStringType criteriaLogicStringType = new CriteriaLogicStringType();
		criteriaLogicStringType.setOperation(OperationEnumeratedType.AND);
		criteriaLogicStringType.setValue("Show");
		criteriaType.setVerb(criteriaLogicStringType);

		// A new CriteriaLogicStringType is needed for each field; reusing one instance would make
		// verb, noun and both IDs share an object holding only the last value set.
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
		criteriaLogicStringType.setValue(DEALER + "!");
		criteriaType.setPartyID(criteriaLogicStringType);

		criteriaListType.getCriteria().add(criteriaType);
		filterCriteriaType.getCriteriaList().add(criteriaListType);
		filterType.setFilterCriteria(filterCriteriaType);
		pullMessage.setFilter(filterType);

		StarTransportPortTypes port = getProcessPort();

		// The second argument, the payload manifest, is null, so no manifest accompanies the pull
		// request.
		PullMessageResponse response = port.pullMessage(pullMessage, null);

		// HEADER_LIST holds the SOAP headers CXF collected from the response; only SoapHeader
		// entries wrapping a SAAJ SOAPHeaderElement are inspected, matched on the local name
		// MoreData.
		@SuppressWarnings("unchecked")
		List<Object> list = (List<Object>) client.getResponseContext().get(Header.HEADER_LIST);
		for (Object entry : list) {
			if (entry instanceof SoapHeader) {
				SoapHeader soapHeader = (SoapHeader) entry;
				if (soapHeader.getObject() instanceof SOAPHeaderElement) {
					SOAPHeaderElement headerElement = (SOAPHeaderElement) soapHeader.getObject();

					if ("MoreData".equals(headerElement.getLocalName())) {
						// Boolean.parseBoolean yields true only for the text "true" in any letter
						// case; any other value, including a null text, gives false.
						Boolean moreData = Boolean.parseBoolean(headerElement.getValue());

						System.out.println("Es gibt mehr daten: " + moreData);
					}
				}
			}
		}

		// The try starts after the pull and the header scan, so a failure in those steps leaves no
		// trace files, while failures in getPayload or marshall still get them written before the
		// exception propagates.
		try {
			ShowServiceProcessingAdvisoryPayload payload = response.getPayload();

			marshall(DEALER, payload, "ShowServiceProcessingAdvisoryPayload", "ows_rcs_result.xml");
		} finally {

			String outputLog = outputLogger.getLog();
			String inputLog = inputLogger.getLog();

			// A null log becomes "<empty/>" so each trace file still holds an XML element.
			if (outputLog == null) {
				outputLog = "<empty/>";
			}
			if (inputLog == null) {
				inputLog = "<empty/>";
			}

			File dir = new File("logs/" + DEALER);
			dir.mkdirs();
			// The rcs file names keep these traces apart from those of the repair order sender,
			// which writes into the same logs/1N730 directory under pro names.
			File requestTrace = new File(dir, "ows_rcs_request_trace.xml");
			File resposneTrace = new File(dir, "ows_rcs_response_trace.xml");

			Utils.writeStringToFile(requestTrace, outputLog, "UTF-8");
			Utils.writeStringToFile(resposneTrace, inputLog, "UTF-8");

		}
	}
}
