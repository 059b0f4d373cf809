/*
 * Pulls warranty claim status messages and payment reconciliations from the OWS SOAP service for
 * each company with OWS enabled. Each received XML document is stored as a database file, with a
 * row in ford_ows_spa and its document ids. Pending rows are then handed to the DMS through a
 * COBOL program, and the employees who created the matching transmissions are notified.
 * executeClaimStatusRequest runs one of the two request methods per company and then
 * handoverDataToDMS, unless the request threw. Both request methods use the dealer set from
 * getDealerNumbers and the cached port from getProcessPort, which certificateUpdated clears. Rows
 * move from status 1 to 9 on a successful handover, or to 2 on failure, and rows below 3 are
 * picked up again on each run.
 */
package de.pridanex.plugin.ford.fordstar.ows;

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
import com.melbevan.ows.spa.org.starstandard.star._5.PaymentsType;
import com.melbevan.ows.spa.org.starstandard.star._5.SenderType;
import com.melbevan.ows.spa.org.starstandard.star._5.ServiceProcessingAdvisoryType;
import com.melbevan.ows.spa.org.starstandard.star._5.ShowServiceProcessingAdvisoryDataAreaType;
import com.melbevan.ows.spa.org.starstandard.star._5.codelists.CountryEnumeratedType;
import com.melbevan.ows.spa.org.starstandard.star._5.codelists.LanguageEnumeratedType;
import com.melbevan.ows.spa.org.starstandards.webservices._2005._10.transport.update.CriteriaListType;
import com.melbevan.ows.spa.org.starstandards.webservices._2005._10.transport.update.CriteriaLogicStringType;
import com.melbevan.ows.spa.org.starstandards.webservices._2005._10.transport.update.CriteriaType;
import com.melbevan.ows.spa.org.starstandards.webservices._2005._10.transport.update.FilterCriteriaType;
import com.melbevan.ows.spa.org.starstandards.webservices._2005._10.transport.update.FilterType;
import com.melbevan.ows.spa.org.starstandards.webservices._2005._10.transport.update.GetServiceProcessingAdvisoryContent;
import com.melbevan.ows.spa.org.starstandards.webservices._2005._10.transport.update.GetServiceProcessingAdvisoryPayload;
import com.melbevan.ows.spa.org.starstandards.webservices._2005._10.transport.update.Manifest;
import com.melbevan.ows.spa.org.starstandards.webservices._2005._10.transport.update.ObjectFactory;
import com.melbevan.ows.spa.org.starstandards.webservices._2005._10.transport.update.OperationEnumeratedType;
import com.melbevan.ows.spa.org.starstandards.webservices._2005._10.transport.update.PayloadManifest;
import com.melbevan.ows.spa.org.starstandards.webservices._2005._10.transport.update.PullMessageResponse;
import com.melbevan.ows.spa.org.starstandards.webservices._2005._10.transport.update.PullMessageType;
import com.melbevan.ows.spa.org.starstandards.webservices._2005._10.transport.update.ShowServiceProcessingAdvisoryPayload;
import com.melbevan.ows.spa.org.starstandards.webservices._2005._10.transport.update.bindings.GetServiceProcessingAdvisoryWebService;
import com.melbevan.ows.spa.org.starstandards.webservices._2005._10.transport.update.bindings.StarTransportPortTypes;

import de.pridanex.api.cobol.CobolParameter;
import de.pridanex.api.cobol.CobolRuntimeException;
import de.pridanex.api.cobol.CobolString;
import de.pridanex.api.db.DatabaseServer;
import de.pridanex.api.db.file.DatabaseFile;
import de.pridanex.api.db.file.DatabaseFileBuilder;
import de.pridanex.api.db.file.DatabaseFileException;
import de.pridanex.api.db.file.metadata.Metadata;
import de.pridanex.api.db.file.metadata.MetadataBuilder;
import de.pridanex.api.mail.Attachment;
import de.pridanex.api.mail.MailServer;
import de.pridanex.api.mail.SpecialRecipient;
import de.pridanex.api.plugin.PluginContext;
import de.pridanex.api.utils.LoggerUtils;
import de.pridanex.plugin.ford.CompanyConfiguration;
import de.pridanex.plugin.ford.FordCertificateListener;
import de.pridanex.plugin.ford.FordPlugin;
import de.fernausoft.commons.Utils;
import de.pridanex.plugin.ford.XMLUtils;
import de.pridanex.plugin.ford.ecat.XMLEngineException;
import de.pridanex.plugin.ford.fordstar.AbstractFordstarService;
import de.pridanex.plugin.ford.fordstar.FordstarException;
import de.fernausoft.commons.ConnectionProblemType;
import de.fernausoft.commons.FileUtils;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.spec.InvalidKeySpecException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.sql.Types;
import java.text.MessageFormat;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.namespace.QName;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPFault;
import javax.xml.ws.BindingProvider;
import javax.xml.ws.Holder;
import javax.xml.ws.soap.SOAPFaultException;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;

import org.apache.cxf.endpoint.Client;
import org.apache.log4j.Logger;
import org.w3c.dom.DOMException;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * Holds one cached SOAP port that both request kinds share. The synchronized methods on this
 * instance keep a processing run, a certificate update and the building of the port from running
 * at the same time.
 */
public class RequestClaimStatus extends AbstractFordstarService implements FordCertificateListener {

	protected static final String RECONCILIATION_CRON_SCHEDULE = "0 10 7 * * ?"; // Jeden Tag um 7:10

	private static final Logger logger = Logger.getLogger(RequestClaimStatus.class);

	/**
	 * Per-company property keys; FordPlugin.paramReplaceFirma fills {firma} with the company
	 * number. The reconciliation key holds an ISO local date, the end of the last completed
	 * window. The claim-status key holds an ISO local date-time of the last successful pull.
	 */
	private static final String PARAM_LAST_RECONCILIATION = "firma[{firma}].ows.spa.last-reconciliation";
	private static final String PARAM_LAST_CLAIM_STATUS = "firma[{firma}].ows.spa.last-claim-status";

	/**
	 * One generated JAXB factory per schema package, since each factory creates only the types of
	 * its own package; they are static and shared by all instances.
	 */
	private static ObjectFactory transportFactory = new ObjectFactory();
	private static com.melbevan.ows.spa.org.starstandard.star._5.ObjectFactory starStandardFactory = new com.melbevan.ows.spa.org.starstandard.star._5.ObjectFactory();
	private static com.melbevan.ows.spa.org.openapplications.oagis._9.unqualifieddatatypes._1.ObjectFactory unqualifiedObjectFactory = new com.melbevan.ows.spa.org.openapplications.oagis._9.unqualifieddatatypes._1.ObjectFactory();
	private static com.melbevan.ows.spa.org.openapplications.oagis._9.ObjectFactory openapplicationObjectFactory = new com.melbevan.ows.spa.org.openapplications.oagis._9.ObjectFactory();
	private static com.melbevan.ows.spa.ford.warrantyclaim.extended.serviceprocessingadvisory.v1_0.ObjectFactory extendedObjectFactory = new com.melbevan.ows.spa.ford.warrantyclaim.extended.serviceprocessingadvisory.v1_0.ObjectFactory();

	/**
	 * Targets handed to reconfigureAdressing before each request, because the single cached port
	 * serves both the claim status and the reconciliation service.
	 */
	private static final String ADRESSING_TO_ClaimStatus = "urn:ford/star/services/v1/ClaimStatus";
	private static final String ADRESSING_TO_ClaimReconciliation = "urn:ford/star/services/v1/ClaimReconciliation";

	/**
	 * Wraps a plain string in the OAGIS unqualified identifier type; the two helpers below do the
	 * same for the text and code types.
	 */
	private static IdentifierType createUnqualifiedIdentifier(String value) {
		IdentifierType result = unqualifiedObjectFactory.createIdentifierType();
		result.setValue(value);
		return result;
	}

	private static TextType createUnqualifiedText(String value) {
		TextType result = unqualifiedObjectFactory.createTextType();
		result.setValue(value);
		return result;
	}

	private static CodeType createUnqualifiedCode(String value) {
		CodeType result = unqualifiedObjectFactory.createCodeType();
		result.setValue(value);
		return result;
	}

	private OWSContext owsContext;

	/**
	 * SOAP port built lazily and shared by both request types; null means the next getProcessPort
	 * call must build a new one. It is written only inside synchronized methods.
	 */
	private StarTransportPortTypes processPort = null;

	public RequestClaimStatus(FordPlugin fordPlugin,
							  PluginContext pluginContext,
							  OWSContext owsContext) {

		super(fordPlugin, pluginContext);
		this.owsContext = owsContext;
		// Registering here lets the plugin reset the cached port through certificateUpdated
		// whenever its certificate changes.
		fordPlugin.addFordCertificateListener(this);

	}

