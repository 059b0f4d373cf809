/*
 * Pulls three standard code tables for each OWS-enabled company from a SOAP service and passes
 * each received table to a COBOL program for import. executeGetStandardCodes walks the company
 * configurations and calls getStandardCodes for each one. It then decides from any failure whether
 * to only log it or also mail the vendor. getStandardCodes builds one request per code-table
 * suffix with the JAXB object factories and sends it through the port from getProcessPort. It
 * marshals each non-null response to a temporary XML file and runs the COBOL program on it. The
 * JAX-WS port is cached in processPort, shared by all companies and dropped by certificateUpdated
 * so the next request rebuilds it.
 */
package de.pridanex.plugin.ford.fordstar.ows;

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
import com.melbevan.ows.gsc.org.starstandard.star._5.StandardCodesType;
import com.melbevan.ows.gsc.org.starstandard.star._5.codelists.CountryEnumeratedType;
import com.melbevan.ows.gsc.org.starstandard.star._5.codelists.LanguageEnumeratedType;
import com.melbevan.ows.gsc.org.starstandards.webservices._2005._10.transport.update.GetStandardCodesContent;
import com.melbevan.ows.gsc.org.starstandards.webservices._2005._10.transport.update.GetStandardCodesPayload;
import com.melbevan.ows.gsc.org.starstandards.webservices._2005._10.transport.update.Manifest;
import com.melbevan.ows.gsc.org.starstandards.webservices._2005._10.transport.update.ObjectFactory;
import com.melbevan.ows.gsc.org.starstandards.webservices._2005._10.transport.update.PayloadManifest;
import com.melbevan.ows.gsc.org.starstandards.webservices._2005._10.transport.update.PullMessageType;
import com.melbevan.ows.gsc.org.starstandards.webservices._2005._10.transport.update.ShowStandardCodesPayload;
import com.melbevan.ows.gsc.org.starstandards.webservices._2005._10.transport.update.bindings.GetStandardCodesWebService;
import com.melbevan.ows.gsc.org.starstandards.webservices._2005._10.transport.update.bindings.StarTransportPortTypes;

import de.pridanex.api.cobol.CobolParameter;
import de.pridanex.api.cobol.CobolRuntimeException;
import de.pridanex.api.cobol.CobolString;
import de.pridanex.api.mail.Attachment;
import de.pridanex.api.mail.MailServer;
import de.pridanex.api.mail.SpecialRecipient;
import de.pridanex.api.plugin.PluginContext;
import de.pridanex.api.utils.LoggerUtils;
import de.pridanex.plugin.ford.CompanyConfiguration;
import de.pridanex.plugin.ford.FordCertificateListener;
import de.pridanex.plugin.ford.FordPlugin;
import de.pridanex.plugin.ford.XMLUtils;
import de.pridanex.plugin.ford.fordstar.AbstractFordstarService;
import de.pridanex.plugin.ford.fordstar.FordstarException;
import de.fernausoft.commons.ConnectionProblemType;
import de.fernausoft.commons.Utils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.math.BigInteger;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.spec.InvalidKeySpecException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.namespace.QName;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPFault;
import javax.xml.ws.BindingProvider;
import javax.xml.ws.Holder;
import javax.xml.ws.soap.SOAPFaultException;

import org.apache.cxf.endpoint.Client;
import org.apache.log4j.Logger;

public class GetStandardCodes extends AbstractFordstarService implements FordCertificateListener {
	/**
	 * In six-field cron syntax with seconds first, this reads as 01:20:00 on Monday through
	 * Saturday.
	 */
	public static final String STANDARD_CODES_CRON_SCHEDULE = "0 20 1 ? * MON-SAT";
	
	/**
	 * Logger for this class
	 */
	private static Logger logger = Logger.getLogger(GetStandardCodes.class);
	

	
	/**
	 * Passed to reconfigureAdressing before every request, so every company and every code table
	 * uses this same addressing target.
	 */
	private static final String ADRESSING_TO = "urn:ford/star/services/v1/GetConditionCodes";
	
