/*
 * Sends one synchronous GetStandardCodes pull request over SOAP with Apache CXF and saves what
 * comes back. main builds the request object tree and its manifest, then calls getProcessPort.
 * That method picks the WSDL by the inherited testLive flag, installs TLS trust managers and an
 * inbound interceptor, calls the inherited logging, header, addressing and, in live mode, security
 * helpers, and stores the CXF client in a static field. After processMessage returns, main reads
 * that client's response context for a MoreData header and marshals any returned payload to a
 * file. The finally block writes request and response traces under logs/<dealer> whether or not
 * the call succeeded.
 */
package de.pridanex.plugin.ford.test.ows.hessenring;

import com.melbevan.ows.gsc.org.openapplications.oagis._9.ExpressionType;
import com.melbevan.ows.gsc.org.openapplications.oagis._9.GetType;
import com.melbevan.ows.gsc.org.openapplications.oagis._9.unqualifieddatatypes._1.CodeType;
import com.melbevan.ows.gsc.org.openapplications.oagis._9.unqualifieddatatypes._1.IdentifierType;
import com.melbevan.ows.gsc.org.openapplications.oagis._9.unqualifieddatatypes._1.TextType;
import com.melbevan.ows.gsc.org.starstandard.star._5.ApplicationAreaType;
import com.melbevan.ows.gsc.org.starstandard.star._5.DestinationType;
import com.melbevan.ows.gsc.org.starstandard.star._5.DocumentIdentificationGroupType;
import com.melbevan.ows.gsc.org.starstandard.star._5.DocumentIdentificationType;
import com.melbevan.ows.gsc.org.starstandard.star._5.GetStandardCodesDataAreaType;
import com.melbevan.ows.gsc.org.starstandard.star._5.GetStandardCodesType;
import com.melbevan.ows.gsc.org.starstandard.star._5.SenderType;
import com.melbevan.ows.gsc.org.starstandard.star._5.StandardCodesHeaderType;
import com.melbevan.ows.gsc.org.starstandard.star._5.StandardCodesLineItemsType;
import com.melbevan.ows.gsc.org.starstandard.star._5.StandardCodesType;
import com.melbevan.ows.gsc.org.starstandard.star._5.codelists.CountryEnumeratedType;
import com.melbevan.ows.gsc.org.starstandard.star._5.codelists.LanguageEnumeratedType;
import com.melbevan.ows.gsc.org.starstandards.webservices._2005._10.transport.update.GetStandardCodesContent;
import com.melbevan.ows.gsc.org.starstandards.webservices._2005._10.transport.update.GetStandardCodesPayload;
import com.melbevan.ows.gsc.org.starstandards.webservices._2005._10.transport.update.Manifest;
import com.melbevan.ows.gsc.org.starstandards.webservices._2005._10.transport.update.PayloadManifest;
import com.melbevan.ows.gsc.org.starstandards.webservices._2005._10.transport.update.PullMessageType;
import com.melbevan.ows.gsc.org.starstandards.webservices._2005._10.transport.update.ShowStandardCodesPayload;
import com.melbevan.ows.gsc.org.starstandards.webservices._2005._10.transport.update.bindings.GetStandardCodesWebService;
import com.melbevan.ows.gsc.org.starstandards.webservices._2005._10.transport.update.bindings.StarTransportPortTypes;

import de.pridanex.plugin.ford.XMLUtils;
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
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPHeaderElement;
import javax.xml.ws.BindingProvider;
import javax.xml.ws.Holder;

import org.apache.cxf.binding.soap.SoapHeader;
import org.apache.cxf.configuration.jsse.TLSClientParameters;
import org.apache.cxf.endpoint.Client;
import org.apache.cxf.frontend.ClientProxy;
import org.apache.cxf.headers.Header;
import org.apache.cxf.transport.http.HTTPConduit;

/**
 * Inherits the shared state and helpers used below: testLive, trustManagers, the logging hooks,
 * outputLogger, inputLogger and marshall.
 */