	/**
	 * Synchronized on the same instance as getProcessPort and executeClaimStatusRequest, so the
	 * port is not cleared while it is being built or while a request cycle runs. The next
	 * getProcessPort call then builds a new one.
	 */
	@Override
	public synchronized void certificateUpdated() {
		processPort = null; // ProcessPort invalidieren
	}

	public void start() throws JAXBException {
	}

	/**
	 * Führt die angegebene Abfrage für alle Firmen mit aktivierter OWS-Kommunikation durch
	 * und übergibt anschließend anstehende Daten an das DMS.
	 *
	 * @param owsClaimType Art der Abfrage
	 */
	protected synchronized void executeClaimStatusRequest(ClaimType owsClaimType) {

		// Handles companies one after another. A failure in one company is caught inside its own
		// iteration, so the remaining companies still run. Because the method is synchronized, a
		// second run or a certificate update waits until this run finishes.
		List<CompanyConfiguration> configsList = fordPlugin.getCompanyConfigurations();
		for (CompanyConfiguration config : configsList) {

			// Companies without OWS enabled are skipped without any log entry.
			if (config.isOwsEnabled()) {

				final int firmNr = config.getFirma().getFirmenNr();
				final String dealerNumber = config.getDealerNumber();

				// Without a dealer number no request can be addressed. The company is logged as an
				// error and skipped, including its handover to the DMS.
				if (dealerNumber == null) {
					LoggerUtils.error(logger,
									  "[Firma:{0}, HändlerNummer:{1}, Abfrage:{2}] " +
													  "Es kann keine OWS-Kommunikation durchgeführt werden. Es wurde noch keine Händlernummer eingestellt!",
									  firmNr,
									  dealerNumber,
									  owsClaimType);
					continue;
				}

				LoggerUtils.debug(logger, "[Firma:{0}, HändlerNummer:{1}, Abfrage:{2}] Beginne Verarbeitung", firmNr, config.getSiteCode(), owsClaimType);
				try {
					LoggerUtils.trace(logger, "[Firma:{0}, HändlerNummer:{1}, Abfrage:{2}] Frage nach neuen Status-Informationen", firmNr, config.getSiteCode(), owsClaimType);

					// ClaimType has two constants, so the final else branch is reached only with a
					// null type. The handover below still runs in that case.
					if (owsClaimType == ClaimType.ClaimStatus) {
						requestClaimStatus(config);
					} else if (owsClaimType == ClaimType.Reconciliation) {
						requestClaimStatusReconciliation(config);
					} else {
						LoggerUtils.error(logger, "[Firma:{0}, HändlerNummer:{1}, Abfrage:{2}] Unbekannter Anfragetyp ''{2}''", firmNr, dealerNumber, owsClaimType);
					}

					LoggerUtils.trace(logger, "[Firma:{0}, HändlerNummer:{1}] Übermittlung anstehender Daten an das DMS", firmNr, config.getSiteCode());
					// Runs after either request, also when the request returned early on a Sunday,
					// so rows stored earlier with status below 3 are still handed over. It is
					// skipped when the request threw.
					handoverDataToDMS(config);

				} catch (OWSException | RuntimeException e) {

					String message = MessageFormat.format("[Firma:{0}, HändlerNummer:{1}, Abfrage:{2}] Fehler während der Verarbeitung", firmNr, config.getSiteCode(), owsClaimType);
					// Classifies the failure. Only a FOREIGN_EXCEPTION that
					// checkForWellKnownTemporarilyProblems does not recognise leads to an error
					// log and a mail; everything else is logged as a warning.
					ConnectionProblemType type = Utils.checkForConnectionProblemSource(e);

					if (type == ConnectionProblemType.FOREIGN_EXCEPTION && !checkForWellKnownTemporarilyProblems(e)) {

						logger.error(message, e);

						// SOAPFaultException is a RuntimeException, so it reaches this handler.
						// Its fault code and fault string are appended to the mail text so the
						// server's reason is visible there.
						if (e instanceof SOAPFaultException) {

							SOAPFaultException soapException = (SOAPFaultException) e;
							SOAPFault soapFault = soapException.getFault();

							String faultCode = soapFault.getFaultCode();
							String faultString = soapFault.getFaultString();

							message += "\n";
							message += "Fault-Code: " + faultCode + "\n";
							message += "Fault-String: " + faultString;

						}

						// The error mail goes to the vendor recipient with the exception passed
						// along; the loop then continues with the next company.
						pluginContext.getServerContext().getMailServer().sendNotification(
																						  MailServer.NotificationType.Error,
																						  SpecialRecipient.VENDOR,
																						  "Ford::OWS",
																						  "Verarbeitungsfehler",
																						  message,
																						  e);

					} else {
						// Path for connection problems and known temporary server problems: no
						// mail is sent, and the stack trace is logged only at debug level.
						logger.warn(message);
						if (logger.isDebugEnabled())
							logger.debug("Stacktrace zur vorherigen Warnung", e);

						LoggerUtils.warn(logger,
										 "[Firma:{0}, HändlerNummer:{1}, Abfrage:{2}] Temporäres Problem seitens von Ford erkannt: ''{3}''. Es erfolgt keine Benachrichtigung per Mail",
										 firmNr,
										 config.getSiteCode(),
										 owsClaimType,
										 e.getMessage());
					}

				}

				LoggerUtils.debug(logger, "[Firma:{0}, HändlerNummer:{1}, Abfrage:{2}] Verarbeitung abgeschlossen", firmNr, dealerNumber, owsClaimType);
			}

		}

	}