	/**
	 * Static JAXB object factories shared by all instances and threads; each one only creates
	 * empty objects of its generated types, which the request code then fills.
	 */
	private static ObjectFactory transportFactory = new ObjectFactory();
	private static com.melbevan.ows.gsc.org.starstandard.star._5.ObjectFactory starStandardFactory = new com.melbevan.ows.gsc.org.starstandard.star._5.ObjectFactory();
	private static com.melbevan.ows.gsc.org.openapplications.oagis._9.unqualifieddatatypes._1.ObjectFactory unqualifiedObjectFactory = new com.melbevan.ows.gsc.org.openapplications.oagis._9.unqualifieddatatypes._1.ObjectFactory();
	private static com.melbevan.ows.gsc.org.openapplications.oagis._9.ObjectFactory openapplicationObjectFactory = new com.melbevan.ows.gsc.org.openapplications.oagis._9.ObjectFactory();

	// ************************************************************************************************
	
	private static final String SERVICE_MESSAGE_ID_SUFFIX_CONDITION_CODE = "CONDITION CODE";
	/**
	 * The suffix is appended to "OWS Standard Codes " for both the ServiceMessageID and the
	 * TableName of a request.
	 */
	private static final String SERVICE_MESSAGE_ID_SUFFIX_CUSTOMER_CONCERN_CODE = "CUSTOMER CONCERN CODE";
	private static final String SERVICE_MESSAGE_ID_SUFFIX_DAMAGE_CODE = "DAMAGE CODE";

	// ************************************************************************************************
	
	private static final IdentifierType createUnqualifiedIdentifier(String value) {
		// The three helpers below follow one pattern: create the generated wrapper type and set
		// the given string as its value. A null string is stored as is.
		IdentifierType id = unqualifiedObjectFactory.createIdentifierType();
		id.setValue(value);
		return id;
	}
	
	private static final TextType createUnqualifiedText(String value) {
		TextType txt = unqualifiedObjectFactory.createTextType();
		txt.setValue(value);
		return txt;
	}
	
	private static final CodeType createUnqualifiedCode(String value) {
		CodeType c = unqualifiedObjectFactory.createCodeType();
		c.setValue(value);
		return c;
	}
	
	/**
	 * Cached port shared across all companies and code tables; null means getProcessPort must
	 * build a new one. It is read and written only inside synchronized methods of this instance.
	 */
	private StarTransportPortTypes processPort = null;
	
	// ************************************************************************************************
	
	/**
	 * Konstrukotr
	 * @param fordPlugin
	 * @param pluginContext
	 */
	public GetStandardCodes(FordPlugin fordPlugin, PluginContext pluginContext) {
		super(fordPlugin, pluginContext);
		
		// Registers this instance so that a certificate change reaches certificateUpdated and
		// invalidates the cached port.
		fordPlugin.addFordCertificateListener(this);
	}

	/**
	 * @see de.pridanex.plugin.ford.FordCertificateListener#certificateUpdated()
	 */
	@Override
	public synchronized void certificateUpdated() {
		// Clearing the cache makes the next getProcessPort call build a fresh port, so requests
		// pick up the new certificate. Because both methods are synchronized, a port build that is
		// in progress finishes before the reset.
		this.processPort = null;
	}

	public void start() throws JAXBException {
		
	}

	// ************************************************************************************************
	