public class HessenringGetStandardCodes
	extends
	AbstractFordstarTestClass {

	/**
	 * The dealer code is used in four places: the site code header, the sender's DealerNumberID,
	 * the result file call and the logs/<dealer> trace directory.
	 */
	private static final String DEALER = "1N730";
	/**
	 * Key, certificate and truststore are relative paths, so the program has to run from the
	 * project root, and they are used only in live mode.
	 */
	private static final String OUR_CERT = "res_internal/1N730/DEU1N730.b2d.ford.com.p7b";
	private static final String OUR_KEY = "res_internal/1N730/DEU1N730.p8b";
	private static final String OUR_TRUSTSTORE = "res/fordstar/b2dgw.ford.com.p7b";
	/**
	 * Passed to createMaps as the WS-Addressing target of each request.
	 */
	private static final String ADRESSING_TO = "urn:ford/star/services/v1/GetConditionCodes";
	private static final String CREATOR_NAME_CODE = "FSOFT";
	private static final String SENDER_NAME_CODE = "XX";
	/**
	 * Set by getProcessPort and read by main after the call to get the response headers, so
	 * getProcessPort must run before main touches it.
	 */
	private static Client client = null;

	/**
	 * Erzeugt den Port für den GetStandardCodes-Dienst
	 *
	 * @return
	 * Konfigurierter Port
	 */
	private static StarTransportPortTypes getProcessPort () throws
		KeyStoreException,
		NoSuchAlgorithmException,
		CertificateException,
		FileNotFoundException,
		InvalidKeySpecException,
		IOException,
		SOAPException,
		KeyManagementException,
		InterruptedException {

		URL wsdlLocation = null;
		// Live mode picks the WSDL variant with the security policy; otherwise the plain WSDL is
		// used.
		if (testLive) {
			wsdlLocation = new URL("file:res/fordstar/ows/STAR/Rev5.2.4/WSDL/Templates/GetStandardCodes_Policy.wsdl");
		} else {
			wsdlLocation = new URL("file:res/fordstar/ows/STAR/Rev5.2.4/WSDL/Templates/GetStandardCodes.wsdl");
		}
		final GetStandardCodesWebService service = new GetStandardCodesWebService(wsdlLocation);
		final StarTransportPortTypes port = service.getGetStandardCodesStarTransport();
		// ClientProxy returns the CXF client behind the JAX-WS proxy, and that client is where
		// interceptors, the conduit and the contexts are set.
		client = ClientProxy.getClient(port);
		// The interceptor is added to the inbound chain, so it acts on responses.
		client.getInInterceptors().add(new RemovePayloadManifestHeaderInterceptor());

		final HTTPConduit http = (HTTPConduit) client.getConduit();
		// Only trust managers are set, taken from the inherited trustManagers field; no key
		// managers are placed on the conduit.
		final TLSClientParameters tlsParams = new TLSClientParameters();
		tlsParams.setTrustManagers(trustManagers);
		http.setTlsClientParameters(tlsParams);

		enableDebuglog(client, testLive);
		enableLog(client);
		if (testLive) {
			// WS-Security-Policy mit den eigenen Zertifikaten
			installWSSecurityPolicy(
				(BindingProvider) port,
				OUR_KEY,
				OUR_CERT,
				OUR_TRUSTSTORE);
			installOwnTruststore();
		}

		appendSiteCodeHeader(client, DEALER);

		// The proxy's request context is where CXF picks up per-request settings such as the
		// addressing properties.
		final Map<String, Object> requestContext = ((BindingProvider) port).getRequestContext();

		// WS-Addressing-Eigenschaften für CXF
		requestContext.put("javax.xml.ws.addressing.context", createMaps(ADRESSING_TO));

		return port;
	}

	/**
	 * Ruft die Standard Codes ab und schreibt Ergebnis und Traces in Dateien
	 *
	 * @param args
	 * Übergebene Argumente
	 *
	 * @throws Exception
	 * Fehler bei der Ausführung
	 */
	public static void main (final String[] args) throws
		Exception {

		// Makes CXF log through Log4j; it is set first so it is in place before any CXF client is
		// created.
		System.setProperty("org.apache.cxf.Logger", "org.apache.cxf.common.logging.Log4jLogger");

		// Live mode also makes getProcessPort choose the policy WSDL and install WS-Security and
		// the own truststore.
		testLive = true;

		final PullMessageType pullMessage = new PullMessageType();
		// Asks for at most 5 items per pull; the MoreData response header read below reports
		// whether more remain.
		pullMessage.setMaxItems(BigInteger.valueOf(5));
		final GetStandardCodesPayload payload = new GetStandardCodesPayload();
		final GetStandardCodesContent content = new GetStandardCodesContent();
		// The id Content0 identifies this content entry, which the manifest below refers to.
		content.setId("Content0");
		payload.getContent().add(content);

		final GetStandardCodesType getStandardCodesType = new GetStandardCodesType();
		content.setGetStandardCodes(getStandardCodesType);

		// Release 5.2.4 matches the manifest version set below and the Rev5.2.4 WSDL directory.
		getStandardCodesType.setReleaseID("5.2.4");
		getStandardCodesType.setLanguageCode(LanguageEnumeratedType.DE_DE);
		getStandardCodesType.setSystemEnvironmentCode("Production");

		final ApplicationAreaType applicationAreaType = new ApplicationAreaType();
		getStandardCodesType.setApplicationArea(applicationAreaType);

		final SenderType senderType = new SenderType();
		applicationAreaType.setSender(senderType);

		// The identifierType variable is reused: each time a new object is created and attached
		// before its value is set, so earlier values are not overwritten; textType and codeType
		// follow the same pattern.
		IdentifierType identifierType = new IdentifierType();
		senderType.setComponentID(identifierType);
		identifierType.setValue("KFZ3000");

		identifierType = new IdentifierType();
		senderType.setTaskID(identifierType);
		identifierType.setValue("GetStandardCodes");

		TextType textType = new TextType();
		senderType.setCreatorNameCode(textType);
		textType.setValue(CREATOR_NAME_CODE);

		CodeType codeType = new CodeType();
		senderType.setSenderNameCode(codeType);
		codeType.setValue(SENDER_NAME_CODE);

		identifierType = new IdentifierType();
		senderType.setDealerNumberID(identifierType);
		identifierType.setValue(DEALER);

		senderType.setDealerCountryCode(CountryEnumeratedType.DE);
		senderType.setLanguageCode("de-DE");
		senderType.setSystemVersion("7.9.0");

		// Creation time and document time each take their own new Date(), so the two can differ
		// slightly.
		applicationAreaType.setCreationDateTime(XMLUtils.createXMLGregorianCalendar(new Date()));

		final DestinationType destinationType = new DestinationType();
		applicationAreaType.setDestination(destinationType);

		codeType = new CodeType();
		destinationType.setDestinationNameCode(codeType);
		codeType.setValue("FM");

		textType = new TextType();
		destinationType.setDestinationSoftwareCode(textType);
		textType.setValue("OWS");

		textType = new TextType();
		destinationType.setDestinationSoftware(textType);
		textType.setValue("1.0");

		identifierType = new IdentifierType();
		destinationType.setServiceMessageID(identifierType);
		identifierType.setValue("OWS Standard Codes CONDITION CODE");

		final GetStandardCodesDataAreaType getStandardCodesDataAreaType = new GetStandardCodesDataAreaType();
		getStandardCodesType.setGetStandardCodesDataArea(getStandardCodesDataAreaType);

		final GetType get = new GetType();
		getStandardCodesDataAreaType.setGet(get);

		final ExpressionType expression = new ExpressionType();
		get.getExpression().add(expression);
		expression.setExpressionLanguage("token");
		expression.setValue("token");

		final StandardCodesType standardCodesType = new StandardCodesType();
		// The request holds one StandardCodes entry with one header and an empty line items
		// element.
		getStandardCodesDataAreaType.getStandardCodes().add(standardCodesType);

		final StandardCodesHeaderType standardCodesHeader = new StandardCodesHeaderType();
		standardCodesType.getStandardCodesHeader().add(standardCodesHeader);

		standardCodesHeader.setDocumentDateTime(XMLUtils.createXMLGregorianCalendar(new Date()));

		final DocumentIdentificationGroupType documentIdentificationGroup = new DocumentIdentificationGroupType();
		standardCodesHeader.setDocumentIdentificationGroup(documentIdentificationGroup);

		final DocumentIdentificationType documentIdentification = new DocumentIdentificationType();
		documentIdentificationGroup.setDocumentIdentification(documentIdentification);

		identifierType = new IdentifierType();
		documentIdentification.setDocumentID(identifierType);
		identifierType.setValue("Default");

		standardCodesHeader.setLanguageCode("de-DE");

		textType = new TextType();
		standardCodesHeader.setTableName(textType);
		// The table name is the same text as the destination's ServiceMessageID.
		textType.setValue("OWS Standard Codes CONDITION CODE");

		final StandardCodesLineItemsType standardCodesLineItemsType = new StandardCodesLineItemsType();
		standardCodesType.getStandardCodesLineItems().add(standardCodesLineItemsType);

		// Holders are JAX-WS out parameters: processMessage fills their value fields with the
		// response payload and manifest.
		final Holder<ShowStandardCodesPayload> showStandardCodesPayloadHolder = new Holder<>();
		final Holder<PayloadManifest> payloadManifestHolder = new Holder<>();
		final PayloadManifest payloadManifest = new PayloadManifest();
		final Manifest manifest = new Manifest();
        payloadManifest.getManifest().add(manifest);
        // The manifest refers to the content object itself, which carries the Content0 id;
        // namespace, element and version describe the GetStandardCodes document it carries.
        manifest.setContentID(content);
        manifest.setNamespaceURI("http://www.starstandard.org/STAR/5");
        manifest.setElement("GetStandardCodes");
        manifest.setVersion("5.2.4");

		// Traces are written in the finally block, so a failed call still leaves request and
		// response logs.
		try {
			// Synchroner Aufruf am Server
			getProcessPort().processMessage(payload, payloadManifest, showStandardCodesPayloadHolder, payloadManifestHolder);

			// HEADER_LIST in the response context holds the reply's SOAP headers; only SoapHeader
			// entries wrapping a SOAPHeaderElement named MoreData are evaluated.
			final List<Object> list = (List<Object>) client.getResponseContext().get(Header.HEADER_LIST);
			for (final Object l : list) {
				if (l instanceof SoapHeader) {
					final SoapHeader soapHeader = (SoapHeader) l;
					if (soapHeader.getObject() instanceof SOAPHeaderElement) {
						final SOAPHeaderElement headerElement = (SOAPHeaderElement) soapHeader.getObject();
						if ("MoreData".equals(headerElement.getLocalName())) {
							// parseBoolean yields true only for "true" in any letter case, so
							// "TRUE" gives true while "1" or an empty value gives false.
							final Boolean moreData = Boolean.parseBoolean(headerElement.getValue());
							System.out.println("Es gibt mehr daten: " + moreData);
						}
					}
				}
			}

			final ShowStandardCodesPayload payloadReturn = showStandardCodesPayloadHolder.value;
			// No result file is written if the response carries no payload.
			if (payloadReturn != null) {
				marshall(DEALER, payloadReturn, "ShowStandardCodesPayload", "ows_gsc_result.xml");
			}

		} finally {
			String outputLog = outputLogger.getLog();
			String inputLog = inputLogger.getLog();

			// Missing logs are replaced by <empty/> so each trace file still holds a well-formed
			// XML element.
			if (outputLog == null) {
				outputLog = "<empty/>";
			}
			if (inputLog == null) {
				inputLog = "<empty/>";
			}

			final File dir = new File("logs/" + DEALER);
			// mkdirs creates logs/<dealer> and any missing parent directory, and does nothing if
			// they already exist.
			dir.mkdirs();

			final File requestTrace = new File(dir, "ows_gsc_request_trace.xml");
			final File resposneTrace = new File(dir, "ows_gsc_response_trace.xml");

			// Both traces are written as UTF-8 into the dealer's log directory.
			Utils.writeStringToFile(requestTrace, outputLog, "UTF-8");
			Utils.writeStringToFile(resposneTrace, inputLog, "UTF-8");
		}

	}
}