	/**
	 * Führt RequestClaimStatus durch.
	 *
	 * @param config
	 *
	 * @throws OWSException
	 */
	private void requestClaimStatus(CompanyConfiguration config) throws OWSException {

		// Pulls pending claim-status messages for the own dealer number and every dealer number
		// from recent transmissions, repeating per dealer while the service reports more data. On
		// a Sunday by the JVM default calendar it returns without opening a connection.
		if (Calendar.getInstance().get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
			if (pluginContext.isDevelopmentEnvironment())
				logger.warn("Sonntags keine Fordstar-Kommunikation");
			else
				logger.trace("Sonntags keine Fordstar-Kommunikation");
			return;
		}

		ClassLoader previousContextClassloader = null;
		DatabaseServer db = pluginContext.getServerContext().getDatabaseServer();
		int firmNr = config.getFirma().getFirmenNr();

		LocalDateTime lastClaimStatus = null;

		// A stored value that does not parse as an ISO local date-time aborts the whole request
		// with an OWSException before any connection is opened. A missing value is accepted.
		String param = FordPlugin.paramReplaceFirma(PARAM_LAST_CLAIM_STATUS, firmNr);
		String lastClaimStatusStr = pluginContext.getProperty(param);
		if (lastClaimStatusStr != null) {
			try {
				lastClaimStatus = LocalDateTime.parse(lastClaimStatusStr);
			} catch (DateTimeParseException e) {
				throw new OWSException("Fehler bei der Interpretation des Datums der letzten erfolgreichen ClaimStatus Abfrage", e);
			}
		}

		// Created once for all dealers and pulls; init is called on them before each file is
		// built.
		DatabaseFileBuilder databaseFileBuilder = fileServer.createDatabaseFileBuilder();
		MetadataBuilder metadataBuilder = fileServer.createMetadataBuilder();

		// Führe Abfrage für mehrere Händlernummer durch
		PreparedStatement ps = null;
		Connection c = null;
		String sql = null;
		int col = 1;

		try {
			// Switches the thread's context class loader to the one that loaded OWSContext for the
			// SOAP and JAXB work; the finally block restores the captured loader.
			previousContextClassloader = Thread.currentThread().getContextClassLoader();
			Thread.currentThread().setContextClassLoader(OWSContext.class.getClassLoader());

			c = db.getConnection();

			// Ermittle die eigene Händlernummer und alle Händlernummern mit übermittelten Aufträgen der letzten 40 Tage
			Set<String> dealerNumbers = getDealerNumbers(config, c);

			// Führe nachteinander die Abfragen für alle Dealernummern aus
			for (String dealerNumber : dealerNumbers) {

				LoggerUtils.debug(logger,
								  "[Methode:{0}, Firma:{1}, HändlerNummer:{2}] Frage nach ClaimStatus für den angegebenen Dealer",
								  "requestClaimStatus",
								  firmNr,
								  "DEU" + dealerNumber);

				// Set by isMoreDataAvailable after each live pull. The do-while guarantees at
				// least one request per dealer.
				boolean more = false;
				do { // Wiederholen, solange OWS weitere Daten meldet

					// A new process id is drawn for every pull. A dealer needing three pulls
					// therefore gets up to three ford_ows_spa rows with different process ids, one
					// for each pull that returned document ids.
					int processId = pluginContext.getSequencer().nextSequence(FordPlugin.SEQUENCE_NUMBER_OWS_PROCESS_IDS);

					PullMessageResponse response = null;

					// Testumgebung Behandlung
					if (pluginContext.isTestEnvironment()) {

						LoggerUtils.debug(logger,
										  "[Methode:{0}, Firma:{1}, HändlerNummer:{2}] Testumgebung: Frage nach ClaimStatus für den angegebenen Dealer wird übersprungen",
										  ClaimType.ClaimStatus,
										  firmNr,
										  "DEU" + dealerNumber);

						// Cleared before any continue below. A continue in a do-while jumps to the
						// condition, so with more false the loop for this dealer ends instead of
						// repeating.
						more = false; // Im Test-Modus können wir keine weitere Action anstoßen

						// In the test environment a file claimStatus_<dealer>.xml in the DMS temp
						// directory replaces the server call. A missing file skips the dealer.
						File loadFile = new File(pluginContext.getServerContext().getPathToDMSTmpDir(), "claimStatus_" + dealerNumber + ".xml");
						logger.trace("Prüfe auf Datei '" + loadFile.getAbsolutePath() + "' zum impfen des Systems");
						if (!loadFile.exists())
							continue;

						try {

							LoggerUtils.warn(logger,
											 "[Methode:{0}, Firma:{1}, HändlerNummer:{2}] Testumgebung: Einladen einer lokalen XML-Datei zur Impfung des Systems",
											 ClaimType.ClaimStatus,
											 firmNr,
											 "DEU" + dealerNumber);

							// The file must hold a complete PullMessageResponse document; its
							// payload is then handled exactly like a live response.
							response = (PullMessageResponse) OWSContext.spaTransportJAXBContextLoader.createUnmarshaller().unmarshal(loadFile);

						} catch (JAXBException e) {

							LoggerUtils.error(logger,
											  e,
											  "[Methode:{0}, Firma:{1}, HändlerNummer:{2}] Testumgebung: Einladen der lokalen XML-Datei fehlgeschlagen. Bitte das Format der XML-Datei prüfen und Vorgang wiederholen",
											  ClaimType.ClaimStatus,
											  firmNr,
											  "DEU" + dealerNumber);

							continue;

						} finally {
							try {
								// Runs whether or not unmarshalling succeeded. A timestamped
								// backup copy is made and the file is deleted, so the next run
								// does not read it again. A failed backup is only logged, and the
								// delete still happens.
								FileUtils.createBak(loadFile, "_" + FordPlugin.dateFormat_yyyyMMddHHmmss.format(new Date()));
							} catch (IOException e) {
								logger.error("Fehler beim erzeugen der Kopie", e);
							}
							loadFile.delete();
						}

					} else {

						// Builds the pull request: at most 100 items, filtered by one criteria set
						// whose verb, noun, service id and party id are all combined with AND.
						PullMessageType pullMessage = new PullMessageType();
						pullMessage.setMaxItems(BigInteger.valueOf(100));

						FilterType filterType = new FilterType();
						FilterCriteriaType filterCriteriaType = new FilterCriteriaType();
						CriteriaListType criteriaListType = new CriteriaListType();
						CriteriaType criteriaType = new CriteriaType();
						CriteriaLogicStringType criteriaLogicStringType = new CriteriaLogicStringType();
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
						// The party id is the dealer number followed by an exclamation mark, the
						// same form used for the dealer ids in the reconciliation request.
						criteriaLogicStringType.setValue(dealerNumber + "!");

						criteriaType.setPartyID(criteriaLogicStringType);
						criteriaListType.getCriteria().add(criteriaType);
						filterCriteriaType.getCriteriaList().add(criteriaListType);
						filterType.setFilterCriteria(filterCriteriaType);
						pullMessage.setFilter(filterType);

						// Re-addresses the shared port to the claim status target and sets the
						// company's site code header. The trace handler is then attached for this
						// process id.
						StarTransportPortTypes port = getProcessPort(config, ADRESSING_TO_ClaimStatus);
						attachTraceHandler(port, firmNr, processId, MessageFormat.format("RequestClaimStatus Anfrage. Dealer:{0}", dealerNumber),
										   "OWS", "RequestClaimStatus", "ClaimStatus");

						LoggerUtils.debug(logger,
										  "[Methode:{0}, Firma:{1}, HändlerNummer:{2}, ProcessId:{3}] Übermitteln der ClaimStatus Anfrage per SOAP",
										  "requestClaimStatus",
										  firmNr, "DEU" + dealerNumber,
										  processId);

						response = port.pullMessage(pullMessage, null);

						LoggerUtils.debug(logger,
										  "[Methode:{0}, Firma:{1}, HändlerNummer:{2}, ProcessId:{3}] Antwort der ClaimStatus Anfrage erhalten",
										  "requestClaimStatus",
										  firmNr,
										  "DEU" + dealerNumber,
										  processId);

						// Zeitpunkt der letzten erfolgreichen ClaimStatus Abfrage merken
						pluginContext.setProperty(param, LocalDateTime.now().toString());

						// The last-pull timestamp was stored just above, right after the call
						// returned and before the payload is parsed, so a later failure in storing
						// the data does not undo it. A true result from isMoreDataAvailable
						// repeats the pull for the same dealer.
						more = isMoreDataAvailable(port);
					}

					// Every path reaching this line has a response; test paths without a usable
					// file already left the iteration through continue.
					ShowServiceProcessingAdvisoryPayload payload = response.getPayload();

					StringWriter writer = new StringWriter();
					// Marshals the payload under the root element
					// ShowServiceProcessingAdvisoryPayload in the STAR 5 namespace. That root name
					// is the first step of the XPath in getOrderNumbersFromXML, and the same bytes
					// become the stored database file.
					OWSContext.spaTransportJAXBContextLoader.createMarshaller(true).marshal(
																							new JAXBElement<ShowServiceProcessingAdvisoryPayload>(
																																				  new QName(
																																							"http://www.starstandard.org/STAR/5",
																																							"ShowServiceProcessingAdvisoryPayload"),
																																				  ShowServiceProcessingAdvisoryPayload.class,
																																				  payload),
																							writer);
					// Encoded as UTF-8, matching the encoding getOrderNumbersFromXML sets on its
					// input source.
					byte[] buf = writer.toString().getBytes("UTF-8");

					// A payload without any DocumentID nodes stores nothing, so an empty pull
					// leaves no row in ford_ows_spa.
					Set<String> documentIds = getOrderNumbersFromXML(new ByteArrayInputStream(buf));
					if (documentIds.size() > 0) {

						LoggerUtils.info(logger,
										 "[Firma:{0}, HändlerNummer:{1}, Abfrage:{2}] ClaimStatus Informationen zu folgenden Aufträgen empfangen: {3}",
										 firmNr,
										 dealerNumber,
										 ClaimType.ClaimStatus,
										 Utils.joinArray(", ", OWSContext.stripDocumentId(documentIds)));

						// The builders are shared across iterations, so they are reset before each
						// file is built.
						databaseFileBuilder.init();
						metadataBuilder.init();

						ByteArrayInputStream is = new ByteArrayInputStream(buf);
						DatabaseFile dbFile = databaseFileBuilder
								.from(is)
								.setName("claimStatus.xml")
								.setCompanyCode(config.getFirma().getFirmenNr())
								.setSize(buf.length)
								.setMediaType("text/xml")
								.autoDeleteIn(Duration.ofDays(FordPlugin.AUTO_DELETE_OFFSET_DAYS_NORMAL_FILES))
								.withMetadata(
											  metadataBuilder
													  .setDirection(Metadata.Direction.Incoming)
													  .withDescription(MessageFormat.format("ClaimStatus Rückmeldungen. Dealer:{0}. Enthaltene DocumentIDs:{1}",
																							dealerNumber,
																							Utils.joinArray(", ", documentIds)))
													  .addTag("OWS")
													  .addTag("RequestClaimStatus")
													  .build())
								.build();

						// Type 1 marks a claim-status row and status 1 a row not yet handed to the
						// DMS. handoverDataToDMS selects status below 3 and maps type 2 to
						// reconciliation, any other type to claim status.
						sql = "INSERT INTO ford_ows_spa (company_number, process_id, type, bod_data_file_id, status, dealer_number, create_time) VALUES (?, ?, ?, ?, ?, ?, ?)";
						ps = c.prepareStatement(sql, Statement.RETURN_GENERATED_KEYS);

						col = 1;
						ps.setInt(col++, firmNr);
						ps.setInt(col++, processId);
						ps.setInt(col++, 1);
						ps.setInt(col++, dbFile.getId());
						ps.setInt(col++, 1);
						ps.setString(col++, dealerNumber);
						ps.setTimestamp(col++, new Timestamp(System.currentTimeMillis()));
						ps.executeUpdate();

						// The generated key of the new row links the document ids inserted next.
						// The row and its ids are written with separate statements on the same
						// connection.
						ResultSet rs = ps.getGeneratedKeys();
						rs.next();
						int spaId = rs.getInt(1);

						rs.close();
						ps.close();

						insertDocumentIds(documentIds, spaId, c);

					}

					if (more) {
						LoggerUtils.info(logger,
										 "[Firma:{0}, HändlerNummer:{1}] OWS meldet weitere ClaimStatus Informationen die jetzt in einem weiteren Aufruf angefordert werden",
										 firmNr, dealerNumber);
					}

				} while (more);

			}

		} catch (SQLException e) {
			// Checked failures are wrapped in OWSException, which executeClaimStatusRequest
			// reports. Dealers after the failing one are not queried in this run.
			throw new OWSException("Fehler bei der Abfrage des RequestClaimStatus für OWS", e);
		} catch (JAXBException | UnsupportedEncodingException e) {
			throw new OWSException("Fehler bei der Abfrage des RequestClaimStatus für OWS", e);
		} catch (DatabaseFileException e) {
			throw new OWSException("Fehler bei der Abfrage des RequestClaimStatus für OWS", e);
		} finally {
			// Hands the last prepared statement and the connection to closeResources, also when an
			// exception left the statement open.
			db.closeResources(ps, c);
			if (previousContextClassloader != null) Thread.currentThread().setContextClassLoader(previousContextClassloader);
		}

	}

