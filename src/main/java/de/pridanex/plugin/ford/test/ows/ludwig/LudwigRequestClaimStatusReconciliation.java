/*
 * Builds and sends one SOAP reconciliation request for a single dealer code and writes any reply
 * to an XML file. main assembles the whole STAR GetServiceProcessingAdvisory document by hand: an
 * application area with sender and destination, and a data area holding one advisory whose
 * extended header carries a payment cycle window. It also builds a manifest pointing at that
 * content, then calls getProcessPort to get a configured JAX-WS port. getProcessPort stores the
 * CXF client in the static client field as a side effect, so anything that uses client must run
 * after it. testLive, set to true in main, picks the WSDL variant and whether WS-Security is
 * installed.
 */
package de.pridanex.plugin.ford.test.ows.ludwig;

import com.melbevan.ows.spa.ford.warrantyclaim.extended.serviceprocessingadvisory.v1_0.ServiceProcessingAdvisoryHeaderExtended;
import com.melbevan.ows.spa.org.openapplications.oagis._9.ExpressionType;
import com.melbevan.ows.spa.org.openapplications.oagis._9.GetType;
import com.melbevan.ows.spa.org.openapplications.oagis._9.unqualifieddatatypes._1.CodeType;
import com.melbevan.ows.spa.org.openapplications.oagis._9.unqualifieddatatypes._1.IdentifierType;
import com.melbevan.ows.spa.org.openapplications.oagis._9.unqualifieddatatypes._1.TextType;
import com.melbevan.ows.spa.org.starstandard.star._5.ApplicationAreaType;
import com.melbevan.ows.spa.org.starstandard.star._5.DestinationType;
import com.melbevan.ows.spa.org.starstandard.star._5.DocumentIdentificationGroupType;
import com.melbevan.ows.spa.org.starstandard.star._5.DocumentIdentificationType;
import com.melbevan.ows.spa.org.starstandard.star._5.GetServiceProcessingAdvisoryDataAreaType;
import com.melbevan.ows.spa.org.starstandard.star._5.GetServiceProcessingAdvisoryType;
import com.melbevan.ows.spa.org.starstandard.star._5.PartyABIEType;
import com.melbevan.ows.spa.org.starstandard.star._5.SenderType;
import com.melbevan.ows.spa.org.starstandard.star._5.ServiceProcessingAdvisoryType;
import com.melbevan.ows.spa.org.starstandard.star._5.codelists.CountryEnumeratedType;
import com.melbevan.ows.spa.org.starstandard.star._5.codelists.LanguageEnumeratedType;
import com.melbevan.ows.spa.org.starstandards.webservices._2005._10.transport.update.GetServiceProcessingAdvisoryContent;
import com.melbevan.ows.spa.org.starstandards.webservices._2005._10.transport.update.GetServiceProcessingAdvisoryPayload;
import com.melbevan.ows.spa.org.starstandards.webservices._2005._10.transport.update.Manifest;
import com.melbevan.ows.spa.org.starstandards.webservices._2005._10.transport.update.PayloadManifest;
import com.melbevan.ows.spa.org.starstandards.webservices._2005._10.transport.update.ShowServiceProcessingAdvisoryPayload;
import com.melbevan.ows.spa.org.starstandards.webservices._2005._10.transport.update.bindings.GetServiceProcessingAdvisoryWebService;
import com.melbevan.ows.spa.org.starstandards.webservices._2005._10.transport.update.bindings.StarTransportPortTypes;

import de.pridanex.plugin.ford.XMLUtils;
import de.pridanex.plugin.ford.test.AbstractFordstarTestClass;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.URL;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.spec.InvalidKeySpecException;
import java.util.Calendar;
import java.util.Date;
import java.util.Map;

import javax.xml.bind.JAXBElement;
import javax.xml.namespace.QName;
import javax.xml.soap.SOAPException;
import javax.xml.ws.BindingProvider;
import javax.xml.ws.Holder;

import org.apache.cxf.endpoint.Client;

public class LudwigRequestClaimStatusReconciliation extends AbstractFordstarTestClass {