	/**
	 * Fragt f\u00fcr alle Firmen mit aktiviertem OWS die StandardCodes ab
	 */
	protected void executeGetStandardCodes() {
		// In the development environment no company is contacted at all.
		if (pluginContext.isDevelopmentEnvironment()) {
			logger.warn("Ausführung von OWS in der Entwicklungsumgebung unterbunden");
			return;
		}
		
		List<CompanyConfiguration> list = fordPlugin.getCompanyConfigurations();
		// Each company is handled on its own. A failure is caught inside the loop, so the
		// remaining companies are still processed.
		for (CompanyConfiguration cc: list) {
			if (!cc.isOwsEnabled()) continue;
			int firmenNr = cc.getFirma().getFirmenNr();
			String site = cc.getSiteCode();
			// Only the site code is checked here, because it is the value getProcessPort puts into
			// the request header. The dealer number used in the request body is not checked.
			if (site == null) {
				LoggerUtils.error(logger, "[Firma:{0}, HändlerNummer:{1}] kann keine OWS-Kommunikation durchgeführt werden. Es wurde noch keine Händlernummer eingestellt!", new Object[]{firmenNr, site});
				continue;
			}
			
			LoggerUtils.debug(logger, "[Firma:{0}, HändlerNummer:{1}] Beginne Verarbeitung", new Object[]{firmenNr, cc.getSiteCode()});
			
			try {
				LoggerUtils.trace(logger, "[Firma:{0}, HändlerNummer:{1}] Frage nach StandardCodes", new Object[]{firmenNr, cc.getSiteCode()});
				
				getStandardCodes(cc);
			}
			catch (OWSException | RuntimeException e) {
				String baseText = "Fehler während der Verarbeitung von OWS für Firma " + cc.getFirma().getFirmenNr() + " während der StandardCode Anfrage";
				ConnectionProblemType type = Utils.checkForConnectionProblemSource(e);
				// Any connection-level problem, or a foreign exception recognised as a known
				// temporary condition, is only logged as a warning. Every other failure is logged
				// as an error and mailed to the vendor.
				if (type != ConnectionProblemType.FOREIGN_EXCEPTION || checkForWellKnownTemporarilyProblems(e)) {
					logger.warn(baseText, e);
					LoggerUtils.warn(logger, "[Firma:{0}, HändlerNummer:{1}] Temporäres Problem seitens von Ford erkannt: ''{2}''. Es erfolgt keine Benachrichtigung per Mail", new Object[]{firmenNr, cc.getSiteCode(), e.getMessage()});
				}
				else {
					logger.error(baseText, e);
					String text = baseText;
					// For a SOAP fault, the fault code and fault string are appended on separate
					// lines to the mail text.
					if (e instanceof SOAPFaultException) {
						SOAPFaultException ex = (SOAPFaultException) e;
						SOAPFault fault = ex.getFault();
						String code = fault.getFaultCode();
						String str = fault.getFaultString();
						
						text += ("\n");
						text += ("Fault-Code: " + code + "\n");
						text += ("Fault-String: " + str);
					}
					
					pluginContext.getServerContext().getMailServer().sendNotification(MailServer.NotificationType.Error, SpecialRecipient.VENDOR, "Ford::OWS", "Verarbeitungsfehler", text, e);
				}
			}

			// Logged both after a success and after a handled failure.
			LoggerUtils.debug(logger, "[Firma:{0}, HändlerNummer:{1}] Verarbeitung abgeschlossen", new Object[]{firmenNr, site});
		}
	}
	