	/**
	 * Ermittle die eigene Händlernummer und alle Händlernummern mit übermittelten Aufträgen der letzten 40 Tage
	 *
	 * @param config
	 * @param c
	 *
	 * @return
	 */
	private Set<String> getDealerNumbers(CompanyConfiguration config, Connection c) throws SQLException {

		// The configured dealer number is always included, even when the query returns nothing.
		// The set removes duplicates, so each dealer is queried once per run.
		Set<String> dealerNumbers = new HashSet<>();
		dealerNumbers.add(config.getDealerNumber());

		DatabaseServer db = pluginContext.getServerContext().getDatabaseServer();
		int firmNr = config.getFirma().getFirmenNr();

		PreparedStatement ps = null;
		ResultSet rs = null;
		String sql = null;

		try {
			// Collects the sender dealer numbers of this company's ford_ows_pro rows with status 9
			// that have at least one document id (inner join). Only rows sent no earlier than 40
			// days before today's midnight count. GROUP BY yields each sender once.
			sql = "SELECT ford_ows_pro.sender_dealer_number" +
					" FROM ford_ows_pro" +
					" JOIN ford_ows_pro_document_id ON ford_ows_pro_document_id.ford_ows_pro_id = ford_ows_pro.id" +
					" WHERE ford_ows_pro.company_number = ?" +
					" AND ford_ows_pro.status = 9" +
					" AND ford_ows_pro.send_time >= (DATE(NOW()) - INTERVAL '40 DAY')" +
					" GROUP BY ford_ows_pro.sender_dealer_number";
			ps = c.prepareStatement(sql);
			ps.setInt(1, firmNr);
			rs = ps.executeQuery();
			while (rs.next()) {
				// Keeps only the first five characters, so two sender numbers sharing their first
				// five characters become one entry. A sender equal to the configured number after
				// truncation adds nothing new.
				dealerNumbers.add(rs.getString(1).substring(0, 5));
			}
			rs.close();
			ps.close();

			return dealerNumbers;

		} finally {
			db.closeResources(rs, ps);
		}

	}