	/**
	 * Dealer code reused in the key and certificate paths, the site code header, both party IDs
	 * (with a trailing "!"), and the arguments to the trace and marshalling helpers.
	 */
	private static final String DEALER = "2B980";
	/**
	 * Built from DEALER: with DEALER set to X the paths become
	 * res_internal/X/DEUX.b2d.ford.com.p7b and res_internal/X/DEUX.p8b, so another dealer needs
	 * files in exactly that layout.
	 */
	private static final String OUR_CERT = "res_internal/" + DEALER+ "/DEU" + DEALER + ".b2d.ford.com.p7b";
	private static final String OUR_KEY = "res_internal/" + DEALER+ "/DEU" + DEALER + ".p8b";
	private static final String OUR_TRUSTSTORE = "res/fordstar/b2dgw.ford.com.p7b";
	/**
	 * Target address that getProcessPort places in the WS-Addressing context.
	 */
	private static final String ADRESSING_TO = "urn:ford/star/services/v1/ClaimReconciliation";
	private static final String CREATOR_NAME_CODE = "FSOFT";
	private static final String SENDER_NAME_CODE = "XX";
	/**
	 * Stays null until getProcessPort has run.
	 */
	private static Client client = null;
	
	
	/**
	 * Creates the port from a local WSDL file, attaches the client defaults, optional live
	 * security, the site code header and WS-Addressing, in that order.
	 */
	private static StarTransportPortTypes getProcessPort() throws KeyStoreException, NoSuchAlgorithmException,
			CertificateException, FileNotFoundException, InvalidKeySpecException, IOException, SOAPException, KeyManagementException, InterruptedException {

		URL wsdlLocation = null;
		// Live mode uses the policy variant of the WSDL, otherwise the plain WSDL from the same
		// folder; both file: URLs are relative, so they resolve against the working directory.
		if (testLive) {
			wsdlLocation = new URL("file:res/fordstar/ows/STAR/Rev5.2.4/WSDL/Templates/GetServiceProcessingAdvisory_Policy.wsdl");
		} else {
			wsdlLocation = new URL("file:res/fordstar/ows/STAR/Rev5.2.4/WSDL/Templates/GetServiceProcessingAdvisory.wsdl");
		}
		GetServiceProcessingAdvisoryWebService service = new GetServiceProcessingAdvisoryWebService(wsdlLocation);
		StarTransportPortTypes port = service.getGetServiceProcessingAdvisoryStarTransport();
		// The client is stored here, before the security and header steps that take it or the port
		// as argument.
		client = buildClientWithDefaults(port);

		// Key, certificate and truststore are installed only in live mode; a non-live run sends
		// without WS-Security.
		if (testLive) {
			installWSSecurityPolicy((BindingProvider) port, OUR_KEY, OUR_CERT, OUR_TRUSTSTORE);
			installOwnTruststore();
		}
		// The site code header is added in both modes.
		appendSiteCodeHeader(client, DEALER);
		
		// Properties in this request context apply to calls made through this port.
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

		// Must be set before getProcessPort is called, because that method reads testLive to
		// choose the WSDL and security.
		testLive = true; 
		
		GetServiceProcessingAdvisoryPayload payload = new GetServiceProcessingAdvisoryPayload();
		GetServiceProcessingAdvisoryContent content = new GetServiceProcessingAdvisoryContent();
		// The manifest built below references this content object, so this id links the manifest
		// entry to the payload content.
		String contentId = "Content0";
		content.setId(contentId);
		payload.getContent().add(content);
		GetServiceProcessingAdvisoryType getServiceProcessingAdvisoryType = new GetServiceProcessingAdvisoryType();
		// Release 5.2.4 matches the Rev5.2.4 WSDL folder and the manifest version set further
		// down.
		getServiceProcessingAdvisoryType.setReleaseID("5.2.4");
		getServiceProcessingAdvisoryType.setSystemEnvironmentCode("Production");
		getServiceProcessingAdvisoryType.setLanguageCode(LanguageEnumeratedType.DE_DE);
		content.setGetServiceProcessingAdvisory(getServiceProcessingAdvisoryType);

		ApplicationAreaType applicationAreaType = new ApplicationAreaType();
		getServiceProcessingAdvisoryType.setApplicationArea(applicationAreaType);
		SenderType senderType = new SenderType();
		applicationAreaType.setSender(senderType);
		IdentifierType identifierType = new IdentifierType();
		senderType.setComponentID(identifierType);
		identifierType.setValue("KFZ3000");
		// Each identifier field gets its own IdentifierType; reusing one instance would make two
		// fields share a single value object.
		identifierType = new IdentifierType();
		senderType.setTaskID(identifierType);
		identifierType.setValue("WarrantyProcessing");
		senderType.setConfirmationCode("Never");
		
		TextType textType = new TextType();
		senderType.setCreatorNameCode(textType);
		textType.setValue(CREATOR_NAME_CODE);
		
		CodeType codeType = new CodeType();
		senderType.setSenderNameCode(codeType);
		codeType.setValue(SENDER_NAME_CODE);

		identifierType = new IdentifierType();
		senderType.setDealerNumberID(identifierType);
		// The party ID is the dealer code with "!" appended; the dealer party below uses the same
		// form.
		identifierType.setValue(DEALER+"!");

		senderType.setDealerCountryCode(CountryEnumeratedType.DE);
		senderType.setLanguageCode("de-DE");
		senderType.setSystemVersion("7.9.0");
		
		// Creation time is the moment main runs.
		applicationAreaType.setCreationDateTime(XMLUtils.createXMLGregorianCalendar(new Date()));
		DestinationType destinationType = new DestinationType();
		applicationAreaType.setDestination(destinationType);
		
		codeType = new CodeType();
		destinationType.setDestinationNameCode(codeType);
		codeType.setValue("FM");
		
		textType = new TextType();
		destinationType.setDestinationSoftwareCode(textType);
		textType.setValue("OWS");
		
		identifierType = new IdentifierType();
		destinationType.setServiceMessageID(identifierType);
		identifierType.setValue("OWS Claim RECONCILIATION");		
		
		GetServiceProcessingAdvisoryDataAreaType getServiceProcessingAdvisoryDataAreaType = new GetServiceProcessingAdvisoryDataAreaType();
		getServiceProcessingAdvisoryType.setGetServiceProcessingAdvisoryDataArea(getServiceProcessingAdvisoryDataAreaType);
		
		GetType getType = new GetType();
		getServiceProcessingAdvisoryDataAreaType.setGet(getType);
		ExpressionType expressionType = new ExpressionType();
		// An empty expression is added to the Get element.
		getType.getExpression().add(expressionType);	

		
		ServiceProcessingAdvisoryType serviceProcessingAdvisoryType = new ServiceProcessingAdvisoryType();
		getServiceProcessingAdvisoryDataAreaType.getServiceProcessingAdvisory().add(serviceProcessingAdvisoryType);	
		
		ServiceProcessingAdvisoryHeaderExtended serviceProcessingAdvisoryHeader = new ServiceProcessingAdvisoryHeaderExtended();
		// Wrapping the extended header in a JAXBElement with an explicit QName makes JAXB write it
		// under the extended namespace in place of the base header element.
		serviceProcessingAdvisoryType.setServiceProcessingAdvisoryHeader(new JAXBElement<ServiceProcessingAdvisoryHeaderExtended>(new QName(
				"urn:ford/WarrantyClaim/Extended/ServiceProcessingAdvisory/v1.0",
				"ServiceProcessingAdvisoryHeaderExtended"),
				ServiceProcessingAdvisoryHeaderExtended.class, serviceProcessingAdvisoryHeader));
		
		DocumentIdentificationGroupType documentIdentificationGroup = new DocumentIdentificationGroupType();
		serviceProcessingAdvisoryHeader.setDocumentIdentificationGroup(documentIdentificationGroup);
		DocumentIdentificationType documentIdentification = new DocumentIdentificationType();
		documentIdentificationGroup.setDocumentIdentification(documentIdentification);
		identifierType = new IdentifierType();
		documentIdentification.setDocumentID(identifierType);
		identifierType.setValue("Default");
		
		// The end date is May 20 of the current year, and the time of day is left at now.
		Calendar cal = Calendar.getInstance();
		cal.set(Calendar.MONTH, Calendar.MAY);
		cal.set(Calendar.DAY_OF_MONTH, 20);
		serviceProcessingAdvisoryHeader.setPaymentCycleEndDate(XMLUtils.createXMLGregorianCalendar(cal.getTime(), false));
		
		PartyABIEType partyABIEType = new PartyABIEType();
		serviceProcessingAdvisoryHeader.setDealerParty(partyABIEType);
		identifierType = new IdentifierType();
		partyABIEType.setPartyID(identifierType);
		identifierType.setValue(DEALER+"!");

		// Start date is May 19 of the current year at the current time of day, one day before the
		// end date; a run at 10:30 gives a window from 19 May 10:30 to 20 May 10:30 in the default
		// time zone.
		cal = Calendar.getInstance();
		cal.set(Calendar.MONTH, Calendar.MAY);
		cal.set(Calendar.DAY_OF_MONTH, 19);
		serviceProcessingAdvisoryHeader.setPaymentCycleStartDate(XMLUtils.createXMLGregorianCalendar(cal.getTime(), false));

		
		PayloadManifest payloadManifest = new PayloadManifest();
		Manifest manifest = new Manifest();
		payloadManifest.getManifest().add(manifest);
		// Points the manifest at the same content object (id Content0); namespace, element and
		// version describe the GetServiceProcessingAdvisory document inside it.
		manifest.setContentID(content);
		manifest.setNamespaceURI("http://www.starstandard.org/STAR/5");
		manifest.setElement("GetServiceProcessingAdvisory");
		manifest.setVersion("5.2.4");
		
		// Out-parameters that processMessage fills with the reply payload and reply manifest.
		Holder<ShowServiceProcessingAdvisoryPayload> showServiceProcessingAdvisoryPayloadHolder = new Holder<>();
		Holder<PayloadManifest> payloadManifestHolder = new Holder<>();
		
		StarTransportPortTypes port;
		
		port = getProcessPort();
		// The trace handler is attached after getProcessPort has created the port and client.
		appendTraceLoggingHandler(DEALER, "ows_rcs_recon");
		
		port.processMessage(payload, payloadManifest,
			showServiceProcessingAdvisoryPayloadHolder, payloadManifestHolder);
		
		ShowServiceProcessingAdvisoryPayload payloadReturn = showServiceProcessingAdvisoryPayloadHolder.value;
		// Only a non-null reply payload is written, via marshall, to ows_rcs_recon_result.xml.
		if (payloadReturn != null) {			
			marshall(DEALER, payloadReturn, "ShowServiceProcessingAdvisoryPayload", "ows_rcs_recon_result.xml");
		}
	}

}