	/**
	 * StandardCode Abfrage ausführen
	 * @param cc
	 * @throws OWSException
	 */
	private void getStandardCodes(CompanyConfiguration cc) throws OWSException {
		// Holds the caller's context class loader so the finally block can restore it.
		ClassLoader cl = null;
		final int firmenNr = cc.getFirma().getFirmenNr();
		final String dealerNumber = cc.getDealerNumber();
		
		// The three tables are requested one after another in this fixed order, each as a separate
		// call. A JAXB or COBOL failure leaves the loop, so any later tables are skipped for this
		// company.
		List<String> serviceMessageIdSuffixes = new ArrayList<>();
		serviceMessageIdSuffixes.add(SERVICE_MESSAGE_ID_SUFFIX_CONDITION_CODE);
		serviceMessageIdSuffixes.add(SERVICE_MESSAGE_ID_SUFFIX_CUSTOMER_CONCERN_CODE);
		serviceMessageIdSuffixes.add(SERVICE_MESSAGE_ID_SUFFIX_DAMAGE_CODE);
		
		// Kept outside the loop so the catch block can name the table that was being processed
		// when the failure happened.
		String currentSuffix = null;
		// Kept outside the loop so the catch block can attach the file that was written. It is
		// reset to null after a successful import, so a file from an earlier table is never
		// attached.
		File tmpFile = null;

		try {
			cl = Thread.currentThread().getContextClassLoader();
			// JAXB and the web service client run with the class loader of OWSContext for the
			// whole loop; the finally block switches back.
			Thread.currentThread().setContextClassLoader(OWSContext.class.getClassLoader());
			
			for (String sps : serviceMessageIdSuffixes) {
				currentSuffix = sps;
				
				LoggerUtils.debug(logger, "[Firma:{0}, HändlerNummer:{1}] Abfrage der Standard Codes ''{2}''", new Object[]{firmenNr, dealerNumber, currentSuffix});
				
				PullMessageType pm = new PullMessageType();
				pm.setMaxItems(BigInteger.valueOf(10));
				
				GetStandardCodesPayload p = transportFactory.createGetStandardCodesPayload();
				GetStandardCodesContent c = transportFactory.createGetStandardCodesContent();
				// The same content object is referenced from the manifest via setContentID below,
				// which ties the manifest entry to this payload content.
				c.setId("Content0");
				p.getContent().add(c);
	
				GetStandardCodesType gscType = starStandardFactory.createGetStandardCodesType();
				c.setGetStandardCodes(gscType);
				// Must match the manifest version set further down; both read 5.2.4.
				gscType.setReleaseID("5.2.4");
				gscType.setLanguageCode(LanguageEnumeratedType.DE_DE);
				gscType.setSystemEnvironmentCode("Production");
				
				ApplicationAreaType appAreaType = starStandardFactory.createApplicationAreaType();
				SenderType senderType = starStandardFactory.createSenderType();
				DestinationType destinationType = starStandardFactory.createDestinationType();
				
				gscType.setApplicationArea(appAreaType);
				appAreaType.setSender(senderType);
				appAreaType.setCreationDateTime(XMLUtils.createXMLGregorianCalendar(new Date()));
				appAreaType.setDestination(destinationType);
				
				senderType.setComponentID(GetStandardCodes.createUnqualifiedIdentifier("KFZ3000"));
				senderType.setTaskID(GetStandardCodes.createUnqualifiedIdentifier("GetStandardCodes"));
				senderType.setCreatorNameCode(GetStandardCodes.createUnqualifiedText("DMSVENDOR"));
				senderType.setSenderNameCode(GetStandardCodes.createUnqualifiedCode("XX"));
				// The dealer number comes from getDealerNumber, while the SOAP header set in
				// getProcessPort uses the site code.
				senderType.setDealerNumberID(GetStandardCodes.createUnqualifiedIdentifier(dealerNumber));
				senderType.setDealerCountryCode(CountryEnumeratedType.DE);
				senderType.setLanguageCode("de-DE");
				senderType.setSystemVersion(pluginContext.getServerContext().getSystemInformation().getDmsVersion().getShortVersion());
	
				destinationType.setDestinationNameCode(GetStandardCodes.createUnqualifiedCode("FM"));
				destinationType.setDestinationSoftwareCode(GetStandardCodes.createUnqualifiedText("OWS"));
				destinationType.setDestinationSoftware(GetStandardCodes.createUnqualifiedText("1.0"));
				// Apart from timestamps, only this ID and the table name change per suffix. For
				// example, the last pass sends "OWS Standard Codes DAMAGE CODE".
				destinationType.setServiceMessageID(GetStandardCodes.createUnqualifiedIdentifier("OWS Standard Codes " + currentSuffix));
	
				GetStandardCodesDataAreaType gscDataArea = starStandardFactory.createGetStandardCodesDataAreaType();
				gscType.setGetStandardCodesDataArea(gscDataArea);
				
				GetType get = openapplicationObjectFactory.createGetType();
				gscDataArea.setGet(get);
				
				ExpressionType expression = openapplicationObjectFactory.createExpressionType();
				get.getExpression().add(expression);
				
				expression.setExpressionLanguage("token");
				expression.setValue("token");
				
				StandardCodesType standardCodesType = starStandardFactory.createStandardCodesType();
				StandardCodesHeaderType standardCodesHeaderType = starStandardFactory.createStandardCodesHeaderType();
				DocumentIdentificationGroupType documentIdentificationGroupType = starStandardFactory	.createDocumentIdentificationGroupType();
				DocumentIdentificationType documentIdentificationType = starStandardFactory	.createDocumentIdentificationType();
				
				// The request carries one StandardCodes element with a header and one empty
				// line-items element.
				gscDataArea.getStandardCodes().add(standardCodesType);
				standardCodesType.getStandardCodesHeader().add(standardCodesHeaderType);
				standardCodesHeaderType.setDocumentDateTime(XMLUtils.createXMLGregorianCalendar(new Date()));
				standardCodesHeaderType.setDocumentIdentificationGroup(documentIdentificationGroupType);
				documentIdentificationGroupType.setDocumentIdentification(documentIdentificationType);
				documentIdentificationType.setDocumentID(GetStandardCodes.createUnqualifiedIdentifier("Default"));
				standardCodesHeaderType.setLanguageCode("de-DE");
				standardCodesHeaderType.setTableName(GetStandardCodes.createUnqualifiedText("OWS Standard Codes " + currentSuffix));
				standardCodesType.getStandardCodesLineItems().add(starStandardFactory.createStandardCodesLineItemsType());
	
				// Parameter die im Response verwendet werden
				Holder<ShowStandardCodesPayload> sscpHolder = new Holder<ShowStandardCodesPayload>();
				Holder<PayloadManifest> pmHolder = new Holder<PayloadManifest>();
	
				PayloadManifest payloadManifest = transportFactory.createPayloadManifest();
				Manifest manifest = transportFactory.createManifest();
				payloadManifest.getManifest().add(manifest);
				manifest.setContentID(c);
				manifest.setNamespaceURI("http://www.starstandard.org/STAR/5");
				manifest.setElement("GetStandardCodes");
				manifest.setVersion("5.2.4");
	
				// The port is fetched again on every pass, which also re-applies the addressing
				// and site code header for this company.
				StarTransportPortTypes port = this.getProcessPort(cc);
				// Attaches a trace handler whose description names the table and the dealer number
				// of this call.
				attachTraceHandler(port, firmenNr, MessageFormat.format("OWS Standard Codes ''{0}'' Anfrage. Dealer:{1}", currentSuffix, dealerNumber), "OWS", "StandardCodes");
				port.processMessage(p, payloadManifest, sscpHolder, pmHolder);
	
				ShowStandardCodesPayload ssc = sscpHolder.value;
				// A null payload writes no file and skips the COBOL call; the loop simply goes on
				// with the next table.
				if (ssc != null) {
					// One fixed file name in the DMS temp directory is reused for every table and
					// every company. An existing file is deleted first; if deletion fails, an
					// OWSException is thrown and handled by the caller.
					tmpFile = new File(pluginContext.getServerContext().getPathToDMSTmpDir(), "standardCodes.xml");
					if (tmpFile.exists() && !tmpFile.delete()) {
						throw new OWSException("Die Datei " + tmpFile.getAbsolutePath() + " existiert bereits und konnte nicht gelöscht werden");
					}
	
					// The payload is wrapped under the element name ShowStandardCodesPayload in
					// the STAR 5 namespace and written to the temp file.
					OWSContext.gscTransportJAXBContextLoader.createMarshaller(true).marshal(new JAXBElement<ShowStandardCodesPayload>(new QName("http://www.starstandard.org/STAR/5","ShowStandardCodesPayload"), ShowStandardCodesPayload.class, ssc), tmpFile);
	
					// Only the bare file name is passed, in a 100-character COBOL string, together
					// with the company number.
					CobolParameter params = new CobolParameter(2);
					params.setParameter(1, new CobolString(100, tmpFile.getName()));
					params.setParameter(2, firmenNr);
					// Timeout 5 Minuten
					pluginContext.getServerContext().getCobolRuntime().callProgram("001OWSR6.COB", params, 300000L);
					
					// The file is removed only after the COBOL call returns. Setting the reference
					// to null keeps the catch block from attaching it on a later failure.
					tmpFile.delete();
					tmpFile = null;
					LoggerUtils.info(logger, "[Firma:{0}, HändlerNummer:{1}] StandardCodes ''{2}'' im DMS eingespielt", new Object[]{firmenNr, dealerNumber, currentSuffix});
				}
			}
		}
		catch (JAXBException | CobolRuntimeException e) {
			// A failure here is logged and mailed with the temp file attached when one is set.
			// That includes a file left behind by a failed marshal or COBOL call. An OWSException
			// is not caught and goes to executeGetStandardCodes.
			LoggerUtils.error(logger, e, "[Firma:{0}, HändlerNummer:{1}] Fehler während dem Einspielen der StandardCodes ''{2}''", new Object[]{firmenNr, dealerNumber, currentSuffix});
			pluginContext.getServerContext().getMailServer().sendNotification(MailServer.NotificationType.Error, SpecialRecipient.VENDOR, "Ford::OWS", "Fehler beim Einspielen von StandardCodes", MessageFormat.format("Während dem Einspielen der StandardCodes ''{2}'' für Firma {0} und Händlernummer {1} kam es zu einer Ausnahme", firmenNr, dealerNumber, currentSuffix), e, tmpFile != null ? Attachment.fromFile(tmpFile) : null);
		}
		finally {
			// Runs on success and on any exception, so the thread never keeps the OWSContext class
			// loader.
			if (cl != null) Thread.currentThread().setContextClassLoader(cl);
		}
	}