	/**
	 * Führt RequestClaimStatusReconciliation durch.
	 *
	 * @param config
	 *
	 * @throws OWSException
	 */
	private void requestClaimStatusReconciliation(CompanyConfiguration config) throws OWSException {

		// Requests the payment reconciliation for a date window per dealer and splits the answer
		// into one stored document per advisory and payment. Stored data for a payment date is
		// replaced when its stored document ids no longer cover the received ones. Sundays are
		// skipped as in requestClaimStatus.
		if (Calendar.getInstance().get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
			if (pluginContext.isDevelopmentEnvironment())
				logger.warn("Sonntags keine Fordstar-Kommunikation");
			else
				logger.trace("Sonntags keine Fordstar-Kommunikation");
			return;
		}

		ClassLoader previousContextClassloader = null;
		DatabaseServer db = pluginContext.getServerContext().getDatabaseServer();
		int firmNr = config.getFirma().getFirmenNr();

		// Overlap in days: each run starts this many days before the end date stored by the last
		// run, so payments reported late for those days are fetched again. Repeats are caught by
		// the process-date check below.
		int historyDays = 5;

		// Führe Abfrage für mehrere Händlernummer durch
		PreparedStatement ps = null;
		ResultSet rs = null;
		Connection c = null;
		String sql = null;
		int col = 1;

		try {
			previousContextClassloader = Thread.currentThread().getContextClassLoader();
			Thread.currentThread().setContextClassLoader(OWSContext.class.getClassLoader());

			c = db.getConnection();

			// Ermittle die eigene Händlernummer und alle Händlernummern mit übermittelten Aufträgen der letzten 40 Tage
			Set<String> dealerNumbers = getDealerNumbers(config, c);

			// Berechne "Von Bis" Datum dieses Abfragezeitraums
			LocalDate endDate = LocalDate.now();
			// With no stored date the window is the last 30 days up to today. If the last run
			// stored day D, this run asks from D minus 5 days to today. A value that does not
			// parse falls back to 30 days and is logged instead of failing.
			LocalDate startDate = null;

			String param = FordPlugin.paramReplaceFirma(PARAM_LAST_RECONCILIATION, firmNr);
			String lastReconciliationStr = pluginContext.getProperty(param);

			if (lastReconciliationStr == null) {
				startDate = endDate.minusDays(30);
			} else {
				try {
					startDate = LocalDate.parse(lastReconciliationStr).minusDays(historyDays);
				} catch (DateTimeParseException e) {
					startDate = endDate.minusDays(30);
					logger.error("Der Parameter '" + param + "' enthielt mit '" + lastReconciliationStr + "' keinen gültigen Wert als Datum der letzten Abfrage! Frage maximalen Zeitraum ab", e);
				}
			}

			// Führe nachteinander die Abfragen für alle Dealernummern aus
			for (String dealerNumber : dealerNumbers) {

				// One process id per dealer and reconciliation call. It is written to the file
				// metadata and to every ford_ows_spa row created from this response.
				int processId = pluginContext.getSequencer().nextSequence(FordPlugin.SEQUENCE_NUMBER_OWS_PROCESS_IDS);

				ShowServiceProcessingAdvisoryPayload payloadReturn = null;

				LoggerUtils.info(logger,
								 "[Firma:{0}, HändlerNummer:{1}] Frage nach ClaimStatusReconciliation für den Zeitraum vom ''{2}'' bis ''{3}''",
								 firmNr,
								 dealerNumber,
								 startDate,
								 endDate);

				// Testumgebung Behandlung
				if (pluginContext.isTestEnvironment()) {

					LoggerUtils.debug(logger,
									  "[Methode:{0}, Firma:{1}, HändlerNummer:{2}] Testumgebung: Frage nach ClaimStatusReconciliation für den angegebenen Dealer wird übersprungen",
									  ClaimType.Reconciliation,
									  firmNr,
									  "DEU" + dealerNumber);

					// The test environment reads claimStatusReconciliation_<dealer>.xml from the
					// DMS temp directory instead of calling the service. A missing or unreadable
					// file skips the dealer, and the finally block backs up and deletes the file
					// in either case.
					File loadFile = new File(pluginContext.getServerContext().getPathToDMSTmpDir(), "claimStatusReconciliation_" + dealerNumber + ".xml");
					if (!loadFile.exists())
						continue;

					try {

						LoggerUtils.warn(logger,
										 "[Methode:{0}, Firma:{1}, HändlerNummer:{2}] Testumgebung: Einladen einer lokalen XML-Datei zur Impfung des Systems",
										 ClaimType.Reconciliation,
										 firmNr,
										 "DEU" + dealerNumber);

						PullMessageResponse response = (PullMessageResponse) OWSContext.spaTransportJAXBContextLoader.createUnmarshaller().unmarshal(loadFile);
						payloadReturn = response.getPayload();

					} catch (JAXBException e) {

						LoggerUtils.error(logger,
										  e,
										  "[Methode:{0}, Firma:{1}, HändlerNummer:{2}] Testumgebung: Einladen der lokalen XML-Datei fehlgeschlagen. Bitte das Format der XML-Datei prüfen und Vorgang wiederholen",
										  ClaimType.Reconciliation,
										  firmNr,
										  "DEU" + dealerNumber);

						continue;

					} finally {

						try {
							FileUtils.createBak(loadFile, "_" + FordPlugin.dateFormat_yyyyMMddHHmmss.format(new Date()));
						} catch (IOException e) {
							logger.error("Fehler beim erzeugen der Kopie", e);
						}

						loadFile.delete();

					}

				} else {

					// Builds a GetServiceProcessingAdvisory request inside payload content with id
					// Content0. The manifest further down points at this same content object.
					GetServiceProcessingAdvisoryPayload payload = transportFactory.createGetServiceProcessingAdvisoryPayload();
					GetServiceProcessingAdvisoryContent content = transportFactory.createGetServiceProcessingAdvisoryContent();
					content.setId("Content0"); // 1
					payload.getContent().add(content);

					GetServiceProcessingAdvisoryType getServiceProcessingAdvisoryType = starStandardFactory.createGetServiceProcessingAdvisoryType();
					content.setGetServiceProcessingAdvisory(getServiceProcessingAdvisoryType);
					getServiceProcessingAdvisoryType.setReleaseID("5.2.4"); // 2
					getServiceProcessingAdvisoryType.setSystemEnvironmentCode("Production"); // 3
					getServiceProcessingAdvisoryType.setLanguageCode(LanguageEnumeratedType.DE_DE); // 4

					// 5, 6, 7, 8 manuell darunter setzen
					ApplicationAreaType applicationAreaType = starStandardFactory.createApplicationAreaType();
					SenderType senderType = starStandardFactory.createSenderType();
					DestinationType destinationType = starStandardFactory.createDestinationType();
					getServiceProcessingAdvisoryType.setApplicationArea(applicationAreaType);

					applicationAreaType.setSender(senderType);
					applicationAreaType.setCreationDateTime(XMLUtils.createXMLGregorianCalendar(new Date())); // 5
					applicationAreaType.setDestination(destinationType);

					senderType.setComponentID(createUnqualifiedIdentifier("KFZ3000")); // 6
					senderType.setTaskID(createUnqualifiedIdentifier("WarrantyProcessing")); // 7
					senderType.setConfirmationCode("Never"); // 8
					senderType.setCreatorNameCode(createUnqualifiedText("FSOFT")); // 9
					senderType.setSenderNameCode(createUnqualifiedCode("XX")); // 10

					// The dealer id uses the same trailing exclamation mark form as the party id
					// in the pull filter.
					senderType.setDealerNumberID(createUnqualifiedIdentifier(dealerNumber + "!")); // 11
					senderType.setDealerCountryCode(CountryEnumeratedType.DE); // 12
					senderType.setLanguageCode("de-DE"); // 13

					// The DMS short version from the system information is sent as the system
					// version.
					senderType.setSystemVersion(pluginContext.getServerContext().getSystemInformation().getDmsVersion().getShortVersion()); // 14

					destinationType.setDestinationNameCode(createUnqualifiedCode("FM")); // 15
					destinationType.setDestinationSoftwareCode(createUnqualifiedText("OWS")); // 16
					destinationType.setServiceMessageID(createUnqualifiedIdentifier("OWS Claim RECONCILIATION")); // 17

					GetServiceProcessingAdvisoryDataAreaType getServiceProcessingAdvisoryDataAreaType = starStandardFactory.createGetServiceProcessingAdvisoryDataAreaType();
					getServiceProcessingAdvisoryType.setGetServiceProcessingAdvisoryDataArea(getServiceProcessingAdvisoryDataAreaType);

					GetType getType = openapplicationObjectFactory.createGetType();
					getServiceProcessingAdvisoryDataAreaType.setGet(getType);

					ExpressionType expressionType = openapplicationObjectFactory.createExpressionType();
					getType.getExpression().add(expressionType);

					ServiceProcessingAdvisoryType serviceProcessingAdvisoryType = starStandardFactory.createServiceProcessingAdvisoryType();
					getServiceProcessingAdvisoryDataAreaType.getServiceProcessingAdvisory().add(serviceProcessingAdvisoryType);

					ServiceProcessingAdvisoryHeaderExtended serviceProcessingAdvisoryHeaderExtended = extendedObjectFactory.createServiceProcessingAdvisoryHeaderExtended();
					// Sets the header as a JAXBElement carrying the extended header's qualified
					// name, so it is written as ServiceProcessingAdvisoryHeaderExtended in its own
					// namespace.
					serviceProcessingAdvisoryType.setServiceProcessingAdvisoryHeader(
																					 new JAXBElement<>(
																									   new QName(
																												 "urn:ford/WarrantyClaim/Extended/ServiceProcessingAdvisory/v1.0",
																												 "ServiceProcessingAdvisoryHeaderExtended"),
																									   ServiceProcessingAdvisoryHeaderExtended.class,
																									   serviceProcessingAdvisoryHeaderExtended));

					DocumentIdentificationGroupType documentIdentificationGroupType = starStandardFactory.createDocumentIdentificationGroupType();
					DocumentIdentificationType documentIdentificationType = starStandardFactory.createDocumentIdentificationType();
					documentIdentificationType.setDocumentID(createUnqualifiedIdentifier("Default"));
					documentIdentificationGroupType.setDocumentIdentification(documentIdentificationType);

					serviceProcessingAdvisoryHeaderExtended.setDocumentIdentificationGroup(documentIdentificationGroupType); // 18
					// The payment cycle sent to the service runs from startDate to endDate as
					// computed above; the start is set a few lines further down.
					serviceProcessingAdvisoryHeaderExtended.setPaymentCycleEndDate(XMLUtils.createXMLGregorianCalendar(Utils.asDate(endDate), false)); // 20
					PartyABIEType partyABIEType = starStandardFactory.createPartyABIEType();
					serviceProcessingAdvisoryHeaderExtended.setDealerParty(partyABIEType);
					partyABIEType.setPartyID(createUnqualifiedIdentifier(dealerNumber + "!"));

					serviceProcessingAdvisoryHeaderExtended.setPaymentCycleStartDate(XMLUtils.createXMLGregorianCalendar(Utils.asDate(startDate), false));

					// The manifest names the STAR 5 element GetServiceProcessingAdvisory with
					// version 5.2.4, matching the release id on the request, and references the
					// content object.
					PayloadManifest payloadManifest = transportFactory.createPayloadManifest();
					Manifest manifest = transportFactory.createManifest();
					payloadManifest.getManifest().add(manifest);
					manifest.setContentID(content);
					manifest.setNamespaceURI("http://www.starstandard.org/STAR/5");
					manifest.setElement("GetServiceProcessingAdvisory");
					manifest.setVersion("5.2.4");

					// The holders receive the response payload and manifest written by
					// processMessage; only the payload is read afterwards.
					Holder<ShowServiceProcessingAdvisoryPayload> showServiceProcessingAdvisoryPayloadHolder = new Holder<>();
					Holder<PayloadManifest> payloadManifestHolder = new Holder<>();

					StarTransportPortTypes port = getProcessPort(config, ADRESSING_TO_ClaimReconciliation);

					LoggerUtils.debug(logger,
									  "[Firma:{0}, HändlerNummer:{1}] Erstellte Process-ID für die nachfolgende Abfrage: {2}",
									  firmNr,
									  dealerNumber,
									  processId);

					attachTraceHandler(port, firmNr, processId, MessageFormat.format("RequestClaimStatusReconciliation Anfrage. Dealer:{0}", dealerNumber),
									   "OWS",
									   "RequestClaimStatus",
									   "Reconciliation");
					// Unlike the pull in requestClaimStatus, this is a single request per dealer
					// with no loop for further data.
					port.processMessage(payload, payloadManifest, showServiceProcessingAdvisoryPayloadHolder, payloadManifestHolder);

					payloadReturn = showServiceProcessingAdvisoryPayloadHolder.value;

				}

				// Counts the payments stored for this dealer in this run, so a run with nothing
				// new can be logged.
				int newReconciliations = 0; // Sind überhaupt Abrechnungen dabei?
				// Only the first content element is examined. A null payload or a response without
				// advisories falls through with the count at zero.
				if (payloadReturn != null && payloadReturn.getContent().size() > 0 &&
						payloadReturn.getContent().get(0).getShowServiceProcessingAdvisory() != null &&
						payloadReturn.getContent().get(0).getShowServiceProcessingAdvisory().getShowServiceProcessingAdvisoryDataArea() != null &&
						payloadReturn.getContent().get(0).getShowServiceProcessingAdvisory().getShowServiceProcessingAdvisoryDataArea().getServiceProcessingAdvisory().size() > 0) {

					LoggerUtils.debug(logger, "[Firma:{0}, HändlerNummer:{1}] Eingehende OWS ClaimStatusReconciliation Informationen", firmNr, dealerNumber);

					ShowServiceProcessingAdvisoryDataAreaType dataAreaType =
							payloadReturn.getContent().get(0).getShowServiceProcessingAdvisory().getShowServiceProcessingAdvisoryDataArea();

					// Copies of the advisory and payment lists are iterated, because the live
					// lists are cleared and refilled inside the loops. Iterating a live list while
					// clearing it would break the iteration.
					List<ServiceProcessingAdvisoryType> originalServiceProcessingAdvisoryList = new ArrayList<>(dataAreaType.getServiceProcessingAdvisory());
					for (ServiceProcessingAdvisoryType serviceProcessingAdvisoryType : originalServiceProcessingAdvisoryList) {

						// Reduces the response to this one advisory, and below to one payment, so
						// marshalling the whole payloadReturn yields a document holding just that
						// payment. An advisory with three payments thus produces three separate
						// documents.
						dataAreaType.getServiceProcessingAdvisory().clear();
						dataAreaType.getServiceProcessingAdvisory().add(serviceProcessingAdvisoryType);

						// Requires each advisory header to be the extended type. Any other type
						// makes the cast throw a ClassCastException, which
						// executeClaimStatusRequest catches as a RuntimeException.
						ServiceProcessingAdvisoryHeaderExtended serviceProcessingAdvisoryHeaderExtended =
								(ServiceProcessingAdvisoryHeaderExtended) serviceProcessingAdvisoryType.getServiceProcessingAdvisoryHeader().getValue();

						List<JAXBElement<? extends PaymentsType>> originalPayments = new ArrayList<>(serviceProcessingAdvisoryHeaderExtended.getDispositionPayments());
						for (JAXBElement<? extends PaymentsType> payment : originalPayments) {
							serviceProcessingAdvisoryHeaderExtended.getDispositionPayments().clear();
							serviceProcessingAdvisoryHeaderExtended.getDispositionPayments().add(payment);

							// The payment's process date is the key for detecting repeats and is
							// stored in the process_date column.
							Date processDate = payment.getValue().getProcessDate().toGregorianCalendar().getTime();

							StringWriter writer = new StringWriter();
							OWSContext.spaTransportJAXBContextLoader.createMarshaller(true).marshal(
																									new JAXBElement<ShowServiceProcessingAdvisoryPayload>(
																																						  new QName(
																																									"http://www.starstandard.org/STAR/5",
																																									"ShowServiceProcessingAdvisoryPayload"),
																																						  ShowServiceProcessingAdvisoryPayload.class,
																																						  payloadReturn),
																									writer);
							byte[] buf = writer.toString().getBytes("UTF-8");

							// Document ids are taken from the reduced document, so they belong to
							// this single payment only.
							Set<String> documentIds = getOrderNumbersFromXML(new ByteArrayInputStream(buf));

							// Looks for an existing reconciliation row (type 2) of the same
							// company, dealer and process date; only the first match is
							// considered.
							sql = "SELECT id FROM ford_ows_spa WHERE type=2 AND company_number=? AND process_date=? AND dealer_number=?";
							ps = c.prepareStatement(sql);

							col = 1;
							ps.setInt(col++, firmNr);
							ps.setDate(col++, Utils.asSQLDate(processDate));
							ps.setString(col++, dealerNumber);

							rs = ps.executeQuery();
							// If every received document id is already stored for that row, the
							// payment is skipped; otherwise the old row is deleted and the payment
							// is stored again. With stored ids {A, B}: received {A, B} is skipped,
							// {A} alone is also skipped because containsAll holds, and {A, B, C}
							// replaces the row.
							if (rs.next()) {

								int spaId = rs.getInt(1);
								Set<String> dbDocumentIds = getDocumentIds(spaId, c);

								// Daten bereits in DB vorhanden?
								if (dbDocumentIds.containsAll(documentIds)) {
									LoggerUtils.debug(logger,
													  "[Firma:{0}, HändlerNummer:{1}, Datum:{2,date,yyyy-MM-dd}] Für das angegebene Datum sind bereits alle Zahlung in der Datenbank enthalten. Diese Daten werden nicht eingespielt",
													  firmNr,
													  dealerNumber,
													  processDate);
									rs.close();
									ps.close();
									// Moves to the next payment without counting it as new.
									continue;
								} else {

									LoggerUtils.warn(logger,
													 "[Firma:{0}, HändlerNummer:{1}, Datum:{2,date,yyyy-MM-dd}] Für das angegebene Datum ergaben sich rückwirkende Änderungen bei Ford. " +
																	 "Die Gutschrift wird komplett neu eingespielt.",
													 firmNr,
													 dealerNumber,
													 processDate);

									// Es kam zu einer gravierenden Änderung. Somit müssen wir alle bisherigen Daten wegwerfen und alle erneut importieren
									ps.close();

									// The old row is removed before the new one is inserted below.
									sql = "DELETE FROM ford_ows_spa WHERE id = ?";
									ps = c.prepareStatement(sql);
									ps.setInt(1, spaId);
									ps.executeUpdate();

								}

							}

							// Counted both for payment dates seen for the first time and for
							// replaced ones.
							newReconciliations++;

							LoggerUtils.info(logger,
											 "[Firma:{0}, HändlerNummer:{1}, Abfrage:{2}, Datum:{3,date,yyyy-MM-dd}] Reconciliations zu folgenden Aufträgen empfangen: {4}",
											 firmNr,
											 dealerNumber,
											 ClaimType.Reconciliation,
											 processDate,
											 Utils.joinArray(", ", OWSContext.stripDocumentId(documentIds)));

							// Die Daten wegspeichern
							rs.close();
							// Closes whichever statement was prepared last, the lookup or the
							// delete, since both are held in ps.
							ps.close();

							ByteArrayInputStream is = new ByteArrayInputStream(buf);
							// Builds a fresh file builder for each document, and records the
							// process id in the metadata as well.
							DatabaseFile dbFile = fileServer.createDatabaseFileBuilder()
									.from(is)
									.setName("claimStatusReconciliation.xml")
									.setCompanyCode(config.getFirma().getFirmenNr())
									.setSize(buf.length)
									.setMediaType("text/xml")
									.autoDeleteIn(Duration.ofDays(FordPlugin.AUTO_DELETE_OFFSET_DAYS_NORMAL_FILES))
									.withMetadata(
												  fileServer.createMetadataBuilder()
														  .setDirection(Metadata.Direction.Incoming)
														  .withDescription(MessageFormat.format("Reconciliations Rückmeldungen. Dealer:{0}. Enthaltene DocumentIDs:{1}",
																								dealerNumber,
																								Utils.joinArray(", ", documentIds)))
														  .addTag("OWS")
														  .addTag("RequestClaimStatus")
														  .addTag("Reconciliation")
														  .setProcessId(processId)
														  .build())
									.build();

							// Same row layout as a claim-status row plus the process date, with
							// type 2 for reconciliation and status 1 so handoverDataToDMS picks it
							// up.
							sql = "INSERT INTO ford_ows_spa (company_number, process_id, type, bod_data_file_id, process_date, dealer_number, status, create_time) VALUES (?, ?, ?, ?, ?, ?, ?, ?)";
							ps = c.prepareStatement(sql, Statement.RETURN_GENERATED_KEYS);

							col = 1;
							ps.setInt(col++, firmNr);
							ps.setInt(col++, processId);
							ps.setInt(col++, 2);
							ps.setInt(col++, dbFile.getId());
							ps.setDate(col++, Utils.asSQLDate(processDate));
							ps.setString(col++, dealerNumber);
							ps.setInt(col++, 1);
							ps.setTimestamp(col++, new Timestamp(System.currentTimeMillis()));
							ps.executeUpdate();

							rs = ps.getGeneratedKeys();
							rs.next();
							int spaId = rs.getInt(1);

							rs.close();
							ps.close();

							insertDocumentIds(documentIds, spaId, c);

						}

					}

				}

				// Also reached when the dealer's response held only payments that were already
				// stored.
				if (newReconciliations == 0) {
					LoggerUtils.info(logger,
									 "[Firma:{0}, HändlerNummer:{1}, Abfrage:{2}] Keine neuen Reconciliations für diesen Händler empfangen",
									 firmNr,
									 dealerNumber,
									 ClaimType.Reconciliation);
				}

			}

			// Written only after every dealer was processed without an exception. On an exception
			// the old value stays, so the next run starts from the earlier stored date again.
			pluginContext.setProperty(param, endDate.toString());

		} catch (SQLException e) {
			throw new OWSException("Fehler bei der Abfrage des RequestClaimStatusReconciliation für OWS", e);
		} catch (JAXBException | UnsupportedEncodingException e) {
			throw new OWSException("Fehler bei der Abfrage des RequestClaimStatusReconciliation für OWS", e);
		} catch (DatabaseFileException e) {
			throw new OWSException("Fehler bei der Abfrage des RequestClaimStatusReconciliation für OWS", e);
		} finally {
			db.closeResources(rs, ps, c);
			if (previousContextClassloader != null) Thread.currentThread().setContextClassLoader(previousContextClassloader);
		}

	}

	/**
	 * Speichert die DocumentIDs zum angegebenen SPA-Eintrag.
	 */
	private void insertDocumentIds(Set<String> documentIds, int spaId, Connection c) throws SQLException {

		// Writes one ford_ows_spa_document_id row per id in a single batch; an empty set prepares
		// no statement and writes nothing.
		if (documentIds.size() > 0) {

			String sql = "";
			PreparedStatement ps = null;

			try {

				sql = "INSERT INTO ford_ows_spa_document_id (ford_ows_spa_id, document_id) VALUES (?, ?)";
				ps = c.prepareStatement(sql);

				int col = 1;
				for (String documentId : documentIds) {
					col = 1;
					ps.setInt(col++, spaId);
					ps.setString(col++, documentId);
					ps.addBatch();
				}
				ps.executeBatch();

			} finally {
				ps.close();
			}

		}

	}

	/**
	 * Liefert die gespeicherten DocumentIDs zum angegebenen SPA-Eintrag.
	 */
	private Set<String> getDocumentIds(int spaId, Connection c) throws SQLException {

		// Returns the ids stored for one ford_ows_spa row; an id with no rows yields an empty set.
		Set<String> documentIds = new HashSet<>();

		String sql = "";
		PreparedStatement ps = null;
		ResultSet rs = null;

		try {

			sql = "SELECT document_id from ford_ows_spa_document_id WHERE ford_ows_spa_id = ?";
			ps = c.prepareStatement(sql);
			ps.setInt(1, spaId);
			rs = ps.executeQuery();
			while (rs.next()) {
				documentIds.add(rs.getString(1));
			}

		} finally {
			ps.close();
			rs.close();
		}

		return documentIds;
	}