	/**
	 * Holt den Port aus dem Cache bzw. erzeugt ihn neu und legt ihn im Cache ab
	 * @throws OWSException
	 */
	private synchronized StarTransportPortTypes getProcessPort(CompanyConfiguration cc) throws OWSException {
		// Works on a local copy, and the cache field is assigned only after the port has been
		// configured. If building fails, the cache stays null and the next call tries again.
		StarTransportPortTypes processPort = this.processPort;
		if (processPort == null) {
			try {
				GetStandardCodesWebService svc = null;
				// Test environment: uses the local WSDL template, the configured plain-HTTP test
				// endpoint and no WS-Security policy.
				if (pluginContext.isTestEnvironment()) {
					logger.warn("Testumgebung: Setze Endpunkt auf " + getTestServiceUrl1() + " und verwende die WSDL ohne Verschlüsselung");
					svc = new GetStandardCodesWebService(Utils.getResourceAsURL("/res/fordstar/ows/STAR/Rev5.2.4/WSDL/Templates/GetStandardCodes.wsdl"));
					processPort = svc.getGetStandardCodesStarTransport();
					((BindingProvider) processPort).getRequestContext().put(BindingProvider.ENDPOINT_ADDRESS_PROPERTY, getTestServiceUrl1());
				}
				else {
					// Production uses the service's default WSDL and adds the WS-Security policy
					// to the port.
					svc = new GetStandardCodesWebService();
					processPort = svc.getGetStandardCodesStarTransport();
					installWSSecurityPolicy(((BindingProvider) processPort));
				}
				
				// The field is set only after the client defaults have been applied, so a
				// half-configured port is never cached.
				Client client = configureClientWithDefaults(processPort);
				this.processPort = processPort;
				
				enableLog(client);
				// The trace log setting is read only when the port is built. It therefore comes
				// from whichever company triggers the build and then applies to every company
				// sharing the port.
				if (cc.isFordstarCommTracelogEnabled()) enableDebuglog(logger, client, svc, true);
			} catch (KeyStoreException e) {
				// Every checked failure during port construction is wrapped in OWSException, which
				// the caller treats like any other processing error.
				throw new OWSException(e);
			} catch (NoSuchAlgorithmException e) {
				throw new OWSException(e);
			} catch (CertificateException e) {
				throw new OWSException(e);
			} catch (FileNotFoundException e) {
				throw new OWSException(e);
			} catch (IOException e) {
				throw new OWSException(e);
			} catch (InvalidKeySpecException e) {
				throw new OWSException(e);
			} catch (FordstarException e) {
				throw new OWSException(e);
			}
		}

		try {
			// Because the cached port is shared, the addressing target and the current company's
			// site code header must be set again before each request.
			reconfigureAdressing(processPort, ADRESSING_TO);
			appendSiteCodeHeader(processPort, cc.getSiteCode());
		} catch (SOAPException e) {
			throw new OWSException(e);
		}

		return processPort;
	}
}