	/**
	 * Übergibt alle noch nicht verarbeiteten Rückmeldungen an das DMS und benachrichtigt die Anwender.
	 */
	private void handoverDataToDMS(CompanyConfiguration config) throws OWSException {

		// Hands every row of this company with status below 3 to the DMS. For each row it
		// downloads the file to a fixed name in the DMS temp directory, runs the COBOL import and
		// notifies employees. It then records status 9 on success, or status 2 with the error text
		// on failure.
		int firmNr = config.getFirma().getFirmenNr();
		String dealerNumber = config.getDealerNumber();
		String dealerNumberClaimStatus = null;

		DatabaseServer db = pluginContext.getServerContext().getDatabaseServer();
		PreparedStatement ps = null;
		ResultSet rs = null;
		PreparedStatement psInner = null;
		ResultSet rsInner = null;

		Connection c = null;
		String sql = null;
		int col = 1;

		try {

			c = db.getConnection();
			// Status 1 marks newly stored rows and status 2 earlier failed handovers; rows set to
			// 9 are not selected by this query.
			sql = "SELECT id, type, bod_data_file_id, dealer_number FROM ford_ows_spa WHERE company_number = ? AND status < 3";
			ps = c.prepareStatement(sql);

			col = 1;
			ps.setInt(col++, firmNr);
			rs = ps.executeQuery();
			while (rs.next()) {

				col = 1;
				int id = rs.getInt(col++);
				int type = rs.getInt(col++);
				int fileId = rs.getInt(col++);
				dealerNumberClaimStatus = rs.getString(col++);
				// Falls back to the configured dealer number for rows without one; the value is
				// used only in log messages.
				if (dealerNumberClaimStatus == null) dealerNumberClaimStatus = dealerNumber;

				// Type 2 rows are reconciliations; every other type value is handled as claim
				// status.
				ClaimType owsClaimType = (type == 2) ? ClaimType.Reconciliation : ClaimType.ClaimStatus;

				String exportFileName = null;
				switch (owsClaimType) {
					case ClaimStatus:
						exportFileName = "claimStatus.xml";
						break;
					case Reconciliation:
						exportFileName = "claimStatusReconciliation.xml";
						break;
					default:
						exportFileName = "export.xml";
						break;
				}

				// A DatabaseFileException here or from the download below leaves the loop through
				// the outer catch. The current row keeps its status, and the remaining rows wait
				// for the next run.
				DatabaseFile dbFile = fileServer.loadFile(fileId);

				File file = new File(pluginContext.getServerContext().getPathToDMSTmpDir(), exportFileName);
				// The target name is fixed per type, so an old file of that name is removed first.
				// If it cannot be removed, the handover stops with an OWSException rather than
				// overwriting it.
				if (file.exists() && !file.delete()) {
					throw new OWSException("Die Datei " + file.getAbsolutePath() + " existiert bereits und lässt sich nicht löschen");
				}

				dbFile.downloadToFile(file);

				// Wir müssen die DocumentID's der Rückmeldung extrahieren um diese dem Anwender zu melden
				Set<String> documentIds = null;
				// Maps each employee id (create_by) to a comma-separated list of that employee's
				// document ids. It stays empty if extraction or the query fails, and the import
				// still runs.
				Map<Integer, String> userDocumentMap = new HashMap<>();
				PreparedStatement psDocuments = null;
				try (FileInputStream fis = new FileInputStream(file)) {

					documentIds = getOrderNumbersFromXML(fis);

					// Ein Platzhalter je DocumentID; ohne DocumentIDs wird nach einem leeren Wert gesucht
					List<String> queryDocumentIds = new ArrayList<>(documentIds);
					if (queryDocumentIds.isEmpty()) queryDocumentIds.add("");

					// For each document id, DISTINCT ON with ORDER BY document_id, id desc keeps
					// the most recent status-9 ford_ows_pro row, so each id is credited to one
					// creator. The outer query groups the ids per creator. The company number is
					// concatenated into the text, while the ids are bound as parameters.
					sql = "select sub.create_by, string_agg(sub.document_id, ', ') from (" +
							"select DISTINCT on (document_id) ford_ows_pro.create_by, ford_ows_pro_document_id.document_id " +
							" from ford_ows_pro_document_id" +
							" join ford_ows_pro on ford_ows_pro_document_id.ford_ows_pro_id = ford_ows_pro.id " +
							" where ford_ows_pro_document_id.document_id IN( " + String.join(", ", Collections.nCopies(queryDocumentIds.size(), "?")) + " ) " +
							" and ford_ows_pro.company_number = " + firmNr +
							" and ford_ows_pro.status = 9 " +
							" order by document_id, id desc" +
							") as sub group by sub.create_by";
					psDocuments = c.prepareStatement(sql);
					col = 1;
					for (String documentId : queryDocumentIds) {
						psDocuments.setString(col++, documentId);
					}
					rsInner = psDocuments.executeQuery();
					while (rsInner.next()) {
						col = 1;
						userDocumentMap.put(rsInner.getInt(col++), rsInner.getString(col++));
					}

				} catch (IOException | SQLException e) {
					// A failure here is only logged; the import below still runs, just without
					// employee notifications.
					LoggerUtils.error(logger,
									  e,
									  "[Firma:{0}, HändlerNummer:{1}, Abfrage:{2}] Die DocumentIDs der Rückmeldung zur Meldung an den Anwender konnten nicht erfolgreich extrahiert werden",
									  firmNr,
									  dealerNumberClaimStatus,
									  owsClaimType);
				} finally {
					db.closeResources(rsInner, psDocuments);
				}

				// Keeps a COBOL failure so the status update after the finally block can record
				// it.
				CobolRuntimeException ex = null;
				try {

					// The COBOL program receives the downloaded file's bare name, without its
					// directory, as a CobolString of size 100, together with the company number.
					CobolParameter params = new CobolParameter(2);
					params.setParameter(1, new CobolString(100, file.getName())); // <---- PARAM_XML_FILENAME
					params.setParameter(2, firmNr);

					List<String> documentIdsStripped = OWSContext.stripDocumentId(documentIds);

					LoggerUtils.info(logger,
									 "[Firma:{0}, HändlerNummer:{1}, Abfrage:{2}] Rückmeldung der Aufträge ''{3}'' wird im DMS eingespielt",
									 firmNr,
									 dealerNumberClaimStatus,
									 owsClaimType,
									 Utils.joinArray(", ", documentIdsStripped));

					// Notifications are sent only after the program returns without a
					// CobolRuntimeException, so a failed import notifies no employee.
					pluginContext.getServerContext().getCobolRuntime().callProgram("001OWSR6.COB", params, 30000);

					// Benachrichtigung je Mitarbeiter gesammelt für alle seine DocumentIDs
					for (Integer employeeId : userDocumentMap.keySet()) {

						String document_ids = userDocumentMap.get(employeeId);
						String msg = "";
						// string_agg joins with ', ', so a comma means more than one document id
						// and selects the plural text. For example, 'A, B' gives the plural
						// message and 'A' the singular one.
						if (document_ids.contains(",")) {
							msg = "Es wurden OWS-{0}en für die Aufträge {1} eingespielt";
						} else {
							msg = "Es wurde eine OWS-{0} für den Auftrag {1} eingespielt";
						}
						// Title and text use Vergütung for reconciliations and Rückmeldung for
						// claim status.
						pluginContext.getServerContext().sendMessageNotification(employeeId,
																				 firmNr,
																				 null,
																				 "information",
																				 "OWS " + (owsClaimType == ClaimType.Reconciliation ? "Vergütung" : "Rückmeldung") + " eingetroffen",
																				 MessageFormat.format(msg, (owsClaimType == ClaimType.Reconciliation ? "Vergütung" : "Rückmeldung"), document_ids),
																				 -1,
																				 true,
																				 false,
																				 false);
					}

				} catch (CobolRuntimeException e) {

					ex = e;

					LoggerUtils.error(logger,
									  e,
									  "[Firma:{0}, HändlerNummer:{1}] Fehler bei der Übergabe eines RequestClaimStatus an das DMS",
									  firmNr,
									  dealerNumberClaimStatus);

					Attachment att = null;
					// Attached while the file still exists; the finally block below deletes it
					// only after the mail has been sent.
					if (file.exists()) att = Attachment.fromFile(file);

					pluginContext.getServerContext().getMailServer().sendNotification(
																					  MailServer.NotificationType.Error,
																					  SpecialRecipient.VENDOR,
																					  "Ford::OWS",
																					  "Fehler bei der Datenübergabe an das DMS",
																					  "Bei der Übergabe eines RequestClaimStatus-XML an das DMS kam es zu einer Ausnahme",
																					  e,
																					  att);

				} finally {

					// The temp file is deleted after each row, whether or not the import
					// succeeded. A failed delete is only logged, and the next row of the same type
					// deletes it, or stops, before its own download.
					if (file.exists() && !file.delete()) {
						logger.warn("Das automatische Löschen der Datei " + file.getAbsolutePath() + " schlug fehl. Die Datei ist möglichweise noch im Zugriff?");
					}

				}

				// Status 9 with a cleared status text on success, status 2 with the exception text
				// on failure; send_time is set in both cases. Rows left at 2 match the selection
				// query again on the next run.
				sql = "UPDATE ford_ows_spa set status=?, status_text=?, send_time=? WHERE id=?";
				col = 1;
				psInner = c.prepareStatement(sql);
				if (ex == null) {
					psInner.setInt(col++, 9);
					psInner.setNull(col++, Types.NULL);
				} else {
					psInner.setInt(col++, 2);
					psInner.setString(col++, Utils.toString(ex));
				}
				psInner.setTimestamp(col++, new Timestamp(System.currentTimeMillis()));
				psInner.setInt(col++, id);
				psInner.executeUpdate();
				psInner.close();
			}

		} catch (SQLException | DatabaseFileException e) {
			throw new OWSException("Fehler bei der Übermittlung anstehender RequestClaimStatus an das DMS", e);
		} finally {
			db.closeResources(ps, rs, c);
		}

	}

	/**
	 *
	 * @param is XML-Daten einer ShowServiceProcessingAdvisoryPayload
	 * @return DocumentID = Auftragsnummer im ECAT
	 */
	private Set<String> getOrderNumbersFromXML(InputStream is) {

		// Evaluates one fixed XPath over the marshalled payload and collects the text of every
		// DocumentID node; duplicates collapse in the set. Errors are logged, and the ids found so
		// far are returned, an empty set if the expression failed.
		Set<String> documentIds = new HashSet<>();

		// Starts at the root element name used when marshalling and leads to the DocumentID of
		// each RepairOrderReconciliation under the extended disposition payments. Claim status and
		// reconciliation documents are both searched with this path.
		String xpath = "/ShowServiceProcessingAdvisoryPayload/content/ShowServiceProcessingAdvisory/ShowServiceProcessingAdvisoryDataArea/ServiceProcessingAdvisory/ServiceProcessingAdvisoryHeaderExtended/DispositionPaymentsExtended/RepairOrderReconciliation/DocumentID";

		try {

			InputSource source = new InputSource(is);
			source.setEncoding("UTF-8");

			NodeList list = (NodeList) XMLUtils.executeXPath(source, xpath, XPathConstants.NODESET);
			for (int i = 0; i < list.getLength(); i++) {
				documentIds.add(list.item(i).getTextContent());
			}

		} catch (XPathExpressionException e) {
			logger.error("Fehler bei der Ausführung des XPath-Ausdrucks", e);
		} catch (DOMException e) {
			logger.error("Fehler bei der Ausführung des XPath-Ausdrucks", e);
		} catch (XMLEngineException e) {
			logger.error("Fehler bei der Ausführung des XPath-Ausdrucks", e);
		}

		return documentIds;
	}

	/**
	 * Liefert den (ggf. neu erzeugten) Port, adressiert auf das angegebene Ziel.
	 */
	private synchronized StarTransportPortTypes getProcessPort(CompanyConfiguration companyConfiguration, String adressingTo) throws OWSException {

		// Returns the cached port or builds a new one, then points it at the requested target and
		// sets the site code header on every call. Being synchronized with certificateUpdated,
		// building and clearing the port do not interleave.
		Objects.requireNonNull(companyConfiguration, "companyConfiguration darf nicht null sein");
		Objects.requireNonNull(adressingTo, "adressingTo darf nicht null sein");

		// Works on a local copy. The field is assigned only after the client has been configured,
		// so a failure while building leaves it null and the next call tries again.
		StarTransportPortTypes processPort = this.processPort;

		if (processPort == null) {

			LoggerUtils.trace(logger, "[Methode:{0}] Erzeuge einen neuen processPort", "getProcessPort");

			try {

				GetServiceProcessingAdvisoryWebService service = null;

				// !!! Testumgebung
				if (pluginContext.isTestEnvironment()) {

					// The test environment uses the configured test endpoint and the bundled WSDL, and no
					// WS-Security policy is installed.
					logger.warn("Testumgebung: Setze Endpunkt auf " + getTestServiceUrl1() + " und verwende die WSDL ohne Verschlüsselung");
					// The test environment loads the WSDL from a classpath resource and overrides
					// the endpoint with getTestServiceUrl1.
					service = new GetServiceProcessingAdvisoryWebService(
																		 Utils.getResourceAsURL("/res/fordstar/ows/STAR/Rev5.2.4/WSDL/Templates/GetServiceProcessingAdvisory.wsdl"));
					processPort = service.getGetServiceProcessingAdvisoryStarTransport();
					((BindingProvider) processPort).getRequestContext().put(BindingProvider.ENDPOINT_ADDRESS_PROPERTY, getTestServiceUrl1());

				} else {

					// Outside the test environment the generated service's own WSDL location is
					// used, and the WS-Security policy is installed on the binding.
					service = new GetServiceProcessingAdvisoryWebService();
					processPort = service.getGetServiceProcessingAdvisoryStarTransport();

					// https - Variante
					installWSSecurityPolicy((BindingProvider) processPort);
				}

				Client client = configureClientWithDefaults(processPort);
				this.processPort = processPort;
				enableLog(client);
				// Trace logging of the SOAP traffic follows the setting of the company whose call
				// built the port. The cached port keeps that setting for later companies until it
				// is rebuilt.
				if (companyConfiguration.isFordstarCommTracelogEnabled()) enableDebuglog(logger, client, service, true);

			} catch (KeyStoreException e) {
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

		// Adressierung und SiteCode-Header für die jeweilige Anfrage setzen
		try {
			// Applied on every call, to a cached or a new port, because the one port serves both
			// targets and the site codes of different companies.
			reconfigureAdressing(processPort, adressingTo);
			appendSiteCodeHeader(processPort, companyConfiguration.getSiteCode());
		} catch (SOAPException e) {
			throw new OWSException(e);
		}

		return processPort;
	}

	/**
	 * Kinds of request that executeClaimStatusRequest can perform; ClaimStatus rows are stored
	 * with type 1 and Reconciliation rows with type 2.
	 */
	public static enum ClaimType {
		ClaimStatus,
		Reconciliation
	}

}
