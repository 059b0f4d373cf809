package de.pridanex.plugin.ford.fordstar.lds;

import com.melbevan.lds.org.openapplications.oagis._9.ChangeStatusType;
import com.melbevan.lds.org.openapplications.oagis._9.DescriptionType;
import com.melbevan.lds.org.openapplications.oagis._9.ResponseActionCriteriaType;
import com.melbevan.lds.org.openapplications.oagis._9.ResponseExpressionType;
import com.melbevan.lds.org.openapplications.oagis._9.UpdateType;
import com.melbevan.lds.org.openapplications.oagis._9.unqualifieddatatypes._1.CodeType;
import com.melbevan.lds.org.openapplications.oagis._9.unqualifieddatatypes._1.IdentifierType;
import com.melbevan.lds.org.openapplications.oagis._9.unqualifieddatatypes._1.ObjectFactory;
import com.melbevan.lds.org.openapplications.oagis._9.unqualifieddatatypes._1.TextType;
import com.melbevan.lds.org.starstandard.star._5.AcknowledgeSalesLeadDataAreaType;
import com.melbevan.lds.org.starstandard.star._5.AcknowledgeSalesLeadType;
import com.melbevan.lds.org.starstandard.star._5.AcknowledgeType;
import com.melbevan.lds.org.starstandard.star._5.AddressABIEType;
import com.melbevan.lds.org.starstandard.star._5.ApplicationAreaType;
import com.melbevan.lds.org.starstandard.star._5.ContactABIEType;
import com.melbevan.lds.org.starstandard.star._5.CustomerProspectType;
import com.melbevan.lds.org.starstandard.star._5.DestinationType;
import com.melbevan.lds.org.starstandard.star._5.DocumentIdentificationGroupType;
import com.melbevan.lds.org.starstandard.star._5.DocumentIdentificationType;
import com.melbevan.lds.org.starstandard.star._5.OrganizationABIEType;
import com.melbevan.lds.org.starstandard.star._5.PartyABIEType;
import com.melbevan.lds.org.starstandard.star._5.PersonType;
import com.melbevan.lds.org.starstandard.star._5.PriceABIEType;
import com.melbevan.lds.org.starstandard.star._5.PrivacyType;
import com.melbevan.lds.org.starstandard.star._5.ProcessSalesLeadType;
import com.melbevan.lds.org.starstandard.star._5.RespondSalesLeadDataAreaType;
import com.melbevan.lds.org.starstandard.star._5.RespondSalesLeadType;
import com.melbevan.lds.org.starstandard.star._5.RespondType;
import com.melbevan.lds.org.starstandard.star._5.SalesActivityType;
import com.melbevan.lds.org.starstandard.star._5.SalesLeadDetailType;
import com.melbevan.lds.org.starstandard.star._5.SalesLeadHeaderType;
import com.melbevan.lds.org.starstandard.star._5.SalesLeadLineItemType;
import com.melbevan.lds.org.starstandard.star._5.SalesLeadType;
import com.melbevan.lds.org.starstandard.star._5.SalesLeadVehicleLineItemType;
import com.melbevan.lds.org.starstandard.star._5.SenderType;
import com.melbevan.lds.org.starstandard.star._5.UpdateSalesLeadDataAreaType;
import com.melbevan.lds.org.starstandard.star._5.UpdateSalesLeadType;
import com.melbevan.lds.org.starstandard.star._5.VehicleABIEType;
import com.melbevan.lds.org.starstandard.star._5.codelists.CountryEnumeratedType;
import com.melbevan.lds.org.starstandard.star._5.codelists.LanguageEnumeratedType;
import com.melbevan.lds.org.starstandard.star._5.codelists.PriceEnumeratedType;
import com.melbevan.lds.org.starstandards.webservices._2005._10.transport.process.AcknowledgeSalesLeadContent;
import com.melbevan.lds.org.starstandards.webservices._2005._10.transport.process.AcknowledgeSalesLeadPayload;
import com.melbevan.lds.org.starstandards.webservices._2005._10.transport.process.CriteriaListType;
import com.melbevan.lds.org.starstandards.webservices._2005._10.transport.process.CriteriaLogicStringType;
import com.melbevan.lds.org.starstandards.webservices._2005._10.transport.process.CriteriaType;
import com.melbevan.lds.org.starstandards.webservices._2005._10.transport.process.FilterCriteriaType;
import com.melbevan.lds.org.starstandards.webservices._2005._10.transport.process.FilterType;
import com.melbevan.lds.org.starstandards.webservices._2005._10.transport.process.Manifest;
import com.melbevan.lds.org.starstandards.webservices._2005._10.transport.process.OperationEnumeratedType;
import com.melbevan.lds.org.starstandards.webservices._2005._10.transport.process.PayloadManifest;
import com.melbevan.lds.org.starstandards.webservices._2005._10.transport.process.ProcessSalesLeadContent;
import com.melbevan.lds.org.starstandards.webservices._2005._10.transport.process.ProcessSalesLeadPayload;
import com.melbevan.lds.org.starstandards.webservices._2005._10.transport.process.PullMessageResponse;
import com.melbevan.lds.org.starstandards.webservices._2005._10.transport.process.PullMessageType;
import com.melbevan.lds.org.starstandards.webservices._2005._10.transport.process.PutMessage;
import com.melbevan.lds.org.starstandards.webservices._2005._10.transport.process.bindings.ProcessSalesLeadWebService;
import com.melbevan.lds.org.starstandards.webservices._2005._10.transport.process.bindings.StarTransportPortTypes;
import com.melbevan.lds.org.starstandards.webservices._2005._10.transport.update.RespondSalesLeadContent;
import com.melbevan.lds.org.starstandards.webservices._2005._10.transport.update.RespondSalesLeadPayload;
import com.melbevan.lds.org.starstandards.webservices._2005._10.transport.update.UpdateSalesLeadContent;
import com.melbevan.lds.org.starstandards.webservices._2005._10.transport.update.UpdateSalesLeadPayload;
import com.melbevan.lds.org.starstandards.webservices._2005._10.transport.update.bindings.UpdateSalesLeadWebService;

import de.pridanex.api.cobol.CobolParameter;
import de.pridanex.api.cobol.CobolRuntimeException;
import de.pridanex.api.cobol.CobolRuntimeTimoutException;
import de.pridanex.api.cobol.CobolString;
import de.pridanex.api.comm.socket.ProtocolException;
import de.pridanex.api.comm.socket.ProtocolReturn;
import de.pridanex.api.comm.socket.SimpleLineProtocolHandler;
import de.pridanex.api.db.DatabaseDialect;
import de.pridanex.api.db.DatabaseServer;
import de.pridanex.api.db.file.DatabaseFileBuilder;
import de.pridanex.api.db.file.DatabaseFileException;
import de.pridanex.api.db.file.metadata.Metadata;
import de.pridanex.api.db.file.metadata.MetadataBuilder;
import de.pridanex.api.mail.Attachment;
import de.pridanex.api.mail.MailServer;
import de.pridanex.api.mail.SpecialRecipient;
import de.pridanex.api.plugin.PluginContext;
import de.pridanex.api.utils.FileUtils;
import de.pridanex.api.utils.LoggerUtils;
import de.pridanex.plugin.ford.CompanyConfiguration;
import de.pridanex.plugin.ford.FordCertificateListener;
import de.pridanex.plugin.ford.FordPlugin;
import de.pridanex.plugin.ford.XMLUtils;
import de.pridanex.plugin.ford.fordstar.AbstractFordstarService;
import de.pridanex.plugin.ford.fordstar.FordstarException;
import de.pridanex.shared.JAXBContextLoader;
import de.pridanex.shared.security.DMSUser;
import de.pridanex.shared.security.User;
import de.fernausoft.commons.ConnectionProblemType;
import de.fernausoft.commons.Utils;
import de.fernausoft.commons.parameter.Parameter;
import de.fernausoft.commons.parameter.ParameterList;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.StringWriter;
import java.io.Writer;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.net.SocketAddress;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.spec.InvalidKeySpecException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.SQLXML;
import java.sql.Statement;
import java.sql.Timestamp;
import java.sql.Types;
import java.text.DecimalFormat;
import java.text.MessageFormat;
import java.text.NumberFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.servlet.http.HttpServletRequest;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.util.JAXBSource;
import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.namespace.QName;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPFault;
import javax.xml.transform.Source;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.TransformerFactoryConfigurationError;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;
import javax.xml.ws.BindingProvider;
import javax.xml.ws.Holder;
import javax.xml.ws.soap.SOAPFaultException;

import org.apache.cxf.endpoint.Client;
import org.apache.log4j.Logger;
import org.eclipse.jetty.server.handler.ErrorHandler;
import org.eclipse.jetty.webapp.WebAppContext;
import org.quartz.SchedulerException;

/**
 * Lead Delivery Service
 */

public class LDSContext extends AbstractFordstarService implements SimpleLineProtocolHandler, FordCertificateListener {

	private static Logger logger = Logger.getLogger(LDSContext.class);

	/**
	 * Context path of the Jetty web app that serves the generated lead HTML pages.
	 * LeadErrorHandler matches request URIs against a regular expression that spells out this same
	 * path, so changing this value alone stops the custom 404 page for unknown leads from being
	 * shown.
	 */
	private static final String     WEB_CONTEXT_PATH                 = "/ford/leads";
	/**
	 * Resolved against the plugin directory in transformSalesLead. It is compiled into a
	 * Transformer on first use and then reused for every later lead page.
	 */
	private static final String     XSLT_SALES_LEAD_TRANSFORMATOR    = "xslt/lds/saleslead.xslt";
	/**
	 * Plugin property key. When its value parses as true, start calls enableQA2 before it marks
	 * the context as started, so every later SOAP call goes to that server.
	 */
	private static final String     PARAM_QA2_SERVER                 = "lds.qa2";
	/**
	 * COBOL program that callCobolForFile runs to import one marshalled lead file into the DMS. It
	 * receives the company number and the file's bare name.
	 */
	private static final String     CobolLDSProgramm                 = "001LDSR6.cob";
	static final String             KeyStoreAlias                    = "1";
	static final String             OwnKeyStorePassword              = "";
	/**
	 * Addressing target for the two pull calls, in step 1 (new leads) and step 2 (responses).
	 * getProcessPort and getUpdatePort set the target again on each call, so one cached port can
	 * switch between pull and put.
	 */
	private static final String     TO_PullMessages                  = "urn:ford/star/services/v1/GenericPull";
	/**
	 * Addressing target for the two put calls, in step 5 (acknowledgements) and step 6 (updates).
	 */
	private static final String     TO_PutMessage                    = "urn:ford/star/services/v1.0/SalesLead/EU";
	/**
	 * Zero-pads an ack code to five digits for the acknowledgement's ChangeStatus code. For
	 * example, code 14 becomes "00014" and 0 becomes "00000".
	 */
	private static final NumberFormat FormatStatusCode               = new DecimalFormat("00000");
	/**
	 * Lead request types that checkLeads accepts. Any other value, including a missing one, gets
	 * error code 13. Only for "SL1" are the vehicle line item rules (codes 14 to 17) skipped.
	 */
	private static final String[]    KnownLeadRequestTypeString       = { "A", "BRN", "ML1", "S2D", "SL1", "SLN", "SLR", "TDB", "TDN", "TDR", "TDT", "VE1" };

	/**
	 * Collects the lead IDs of all contents of one pull response by calling the per-message helper
	 * for each content. A null list gives an empty list. Step 1 uses the result only to log which
	 * leads arrived.
	 */
	@SuppressWarnings("unchecked")
	private static List<String> extractLeadIdsFromProcessSalesLeadContent(List<ProcessSalesLeadContent> processSalesLeadContents) {
		List<String> leadIds = new ArrayList<String>();

		if (processSalesLeadContents != null) {
			for (ProcessSalesLeadContent processSalesLeadContent : processSalesLeadContents)
				leadIds.addAll(extractLeadIdsFromProcessSalesLeadType(processSalesLeadContent.getProcessSalesLead()));

			return leadIds;
		} else {
			return leadIds;
		}
	}

	/**
	 * Flattens the detail IDs of every sales lead in one message, in document order. For example,
	 * two sales leads with one and two details give three IDs. A null message or a missing data
	 * area gives an empty list. A detail without an ID makes getID().getValue() throw
	 * NullPointerException.
	 */
	@SuppressWarnings("unchecked")
	private static List<String> extractLeadIdsFromProcessSalesLeadType(ProcessSalesLeadType processSalesLeadType) {
		List<String> leadIds = new ArrayList<String>();

		if (processSalesLeadType != null && processSalesLeadType.getProcessSalesLeadDataArea() != null) {

			for (SalesLeadType salesLeadType : processSalesLeadType.getProcessSalesLeadDataArea().getSalesLead()) {
				for (SalesLeadDetailType salesLeadDetailType : salesLeadType.getSalesLeadDetail())
					leadIds.add(salesLeadDetailType.getID().getValue());
			}
			return leadIds;
		} else {
			return leadIds;
		}
	}

	/**
	 * Shared JAXB object factories. The unqualified one wraps plain strings into code, text and
	 * identifier types. The two transport factories build the SOAP envelopes for the process and
	 * update services, and the star factory builds the message bodies.
	 */
	private static ObjectFactory                                            unqualifiedObjectFactory    = new ObjectFactory();
	private static com.melbevan.lds.org.starstandards.webservices._2005._10.transport.process.ObjectFactory  processTransportFactory = new com.melbevan.lds.org.starstandards.webservices._2005._10.transport.process.ObjectFactory();
	private static com.melbevan.lds.org.starstandards.webservices._2005._10.transport.update.ObjectFactory   updateTransportFactory = new com.melbevan.lds.org.starstandards.webservices._2005._10.transport.update.ObjectFactory();
	private static com.melbevan.lds.org.starstandard.star._5.ObjectFactory                               starFactory       = new com.melbevan.lds.org.starstandard.star._5.ObjectFactory();

	/**
	 * Wraps a raw string in the unqualified CodeType. The sibling helpers below do the same for
	 * TextType and IdentifierType. createApplicationArea and sendUpdates build their fixed header
	 * values through these three.
	 */
	private static CodeType createUnqualifiedCode(String value) {
		CodeType type = unqualifiedObjectFactory.createCodeType();
		type.setValue(value);
		return type;
	}

	private static TextType createUnqualifiedText(String value) {
		TextType type = unqualifiedObjectFactory.createTextType();
		type.setValue(value);
		return type;
	}

	private static IdentifierType createUnqualifiedIdentifier(String value) {
		IdentifierType type = unqualifiedObjectFactory.createIdentifierType();
		type.setValue(value);
		return type;
	}

	/**
	 * Linear search that compares each array element with equals. A null searchString never
	 * matches, so a lead without a request type string yields false, which checkLeads turns into
	 * error 13. The array's elements themselves must not be null.
	 */
	private static boolean containsString(String[] array, String searchString) {
		for (int i = 0; i < array.length; i++)
			if (array[i].equals(searchString)) {
				return true;
			}
		return false;
	}

	/**
	 * Set only as the last action of a successful start. While it is false, executeLDS returns at
	 * once. This also keeps the cycle away from the JAXB loaders, which are still null before
	 * start.
	 */
	private boolean                                                         started                     = false;
	private DatabaseServer                                                  databaseServer              = null;
	/**
	 * Cached SOAP ports, one per service. They are built lazily inside the synchronized getters
	 * and reset to null by certificateUpdated, so the next request rebuilds them with the new
	 * certificate.
	 */
	private StarTransportPortTypes                                          processPort                 = null;
	private com.melbevan.lds.org.starstandards.webservices._2005._10.transport.update.bindings.StarTransportPortTypes updatePort = null;
	/**
	 * Never created on disk. The code uses only its parent directory, resourceBase, as the place
	 * where files that failed are kept for later analysis.
	 */
	private File                                                            debugBase;
	/**
	 * Created in start. This loader is bound to ProcessSalesLeadContent and used in step 1 to
	 * marshal each received ProcessSalesLead into the psl table's XML column.
	 */
	private JAXBContextLoader                                               processSalesLeadJAXBContextLoader = null;
	/**
	 * Created in start and bound to SalesLeadType. Steps 2 to 6 use it to marshal single SalesLead
	 * elements and to unmarshal the stored psl XML again.
	 */
	private JAXBContextLoader                                               salesLeadJAXBContextLoader  = null;
	/**
	 * Built once from the XSLT on first use. Its only caller is transformSalesLead, which step 4
	 * calls inside the synchronized executeLDS, so the instance is never used by two threads at
	 * once.
	 */
	private Transformer                                                     transformer                 = null;
	private File                                                            resourceBase                = null;
	/**
	 * Directory in which the rendered lead pages are written as <leadId>.html. The Jetty context
	 * serves it under WEB_CONTEXT_PATH.
	 */
	private File                                                            webResourceBase             = null;

	/**
	 * Switched on and off by the "defect" protocol action. While it is true, createApplicationArea
	 * writes an overlong system version into every outgoing header so that the remote side rejects
	 * the message.
	 */
	private boolean                                                         defect                      = false;

	/**
	 * Prepares the directories, registers this object as line-protocol handler, adds the web
	 * context with the custom 404 handler and subscribes to certificate changes. No cron job and
	 * no JAXB loaders are set up here, so start must still be called before any lead processing
	 * happens.
	 */
	public LDSContext(FordPlugin fordPlugin, PluginContext pluginContext) throws LDSException {
		super(fordPlugin, pluginContext);

		databaseServer = pluginContext.getServerContext().getDatabaseServer();
		resourceBase = new File(pluginContext.getPluginWorkDirectory(), "lds");
		resourceBase.mkdirs();

		debugBase = new File(resourceBase, "debug");

		webResourceBase = new File(resourceBase, "webapp");
		webResourceBase.mkdirs();

		// Routes socket commands for this target to protocolHandle. The commands "lo", "execute"
		// and "defect" are handled there.
		pluginContext.getServerContext().getSocketEngine().addSimpleLineProtocolHandler("FORD::LDS", this);

		// The web context only serves static files from webResourceBase. Requests for pages not
		// yet written fall through to LeadErrorHandler.
		WebAppContext webAppContext = new WebAppContext();
		webAppContext.setContextPath(WEB_CONTEXT_PATH);
		webAppContext.setErrorHandler(new LeadErrorHandler());
		webAppContext.setResourceBase(webResourceBase.getAbsolutePath());
		pluginContext.getServerContext().getHttpServer().addHandler(webAppContext);

		fordPlugin.addFordCertificateListener(this);

	}

	/**
	 * Synchronized on the same monitor as getProcessPort and getUpdatePort, so a reset cannot
	 * interleave with half-built port construction. The next request then builds fresh ports.
	 */
	@Override
	public synchronized void certificateUpdated() {
		processPort = null;
		updatePort = null;
	}

	/**
	 * Starts the scheduling only when the configured database dialect is PostgreSQL. Otherwise it
	 * logs a warning and returns, leaving started false, so every later executeLDS call does
	 * nothing. A scheduler failure is rethrown as LDSException, and started then also stays false.
	 */
	public void start() throws LDSException {

		if (databaseServer.getDatabaseDialect() != DatabaseDialect.POSTGRESQL) {
			logger.warn("Die Schnittstelle LDS kann nicht gestartet werden, da keine externe Postgresql-Datenbank eingestellt wurde");
			return;
		}

		// The Quartz expression "0 0/10 * * * ?" fires at second 0 of every tenth minute. The job
		// is registered before the JAXB loaders exist, but a firing in between does nothing
		// because started is only set further down.
		try {
			// Lead Cronjob einstellen
			Date nextSchedule = pluginContext.getServerContext().getCronSystem().addQuarzCronJob(LDSCronJob.class, "0 0/10 * * * ?");

			processSalesLeadJAXBContextLoader = JAXBContextLoader.newInstance(ProcessSalesLeadContent.class);
			salesLeadJAXBContextLoader = JAXBContextLoader.newInstance(SalesLeadType.class);

			// A missing property parses as false, so the QA2 server is used only when it is
			// explicitly enabled.
			if (Boolean.parseBoolean(pluginContext.getProperty(PARAM_QA2_SERVER))) {
				logger.warn("ACHTUNG!! Die Kommunikation für LDS findet über den QA2 Server von Ford statt!!");
				enableQA2();
			}

			// From here on executeLDS really runs. The date logged is the first firing time that
			// the cron system returned.
			started = true;
			logger.debug("LDS erfolgreich gestartet. Nächste planmäßige Ausführung: " + FordPlugin.dateFormat_DefaultFullDateWithTime.format(nextSchedule));
		} catch (SchedulerException e) {
			throw new LDSException("Fehler bei der Einstellung des Cronjobs", e);
		}
	}

	/**
	 * Parses "<action> <arguments>" and dispatches on the action. For example, "execute" gives
	 * action "execute" with empty arguments. Input that starts with a space or any other non-word,
	 * non-hyphen character does not match and returns the generic "unknown action" error. An
	 * unknown word returns an error that names the action.
	 */
	public ProtocolReturn protocolHandle(SocketAddress remoteAddress, User user, String target, String input) throws ProtocolException {
		// Grundsätzlicher Aufbau ist action ParameterList
		Pattern p = Pattern.compile("([\\w-]+)(.*)?");

		Matcher m = p.matcher(input);

		// matches() must cover the whole input. Because the second group takes everything after
		// the action, any non-empty action prefix is accepted, and the remainder is handed to
		// Utils.parseParameter.
		if (m.matches()) {
			String action = m.group(1);
			String arguments = m.group(2);
			ParameterList params = Utils.parseParameter(arguments);

			// LeadOpen
			if ("lo".equals(action)) {
				// "lo" needs a DMSUser, because the company number used to find the lead comes
				// from that user. A missing user or a user of another type raises
				// ProtocolException instead of returning an error reply.
				DMSUser dmsUser = null;
				if (user != null) {
					if (user instanceof DMSUser)
						dmsUser = (DMSUser) user;
					else
						throw new ProtocolException("Falscher Benutzertyp");
				} else {
					throw new ProtocolException("Es wurde kein Benutzer angegeben");
				}

				// Several leadId parameters may be given. All of them are processed in one
				// transaction below.
				if (!params.notEmpty("leadId"))
					return ProtocolReturn.ErrorReturn("-ERR Parameter unvollständig");

				int firma = dmsUser.getFirma();

				Parameter[] leadIds = params.getParameters("leadId");

				Connection c = null;
				PreparedStatement ps = null;
				ResultSet rs = null;
				String sql = null;

				boolean previousAC = false;
				boolean success = false;
				// Autocommit is switched off so that all leads of one request change together.
				// success is set only after the loop finishes, so the finally block commits then
				// and rolls back in every other case. For example, with lead A in state 1 and lead
				// B unknown, A is first set to 2, but the early return for B rolls that change
				// back.
				try {
					c = databaseServer.getConnection();
					previousAC = c.getAutoCommit();
					c.setAutoCommit(false);

					for (Parameter parameter : leadIds) {
						String leadId = parameter.getValue();

						// The lookup is limited to the user's company through the psl row, so a
						// lead ID that belongs to another company is reported as not found.
						sql = "SELECT sld.id, sld.internal_state"
								+ " FROM ford_lds_sld AS sld"
								+ "   JOIN ford_lds_sl AS sl ON sld.ford_lds_sl_id = sl.id"
								+ "   JOIN ford_lds_psl AS psl ON sl.ford_lds_psl_id = psl.id"
								+ " WHERE psl.company_code = ?"
								+ "   AND sld.lead_id = ?";
						ps = c.prepareStatement(sql);
						ps.setInt(1, firma);
						ps.setString(2, leadId);

						// Only the first matching row is used. If the same lead ID was received
						// twice for the company, the row the database returns first is the one
						// updated.
						rs = ps.executeQuery();
						if (!rs.next()) {
							logger.error("Der angegebene Lead '" + leadId + "' konnte für die firma "
									+ firma + " nicht gefunden werden");
							return ProtocolReturn.ErrorReturn("Der angegebene Lead konnte nicht gefunden werden");
						}

						int sldId = rs.getInt(1);
						int internalState = rs.getInt(2);

						// Closes this query's statement and result set before ps is reused for the
						// update. The finally block then closes only what ps and rs still point
						// to.
						closeResources(ps, rs);

						LoggerUtils.info(logger, "Anwender ''{0}'' ({1}) markiert den Lead {2} als 'geöffnet'", user.getUserName(), user.getName(), leadId);

						// State 0 means the lead has not yet been delivered to the DMS, so it
						// cannot be opened, and the request fails. State 2 means already opened,
						// and the request is logged and ignored. Any other state moves the lead to
						// 2 and stamps its open time.
						if (internalState == 0) {
							return ProtocolReturn.ErrorReturn("Der angegebene Lead wurde noch nicht an das DMS übertragen");
						} else if (internalState == 2) {
							logger.warn("Lead " + leadId + " wurde bereits als geöffnet markiert. Ignoriere dieses LO-Event");
						} else {
							// Setting internal_open_time is what makes step 6 pick this lead up
							// again. The update query there selects leads whose last external
							// update is older than their open time and then reports an "LO"
							// activity.
							sql = "UPDATE ford_lds_sld"
									+ " SET internal_state = 2, internal_open_time = NOW(), change_time = NOW()"
									+ " WHERE id = ?";
							ps = c.prepareStatement(sql);
							ps.setInt(1, sldId);

							ps.executeUpdate();
							ps.close();
						}
					}
					success = true;
					return ProtocolReturn.OkReturn;
				} catch (SQLException e) {
					logger.error("Feher bei der Datenbankabfrage", e);
					return ProtocolReturn.ErrorReturn("Interner Fehler bei der Datenbankabfrage. Bitte protokoll prüfen.");
				} finally {
					// Commit and rollback failures are swallowed, so the reply already chosen by
					// the try block is still returned. The earlier autocommit mode is restored
					// before the connection is closed.
					if (c != null) {
						if (success)
							try {
								c.commit();
							} catch (SQLException sqlException) {
							}
						else
							try {
								c.rollback();
							} catch (SQLException sqlException) {
							}

						try {
							c.setAutoCommit(previousAC);
						} catch (SQLException sqlException) {
						}
					}
					closeResources(ps, rs, c);
				}
			} else if ("execute".equals(action)) {
				// Runs a full cycle on the caller's thread and waits for it. Unlike executeCron,
				// it does not skip test environments, but the started flag and the Sunday rule in
				// executeLDS still apply. Errors are handled inside executeLDS, so the reply is
				// always OK.
				executeLDS();
				return ProtocolReturn.OkReturn;
			} else if ("defect".equals(action)) {
				// "enable" wins if both parameters are given. With neither parameter, this branch
				// falls through to the plain OK reply at the end.
				if (params.containsParameter("enable")) {
					logger.warn("Die Fehlerprovokation wurde aktiviert!");
					defect = true;
					return ProtocolReturn.WarnReturn("Die Fehlerprovokation wurde aktiviert!");
				} else if (params.containsParameter("disable")) {
					logger.info("Die Fehlerprovokation wurde deaktiviert!");
					defect = false;
					return ProtocolReturn.OkReturn("Die Fehlerprovokation wurde deaktiviert!");
				}
			} else {
				return ProtocolReturn.ErrorReturn("Unbekannte action " + action);
			}
		} else {
			return ProtocolReturn.ErrorReturn("Unbekannte action");
		}
		// Reached only by "defect" without "enable" or "disable". Every other path has already
		// returned.
		return ProtocolReturn.OkReturn;
	}

	/**
	 * Entry point for scheduled runs. In a test environment the cycle is skipped entirely, so
	 * there only the "execute" command runs it.
	 */
	protected void executeCron() {
		if (pluginContext.isTestEnvironment()) {
			logger.debug("Testumgebung: Cronjobs werden nicht ausgeführt");
		} else {
			executeLDS();
		}
	}

	/**
	 * Synchronized, so scheduled and manual runs never overlap. It also shares the monitor with
	 * the port getters. Each company with LDS enabled and a site code runs the six steps in order:
	 * step 4 only delivers leads that step 3 accepted, step 5 only acknowledges rows step 3 has
	 * checked, and step 6 needs both the acknowledgement state from step 5 and a delivery or open
	 * time from step 4 or "lo".
	 */
	private synchronized void executeLDS() {
		if (!started)
			return;

		// Uses the JVM's default time zone and locale calendar. On Sundays nothing is exchanged,
		// and the cycle returns before looking at any company.
		if (Calendar.getInstance().get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
			if (pluginContext.isDevelopmentEnvironment())
				logger.warn("Sonntags keine Fordstar-Kommunikation");
			else
				logger.trace("Sonntags keine Fordstar-Kommunikation");
			return;
		}

		// An exception in one company's steps is caught inside the loop, so the following
		// companies are still processed.
		List<CompanyConfiguration> configs = fordPlugin.getCompanyConfigurations();
		for (CompanyConfiguration config : configs) {
			if (config.isLdsEnabled()) {
				String dealerNumber = config.getSiteCode();

				// Without a site code, no ports can be addressed and no dealer number can be
				// built, so the company is skipped with an error log.
				if (dealerNumber == null) {
					logger.error("Für Firma " + config.getFirma().getFirmenNr() + " kann keine LDS-Kommunikation durchgeführt werden. Es wurde noch keine Händlernummer eingestellt!");
					continue;
				}

				logger.debug("Beginne Verarbeitung für Firma " + config.getFirma().getFirmenNr() + " mit der Händlernummer " + config.getSiteCode());

				// step is incremented before each call, so when an exception occurs it names the
				// step that failed. For example, a failure inside sendLeadToDMS leaves step at 4.
				// The steps after the failing one are not run for this company in this cycle.
				int step = 0;
				try {
					step++;
					logger.trace("Schritt 1: Abruf der Leads von Ford");
					// Eigentliche Verarbeitung
					processSalesLead(config);

					step++;
					logger.trace("Schritt 2: Abruf der Responds auf vormals gesendeter Updates");
					respondSalesLead(config);

					step++;
					logger.trace("Schritt 3: Interne Prüfung neuer Leads");
					checkLeads(config);

					step++;
					logger.trace("Schritt 4: Übergabe neuer und akzeptierter LEADS an das DMS");
					sendLeadToDMS(config);

					step++;
					logger.trace("Schritt 5: Senden der Acknowledges");
					sendAcknowledges(config);

					step++;
					logger.trace("Schritt 6: Senden der Updates");
					sendUpdates(config);
				} catch (LDSException | RuntimeException e) {
					// Only LDSException and RuntimeException are caught. Anything else escapes
					// executeLDS and stops the loop over the remaining companies.
					String stepName = "Unbekannt";

					switch (step) {
					case 1:
						stepName = "Abruf der Leads von Ford";
						break;
					case 2:
						stepName = "Abruf der Responds auf vormals gesendeter Updates";
						break;
					case 3:
						stepName = "Interne Prüfung neuer Leads";
						break;
					case 4:
						stepName = "Übergabe neuer und akzeptierter LEADS an das DMS";
						break;
					case 5:
						stepName = "Senden anstehender Acknowledgements";
						break;
					case 6:
						stepName = "Senden anstehender Updates";
						break;
					}

					String message = "Fehler während der Verarbeitung von LDS für Firma " + config.getFirma().getFirmenNr() + " in Schritt " + step + " (" + stepName + ")";
					// Auf Verbindungsprobleme / externene Fehler prüfen
					ConnectionProblemType exceptionType = Utils.checkForConnectionProblemSource(e);

					// If Utils classifies the exception as anything other than FOREIGN_EXCEPTION,
					// or checkForWellKnownTemporarilyProblems recognizes it, the problem counts as
					// temporary: it is logged as a warning and no mail is sent. The next cycle,
					// ten minutes later, retries the same work.
					if (exceptionType != ConnectionProblemType.FOREIGN_EXCEPTION || checkForWellKnownTemporarilyProblems(e)) {
						logger.warn(message);
						if (logger.isDebugEnabled()) {
							logger.debug("Stacktrace zur vorherigen Warnung", e);
						}

						LoggerUtils.warn(logger, "[Firma:{0}, HändlerNummer:{1}, Abfrage:{2}] Temporäres Problem seitens von Ford erkannt: ''{3}''. Es erfolgt keine Benachrichtigung per Mail", config.getFirma().getFirmenNr(), config.getSiteCode(),
								"LDS Schritt " + step + " (" + stepName + ")", e.getMessage());
					} else {
						logger.error(message, e);
						// Fault code and fault string are added only when the caught exception
						// itself is a SOAPFaultException. A fault wrapped inside an LDSException
						// is reported only through the attached exception.
						if (e instanceof SOAPFaultException) {
							SOAPFaultException soapException = (SOAPFaultException) e;
							SOAPFault fault = soapException.getFault();

							String faultCode = fault.getFaultCode();
							String faultString = fault.getFaultString();

							message += "\n";
							message += "Fault-Code: " + faultCode + "\n";
							message += "Fault-String: " + faultString;
						}

						// Mail goes to the vendor recipient, with the exception attached, only for
						// errors not classified as temporary above.
						pluginContext.getServerContext().getMailServer().sendNotification(MailServer.NotificationType.Error, SpecialRecipient.VENDOR, "Ford::LDS", "Verarbeitungsfehler", message, e);

					}
				}
				logger.debug("Verarbeitung für Firma " + config.getFirma().getFirmenNr() + " abgeschlossen");
			}
		}
	}

	/**
	 * Builds the process-service port on first use. In a test environment it loads the bundled
	 * WSDL without encryption and points the endpoint at the test URL. Otherwise it uses the
	 * default WSDL and installs the WS-Security policy. Checked exceptions from key and
	 * certificate handling are wrapped in LDSException.
	 */
	private synchronized StarTransportPortTypes getProcessPort(CompanyConfiguration companyConfiguration, String adressingTo) throws LDSException {
		StarTransportPortTypes processPort = this.processPort;
		if (processPort == null) {
			try {
				ProcessSalesLeadWebService service = null;

				if (pluginContext.isTestEnvironment()) {
					logger.warn("Testumgebung: Setze Endpunkt auf " + getTestServiceUrl1() + " und verwende die WSDL ohne Verschlüsselung");
					service = new ProcessSalesLeadWebService(Utils.getResourceAsURL("/res/fordstar/ldsvmi/ProcessSalesLead_LDS.wsdl"));
					processPort = service.getProcessSalesLeadStarTransport();

					((BindingProvider) processPort).getRequestContext().put(BindingProvider.ENDPOINT_ADDRESS_PROPERTY, getTestServiceUrl1());
				} else {
					service = new ProcessSalesLeadWebService();
					processPort = service.getProcessSalesLeadStarTransport();

					installWSSecurityPolicy((BindingProvider) processPort);
				}

				// The field is assigned only after the client has been configured. If construction
				// fails, the cache stays null and the next call tries again.
				Client client = configureClientWithDefaults(processPort);

				this.processPort = processPort;

				enableLog(client);
				// Trace logging is decided only when the port is built. Because the port is
				// shared, the setting of the company that happens to trigger the build applies to
				// every company until the port is rebuilt.
				if (companyConfiguration.isFordstarCommTracelogEnabled()) {
					enableDebuglog(logger, client, service, true);
				}

			} catch (KeyStoreException e) {
				throw new LDSException(e);
			} catch (NoSuchAlgorithmException e) {
				throw new LDSException(e);
			} catch (CertificateException e) {
				throw new LDSException(e);
			} catch (FileNotFoundException e) {
				throw new LDSException(e);
			} catch (IOException e) {
				throw new LDSException(e);
			} catch (InvalidKeySpecException e) {
				throw new LDSException(e);
			} catch (FordstarException e) {
				throw new LDSException(e);
			}
		}
		// Runs on every call, not only after construction. The shared port has to be re-addressed
		// for the requested pull or put target and carry the site code header of the current
		// company before each request.
		try {
			reconfigureAdressing(processPort, adressingTo);
			appendSiteCodeHeader(processPort, companyConfiguration.getSiteCode());
			return processPort;

		} catch (SOAPException e) {
			throw new LDSException(e);
		}
	}

	/**
	 * Same lazy build, caching and per-call re-addressing as getProcessPort, but for the update
	 * service used by steps 2 and 6. It is reset by certificateUpdated as well.
	 */
	private synchronized com.melbevan.lds.org.starstandards.webservices._2005._10.transport.update.bindings.StarTransportPortTypes getUpdatePort(CompanyConfiguration companyConfiguration, String adressingTo) throws LDSException {
		com.melbevan.lds.org.starstandards.webservices._2005._10.transport.update.bindings.StarTransportPortTypes updatePort = this.updatePort;
		if (updatePort == null) {
			try {
				UpdateSalesLeadWebService service = null;

				if (pluginContext.isTestEnvironment()) {
					logger.warn("Testumgebung: Setze Endpunkt auf " + getTestServiceUrl2() + " und verwende die WSDL ohne Verschlüsselung");
					service = new UpdateSalesLeadWebService(Utils.getResourceAsURL("/res/fordstar/ldsvmi/UpdateSalesLead_LDS.wsdl"));
					updatePort = service.getUpdateSalesLeadStarTransport();

					((BindingProvider) updatePort).getRequestContext().put(BindingProvider.ENDPOINT_ADDRESS_PROPERTY, getTestServiceUrl2());
				} else {
					service = new UpdateSalesLeadWebService();
					updatePort = service.getUpdateSalesLeadStarTransport();

					installWSSecurityPolicy((BindingProvider) updatePort);
				}

				Client client = configureClientWithDefaults(updatePort);
				this.updatePort = updatePort;

				enableLog(client);
				if (companyConfiguration.isFordstarCommTracelogEnabled()) {
					enableDebuglog(logger, client, service, true);
				}

			} catch (KeyStoreException e) {
				throw new LDSException(e);
			} catch (NoSuchAlgorithmException e) {
				throw new LDSException(e);
			} catch (CertificateException e) {
				throw new LDSException(e);
			} catch (FileNotFoundException e) {
				throw new LDSException(e);
			} catch (IOException e) {
				throw new LDSException(e);
			} catch (InvalidKeySpecException e) {
				throw new LDSException(e);
			} catch (FordstarException e) {
				throw new LDSException(e);
			}
		}
		try {
			reconfigureAdressing(updatePort, adressingTo);
			appendSiteCodeHeader(updatePort, companyConfiguration.getSiteCode());
		} catch (SOAPException e) {
			throw new LDSException(e);
		}
		return updatePort;
	}

	/**
	 * schritt 1
	 * 
	 * @param companyConfiguration
	 * @throws LDSException
	 */
	private void processSalesLead(CompanyConfiguration companyConfiguration) throws LDSException {
		// Step 1 pulls new lead messages in pages and stores each one. Each message becomes one
		// psl row holding the full XML, one sl row per sales lead position and one sld row per
		// detail. The stored positions (sl_index, sld_index) let later steps find the same element
		// in the stored XML again. A copy of every non-empty response is also archived as a
		// database file.
		ClassLoader previousContextClassloader = null;
		DatabaseFileBuilder databaseFileBuilder = fileServer.createDatabaseFileBuilder();
		MetadataBuilder metadataBuilder = fileServer.createMetadataBuilder();
		try {
			// Für die Dauer der Verarbeitung den Classloader des Plugins als Context-Classloader setzen
			previousContextClassloader = Thread.currentThread().getContextClassLoader();
			Thread.currentThread().setContextClassLoader(LDSContext.class.getClassLoader());

			LoggerUtils.debug(logger, "Rufe Leads von Ford ab (ProcessSalesLead). Firma:{0}, Händerlnummer:{1}", companyConfiguration.getFirma().getFirmenNr(), companyConfiguration.getSiteCode());

			Connection c = null;
			PreparedStatement ps = null;
			ResultSet rs = null;
			try {
				// Pages of at most 10 items are pulled. The loop repeats as long as
				// isMoreDataAvailable reports more data on the port after a call.
				boolean moreData = false;
				do {
					moreData = false;
					// The filter asks only for "Process" verb and "SalesLead" noun messages, with
					// both criteria joined by AND.
					PullMessageType pullMessage = new PullMessageType();
					pullMessage.setMaxItems(BigInteger.valueOf(10));
					FilterType filterType = new FilterType();
					FilterCriteriaType filterCriteriaType = new FilterCriteriaType();

					CriteriaListType criteriaListType = new CriteriaListType();
					CriteriaType criteriaType = new CriteriaType();
					CriteriaLogicStringType criteriaLogicStringType = new CriteriaLogicStringType();

					criteriaLogicStringType.setOperation(OperationEnumeratedType.AND);
					criteriaLogicStringType.setValue("Process");
					criteriaType.setVerb(criteriaLogicStringType);

					criteriaLogicStringType = new CriteriaLogicStringType();
					criteriaLogicStringType.setOperation(OperationEnumeratedType.AND);
					criteriaLogicStringType.setValue("SalesLead");
					criteriaType.setNoun(criteriaLogicStringType);

					criteriaListType.getCriteria().add(criteriaType);

					filterCriteriaType.getCriteriaList().add(criteriaListType);

					filterType.setFilterCriteria(filterCriteriaType);

					pullMessage.setFilter(filterType);

					// No payload manifest holder is passed, so no manifest is requested back from
					// the pull call.
					Holder<PayloadManifest> payloadManifestHolder = null;

					// The port is fetched again on every page because getProcessPort also sets the
					// addressing and the site code header.
					StarTransportPortTypes port = getProcessPort(companyConfiguration, TO_PullMessages);

					PullMessageResponse response = null;
					try {
						// saveLastLog runs in finally, so the communication log is kept even when
						// the call throws. The exception itself still propagates and ends step 1.
						response = port.pullMessage(pullMessage, payloadManifestHolder);
					} finally {
						saveLastLog(companyConfiguration.getFirma().getFirmenNr(), "Process SalesLead Anfrage", "LDS");
					}

					moreData = isMoreDataAvailable(port);
					if (moreData)
						logger.debug("Es gibt noch weitere Daten die in einem Folgeaufruf abgerufen werden müssen");

					// A response without a payload would throw NullPointerException here. Only the
					// content list being empty is treated as "no data".
					ProcessSalesLeadPayload payload = response.getPayload();

					if (payload.getContent().size() != 0) {

						List<String> leadIdList = extractLeadIdsFromProcessSalesLeadContent(payload.getContent());

						LoggerUtils.info(logger, "[Firma:{0}, HändlerNummer:{1}] Es gibt {2} LDS-Datensätze einzuspielen. LeadIDs: {3}",
								companyConfiguration.getFirma().getFirmenNr(),
								companyConfiguration.getDealerNumber(),
								payload.getContent().size(),
								Utils.joinArray(", ", leadIdList));

						// The archive copy is best effort. A failure is logged and ignored, so the
						// leads are still stored below.
						try {
							byte buf[] = marshallToByteArray(payload, "PullMessageResponse");

							databaseFileBuilder
									.from(new ByteArrayInputStream(buf))
									.setSize(buf.length)
									.setName("processSalesLead.xml")
									.setCompanyCode(companyConfiguration.getFirma().getFirmenNr())
									.setMediaType("text/xml")
									.autoDeleteIn(Duration.ofDays(FordPlugin.AUTO_DELETE_OFFSET_DAYS_NORMAL_FILES))
									.withMetadata(metadataBuilder
											.setDirection(Metadata.Direction.Incoming)
											.withDescription("Empfangene LDS-Daten")
											.addTag("LDS").build())
									.build();
						} catch (DatabaseFileException | IOException | JAXBException e) {
							logger.error("Konnte die Daten nicht in der Datenbank speichern");
						}

						// The connection is opened only when the first non-empty page arrives and
						// is reused for later pages. No transaction is opened, so the inserts
						// follow the connection's own commit mode.
						if (c == null)
							c = databaseServer.getConnection();
						// A single timestamp for the whole page, so all rows written from one pull
						// share the same receive and change time.
						Date now = new Date();
						for (ProcessSalesLeadContent content : payload.getContent()) {

							ProcessSalesLeadType processSalesLead = content.getProcessSalesLead();

							// The sender's reference ID is stored with the message. Step 3 flags a
							// later message from the same company with the same reference as a
							// duplicate, and step 5 echoes it in the acknowledgement.
							String referenceId = processSalesLead.getApplicationArea().getSender().getReferenceID().getValue();

							StringWriter out = new StringWriter();
							// The stored XML is what steps 3 to 6 unmarshal again. They find leads
							// by list position, so the indexes written below must match the list
							// order in this serialized document.
							processSalesLeadJAXBContextLoader.createMarshaller(true).marshal(new JAXBElement<ProcessSalesLeadType>(new QName("http://www.starstandard.org/STAR/5", "ProcessSalesLead"), ProcessSalesLeadType.class, processSalesLead), out);

							String sql = "INSERT INTO ford_lds_psl (company_code, reference_id, bod, recieve_time) VALUES(?,?,?,?)";
							SQLXML sqlxml = c.createSQLXML();
							sqlxml.setString(out.toString());

							// RETURN_GENERATED_KEYS returns the new psl id, which becomes the
							// foreign key of the sl rows.
							ps = c.prepareStatement(sql, Statement.RETURN_GENERATED_KEYS);
							int col = 1;
							ps.setInt(col++, companyConfiguration.getFirma().getFirmenNr());
							ps.setString(col++, referenceId);
							ps.setSQLXML(col++, sqlxml);
							ps.setTimestamp(col++, new Timestamp(now.getTime()));

							ps.executeUpdate();
							rs = ps.getGeneratedKeys();
							rs.next();
							int ford_lds_psl_id = rs.getInt(1);

							rs.close();
							ps.close();

							// i is the sales lead's zero-based position in the message. It is
							// stored as sl_index and later used with List.get and List.remove.
							for (int i = 0; i < processSalesLead.getProcessSalesLeadDataArea().getSalesLead().size(); i++) {
								SalesLeadType salesLead = processSalesLead.getProcessSalesLeadDataArea().getSalesLead().get(i);

								sql = "INSERT INTO ford_lds_sl (ford_lds_psl_id, sl_index) VALUES(?,?)";
								ps = c.prepareStatement(sql, Statement.RETURN_GENERATED_KEYS);
								ps.setInt(1, ford_lds_psl_id);
								ps.setInt(2, i);
								ps.executeUpdate();
								rs = ps.getGeneratedKeys();
								rs.next();
								int ford_lds_sl_id = rs.getInt(1);
								rs.close();
								ps.close();

								// One sld row per detail, with its zero-based position and lead
								// ID. ack_code is not set here, and step 3 picks up exactly the
								// rows where it is null.
								for (int j = 0; j < salesLead.getSalesLeadDetail().size(); j++) {

									SalesLeadDetailType salesLeadDetail = salesLead.getSalesLeadDetail().get(j);
									String leadId = salesLeadDetail.getID().getValue();

									sql = "INSERT INTO ford_lds_sld (ford_lds_sl_id, sld_index, lead_id, change_time) VALUES(?,?,?,?)";
									ps = c.prepareStatement(sql);
									col = 1;
									ps.setInt(col++, ford_lds_sl_id);
									ps.setInt(col++, j);
									ps.setString(col++, leadId);
									ps.setTimestamp(col++, new Timestamp(now.getTime()));
									ps.executeUpdate();
									ps.close();
								}
							}
						}
					} else {
						logger.debug("Es wurden keine Daten geliefert");
					}
				} while (moreData);
			} catch (JAXBException e) {
				throw new LDSException(e);
			} catch (SQLException e) {
				throw new LDSException(e);
			} finally {
				closeResources(ps, rs, c);
			}
		} finally {
			if (previousContextClassloader != null)
				Thread.currentThread().setContextClassLoader(previousContextClassloader);
		}
	}

	/**
	 * Schritt 2
	 * 
	 * @param companyConfiguration
	 * @throws LDSException
	 */
	@SuppressWarnings("unchecked")
	private void respondSalesLead(CompanyConfiguration companyConfiguration) throws LDSException {
		// Step 2 pulls the responses to updates sent in step 6 and records them. Each response is
		// matched to its update row by the sender reference, which is the UUID that step 6 used as
		// message ID, together with the lead ID. Rejected updates trigger an admin mail with the
		// payload attached, and unmatched responses are saved to disk and reported to the vendor.
		ClassLoader previousContextClassloader = null;
		DatabaseFileBuilder databaseFileBuilder = fileServer.createDatabaseFileBuilder();
		MetadataBuilder metadataBuilder = fileServer.createMetadataBuilder();
		try {
			// Für die Dauer der Verarbeitung den Classloader des Plugins als Context-Classloader setzen
			previousContextClassloader = Thread.currentThread().getContextClassLoader();
			Thread.currentThread().setContextClassLoader(LDSContext.class.getClassLoader());

			LoggerUtils.debug(logger, "Rufe Responds von Ford ab (RespondsSalesLead). Firma:{0}, Händerlnummer:{1}", companyConfiguration.getFirma().getFirmenNr(), companyConfiguration.getSiteCode());

			Connection c = null;
			PreparedStatement ps = null;
			ResultSet rs = null;
			try {
				// The connection is opened up front and, like in step 1, used without an explicit
				// transaction.
				c = databaseServer.getConnection();

				boolean moreData = false;
				do {
					// Same paging as step 1: up to 10 items per call, repeated while more data is
					// reported.
					moreData = false;
					com.melbevan.lds.org.starstandards.webservices._2005._10.transport.update.PullMessageType pullMessage = new com.melbevan.lds.org.starstandards.webservices._2005._10.transport.update.PullMessageType();
					pullMessage.setMaxItems(BigInteger.valueOf(10));
					com.melbevan.lds.org.starstandards.webservices._2005._10.transport.update.FilterType filterType = updateTransportFactory.createFilterType();
					com.melbevan.lds.org.starstandards.webservices._2005._10.transport.update.FilterCriteriaType filterCriteriaType = updateTransportFactory.createFilterCriteriaType();

					com.melbevan.lds.org.starstandards.webservices._2005._10.transport.update.CriteriaListType criteriaListType = updateTransportFactory.createCriteriaListType();
					com.melbevan.lds.org.starstandards.webservices._2005._10.transport.update.CriteriaType criteriaType = updateTransportFactory.createCriteriaType();
					com.melbevan.lds.org.starstandards.webservices._2005._10.transport.update.CriteriaLogicStringType criteriaLogicStringType = updateTransportFactory.createCriteriaLogicStringType();

					// The filter asks for "Respond" verb and "SalesLead" noun messages.
					criteriaLogicStringType.setOperation(com.melbevan.lds.org.starstandards.webservices._2005._10.transport.update.OperationEnumeratedType.AND);
					criteriaLogicStringType.setValue("Respond");
					criteriaType.setVerb(criteriaLogicStringType);

					criteriaLogicStringType = updateTransportFactory.createCriteriaLogicStringType();
					criteriaLogicStringType.setOperation(com.melbevan.lds.org.starstandards.webservices._2005._10.transport.update.OperationEnumeratedType.AND);
					criteriaLogicStringType.setValue("SalesLead");
					criteriaType.setNoun(criteriaLogicStringType);

					criteriaListType.getCriteria().add(criteriaType);

					filterCriteriaType.getCriteriaList().add(criteriaListType);

					filterType.setFilterCriteria(filterCriteriaType);

					pullMessage.setFilter(filterType);

					Holder<com.melbevan.lds.org.starstandards.webservices._2005._10.transport.update.PayloadManifest> payloadManifestHolder = null;

					// The update port is re-addressed to the pull target here. Step 6 later points
					// the same port at the put target.
					com.melbevan.lds.org.starstandards.webservices._2005._10.transport.update.bindings.StarTransportPortTypes port = getUpdatePort(companyConfiguration, TO_PullMessages);
					com.melbevan.lds.org.starstandards.webservices._2005._10.transport.update.PullMessageResponse response = null;

					try {
						// saveLastLog in finally keeps the log even when the pull fails.
						response = port.pullMessage(pullMessage, payloadManifestHolder);
					} finally {
						saveLastLog(companyConfiguration.getFirma().getFirmenNr(), "Respond SalesLead Anfrage", "LDS");
					}

					moreData = isMoreDataAvailable(port);
					if (moreData)
						logger.debug("Es gibt noch weitere Daten die in einem Folgeaufruf abgerufen werden müssen");

					RespondSalesLeadPayload payload = response.getPayload();

					// A non-empty page is archived first, as in step 1, with any failure only
					// logged.
					if (payload.getContent().size() > 0) {

						LoggerUtils.info(logger, "[Firma:{0}, HändlerNummer:{1}] Es gibt {2} LDS-Updates einzuspielen", companyConfiguration.getFirma().getFirmenNr(), companyConfiguration.getDealerNumber(), payload.getContent().size());

						try {
							byte buf[] = marshallToByteArray(payload, "PullMessageResponse");

							databaseFileBuilder
									.from(new ByteArrayInputStream(buf))
									.setSize(buf.length)
									.setName("respondSalesLead.xml")
									.setCompanyCode(companyConfiguration.getFirma().getFirmenNr())
									.setMediaType("text/xml")
									.autoDeleteIn(Duration.ofDays(FordPlugin.AUTO_DELETE_OFFSET_DAYS_NORMAL_FILES))
									.withMetadata(metadataBuilder
											.setDirection(Metadata.Direction.Incoming)
											.withDescription("Empfangene LDS-Updates")
											.addTag("LDS").build())
									.build();
						} catch (DatabaseFileException | IOException | JAXBException e) {
							logger.error("Konnte die Daten nicht in der Datenbank speichern");
						}

						// Iterates the same payload that was archived above.
						for (RespondSalesLeadContent respondSalesLeadContent : response.getPayload().getContent()) {
							RespondSalesLeadType respondSalesLead = respondSalesLeadContent.getRespondSalesLead();

							// The sender reference of the response is compared with
							// updates.message_id, which step 6 filled with its generated reference
							// ID.
							ApplicationAreaType applicationArea = respondSalesLead.getApplicationArea();
							String messageReference = applicationArea.getSender().getReferenceID().getValue();

							RespondSalesLeadDataAreaType respondSalesLeadDataArea = respondSalesLead.getRespondSalesLeadDataArea();
							RespondType respond = respondSalesLeadDataArea.getRespond();

							// Response criteria and sales leads are paired by position: criterion
							// i belongs to sales lead i. If there are more criteria than sales
							// leads, get(i) throws IndexOutOfBoundsException and step 2 fails.
							for (int i = 0; i < respond.getResponseCriteria().size(); i++) {
								ResponseActionCriteriaType responseActionCriteria = respond.getResponseCriteria().get(i);
								SalesLeadType salesLead = respondSalesLeadDataArea.getSalesLead().get(i);
								// Only the first detail's ID identifies the lead. Step 6 sends
								// exactly one detail per sales lead.
								String leadId = salesLead.getSalesLeadDetail().get(0).getID().getValue();

								// The returned SalesLead is stored as XML in response_bod of the
								// matched update row.
								StringWriter stringWriter = new StringWriter();
								salesLeadJAXBContextLoader.createMarshaller(true).marshal(new JAXBElement<SalesLeadType>(new QName("http://www.starstandard.org/STAR/5", "SalesLead"), SalesLeadType.class, salesLead), stringWriter);
								SQLXML sqlxml = c.createSQLXML();
								sqlxml.setString(stringWriter.toString());

								// At most one matching update row is expected. Only the first row
								// returned is updated.
								String sql = "SELECT updates.id, updates.send_bod, send_time"
										+ " FROM ford_lds_updates AS updates"
										+ " JOIN ford_lds_sld AS sld ON updates.ford_lds_sld_id = sld.id"
										+ " WHERE updates.message_id = ?"
										+ " AND sld.lead_id = ?";
								ps = c.prepareStatement(sql);
								int col = 1;
								ps.setString(col++, messageReference);
								ps.setString(col++, leadId);

								rs = ps.executeQuery();
								if (rs.next()) {
									col = 1;
									int updateId = rs.getInt(col++);
									// The stored send XML and send time are read but not used.
									rs.getSQLXML(col++).getString();
									rs.getTimestamp(col++);
									ps.close();
									rs.close();

									// Stores the action code text, the returned sales lead and the
									// time the response arrived on the update row found above.
									sql = "UPDATE ford_lds_updates set response = ?, response_bod = ?, response_time = ? WHERE id = ?";
									ps = c.prepareStatement(sql);
									col = 1;

									String responseExpressionCode = responseActionCriteria.getResponseExpression().getActionCode();
									String responseExpressionXpath = responseActionCriteria.getResponseExpression().getValue();
									String code = responseActionCriteria.getChangeStatus().getCode().getValue();
									String descritpion = responseActionCriteria.getChangeStatus().getDescription().getValue();

									ps.setString(col++, responseExpressionCode);
									ps.setSQLXML(col++, sqlxml);
									ps.setTimestamp(col++, new Timestamp(System.currentTimeMillis()));
									ps.setInt(col++, updateId);
									ps.executeUpdate();
									ps.close();

									// Any action code other than exactly "Accepted" counts as a
									// rejection. The response row is still stored above before the
									// admin is notified.
									if (!"Accepted".equals(responseExpressionCode)) {
										logger.error("Update zu lead '" + leadId + "' wurde abgelehnt!");
										logger.error("Xpath: " + responseExpressionXpath);
										logger.error("Fehlercode: " + code);
										logger.error("Details: " + descritpion);

										File tmpFile = null;

										// The whole page payload is attached to the mail, not just
										// the rejected lead. If marshalling fails, the mail is
										// still sent, without attachment.
										try {
											tmpFile = marshall(payload, "PullMessageResponse", "UTF-8");
										} catch (Exception e) {
											logger.error("Bem Speichern der LDS-Daten für die Fehlermail kam es zu einem unerwarteten Fehler", e);
										}

										Attachment atts[] = null;

										if (tmpFile != null) {
											Attachment att = new Attachment(tmpFile, "PullMessageResponse.xml");
											atts = new Attachment[] { att };
										}
										pluginContext.getServerContext().getMailServer().sendNotification(MailServer.NotificationType.Error, SpecialRecipient.ADMIN, "Ford::LDS", "Lead-Update Ablehnungen",
												"Das Update zu lead '" + leadId + "' wurde abgelehnt!\n" +
														"Xpath: " + responseExpressionXpath + "\n" +
														"Fehlercode: " + code + "\n" +
														"Details: " + descritpion, null, atts);

										// The temporary file is removed once the mail has been
										// sent.
										if (tmpFile != null)
											tmpFile.delete();
									}
								} else {
									// No update row matches this reference and lead. Nothing is
									// written to the database, and the payload is kept for
									// analysis instead.
									ps.close();
									rs.close();
									logger.error("Die eingegangene Nachricht mit der Reference '" + messageReference + "' konnte keinem gesendeten Update zugeordnet werden");

									File tmpFile = null;

									try {
										tmpFile = marshall(payload, "PullMessageResponse", "UTF-8");
										// The target is resourceBase, the parent of debugBase, and
										// the file keeps its temporary name. Errors while saving
										// or mailing are logged and do not stop the loop.
										File target = new File(debugBase.getParentFile(), tmpFile.getName());
										FileUtils.move(tmpFile, target);
										logger.error("Die Daten wurde zur späteren Analyse nach '" + target.getAbsolutePath() + "' kopiert");

										pluginContext.getServerContext().getMailServer().sendNotification(MailServer.NotificationType.Error, SpecialRecipient.VENDOR, "Ford::LDS", "Fehler beim Verarbeiten eines Respond-BODs",
												"Die eingegangene Nachricht konnte keinem gesendeten Update zugeordnet werden\n" +
														"Die Daten wurde zur späteren Analyse nach '" + target.getAbsolutePath() + "' kopiert", null,
												Attachment.fromFiles(target));
									} catch (Exception e) {
										logger.error("Bem Speichern der LDS-Daten kam es zu einem unerwarteten Fehler", e);
									} finally {
										if (tmpFile != null)
											tmpFile.delete();
									}
								}
							}
						}
					} else {
						logger.debug("Es wurden keine Daten geliefert");
					}
				} while (moreData);
			} catch (JAXBException e) {
				throw new LDSException(e);
			} catch (SQLException e) {
				throw new LDSException(e);
			} finally {
				closeResources(ps, rs, c);
			}
		} finally {
			if (previousContextClassloader != null)
				Thread.currentThread().setContextClassLoader(previousContextClassloader);
		}
	}

	/**
	 * Schritt 3
	 * 
	 * @param companyConfiguration
	 * @throws LDSException
	 */
	@SuppressWarnings("unchecked")
	private void checkLeads(CompanyConfiguration companyConfiguration) throws LDSException {

		// Step 3 validates every detail that has no ack_code yet and stores the result in the sld
		// row. The result is 0 with a lead XPath on success, or an error code with an XPath and a
		// description. The query has no company filter, so the first company processed in a cycle
		// validates pending rows of all companies. Everything runs in one transaction: any failure
		// rolls back every result, and the rows stay pending for the next cycle.
		Connection c = null;
		PreparedStatement ps = null;
		ResultSet rs = null;
		PreparedStatement ps2 = null;
		ResultSet rs2 = null;

		// Remembers whether autocommit was on, so the finally block can restore exactly the
		// earlier mode.
		boolean previousAutocommit = true;
		boolean transactionSucceeded = false;

		try {
			c = databaseServer.getConnection();
			previousAutocommit = c.getAutoCommit();
			if (previousAutocommit) {
				c.setAutoCommit(false);
			}

			// Datensätze holen, welche noch nicht mit einem AckCode versehen wurden
			// Es wird ggf. mehrfach der selbe BOD angefasst
			String sql = "SELECT psl.id, psl.company_code, psl.reference_id, psl.bod, sl.sl_index, sld.id, sld.sld_index, sld.lead_id"
					+ " FROM ford_lds_sld AS sld"
					+ " JOIN ford_lds_sl AS sl ON sld.ford_lds_sl_id = sl.id"
					+ " JOIN ford_lds_psl AS psl ON sl.ford_lds_psl_id = psl.id"
					+ " WHERE sld.ack_code IS NULL"
					+ " ORDER BY psl.id";
			// Rows are ordered by psl.id, so older messages are checked first. The duplicate check
			// below relies on ids growing with arrival order.
			rs = c.createStatement().executeQuery(sql);

			while (rs.next()) {
				int col = 1;
				int pslId = rs.getInt(col++);
				int companyCode = rs.getInt(col++);
				String referenceId = rs.getString(col++);
				// The stored message is unmarshalled once per detail row, so a message with
				// several details is parsed several times.
				ProcessSalesLeadType processSalesLead = (ProcessSalesLeadType) ((JAXBElement<?>) salesLeadJAXBContextLoader.createUnmarshaller().unmarshal(rs.getCharacterStream(col++))).getValue();

				int salesLeadIndex = rs.getInt(col++);
				int salesLeadDetailsId = rs.getInt(col++);
				int salesLeadDetailIndex = rs.getInt(col++);
				// The lead ID column is read only to advance col, and its value is not used.
				rs.getString(col++);

				SalesLeadType salesLead = processSalesLead.getProcessSalesLeadDataArea().getSalesLead().get(salesLeadIndex);
				SalesLeadDetailType salesLeadDetail = salesLead.getSalesLeadDetail().get(salesLeadDetailIndex);

				// The first failing check sets these values, and the nested else branches make
				// sure no later check overwrites them. errorCode 0 together with a null xpath
				// means every check passed.
				String xpath = null;
				int errorCode = 0;
				String errorDetails = null;
				IdentifierType manufacturerCustomerID = null;

				// Looks for an older message (smaller id) with the same company and reference ID.
				// For example, with messages 5 and 9 both carrying reference R for company 1,
				// every detail of 9 gets code 99, and message 5 is checked normally.
				sql = "SELECT 1"
						+ " FROM ford_lds_psl"
						+ " WHERE company_code = ?"
						+ " AND reference_id = ?"
						+ " AND id < ?";
				ps2 = c.prepareStatement(sql);
				ps2.setInt(1, companyCode);
				ps2.setString(2, referenceId);
				ps2.setInt(3, pslId);

				// Only the duplicate case skips every content check. A new reference goes through
				// the full header chain below.
				rs2 = ps2.executeQuery();
				// Prüfung auf doppelte Lead Referenzen
				if (rs2.next()) {
					// Lead mit diesem referenceId wurde bereits verarbeitet
					ps2.close();
					rs2.close();

					// XPath positions are one-based while sl_index is zero-based, so index 0 is
					// written as "/star:SalesLead[1]".
					xpath = MessageFormat.format("/star:SalesLead[{0}]", salesLeadIndex + 1);
					errorCode = 99;
					errorDetails = "Duplicate ReferenceId";
				} else {
					ps2.close();
					rs2.close();

					// Prüfung auf nicht erlaubte und/oder leere Optionen

					SalesLeadHeaderType salesLeadHeader = salesLead.getSalesLeadHeader();

					// Mandatory header elements are checked outermost first: header (2),
					// DocumentDateTime (3), LeadCreationDateTime (4), CustomerProspect (5),
					// ProspectParty (6) and ManufacturerCustomerID (7).
					if (salesLeadHeader == null) {
						xpath = MessageFormat.format("/star:SalesLead[{0}]", salesLeadIndex + 1);
						errorCode = 2;
						errorDetails = "SalesLeadHeader absent";
					} else {
						XMLGregorianCalendar documentDateTime = salesLeadHeader.getDocumentDateTime();

						if (documentDateTime == null) {
							xpath = MessageFormat.format("/star:SalesLead[{0}]/star:SalesLeadHeader", salesLeadIndex + 1);
							errorCode = 3;
							errorDetails = "DocumentDateTime absent";
						} else {
							XMLGregorianCalendar leadCreationDateTime = salesLeadHeader.getLeadCreationDateTime();

							if (leadCreationDateTime == null) {
								xpath = MessageFormat.format("/star:SalesLead[{0}]/star:SalesLeadHeader", salesLeadIndex + 1);
								errorCode = 4;
								errorDetails = "LeadCreationDateTime absent";
							} else {
								CustomerProspectType customerProspect = salesLeadHeader.getCustomerProspect();

								if (customerProspect == null) {
									xpath = MessageFormat.format("/star:SalesLead[{0}]/star:SalesLeadHeader", salesLeadIndex + 1);
									errorCode = 5;
									errorDetails = "CustomerProspect absent";
								} else {
									PartyABIEType prospectParty = customerProspect.getProspectParty();

									if (prospectParty == null) {
										xpath = MessageFormat.format("/star:SalesLead[{0}]/star:SalesLeadHeader/star:CustomerProspect", salesLeadIndex + 1);
										errorCode = 6;
										errorDetails = "ProspectParty absent";
									} else {
										manufacturerCustomerID = prospectParty.getManufacturerCustomerID();

										if (manufacturerCustomerID == null) {
											xpath = MessageFormat.format("/star:SalesLead[{0}]/star:SalesLeadHeader/star:CustomerProspect/star:ProspectParty", salesLeadIndex + 1);
											errorCode = 7;
											errorDetails = "ManufacturerCustomerID absent";
										} else {

											// The organization, contact, person and address checks
											// (codes 8 to 11, 12 and 18 to 26) apply only when a
											// SpecifiedOrganization is present. Without one, a
											// lead with a customer ID goes straight on to the
											// request type checks.
											if (prospectParty.getSpecifiedOrganization() != null) {
												OrganizationABIEType specifiedOrganization = prospectParty.getSpecifiedOrganization();

												// Only the first primary contact is checked. Further
												// contacts are ignored.
												if (specifiedOrganization.getPrimaryContact().size() == 0) {
													xpath = MessageFormat.format("/star:SalesLead[{0}]/star:SalesLeadHeader/star:CustomerProspect/star:ProspectParty/star:SpecifiedOrganization", salesLeadIndex + 1);
													errorCode = 8;
													errorDetails = "PrimaryContact absent";
												} else {
													ContactABIEType primaryContact = specifiedOrganization.getPrimaryContact().get(0);

													if (primaryContact.getTypeCode() == null) {
														xpath = MessageFormat.format("/star:SalesLead[{0}]/star:SalesLeadHeader/star:CustomerProspect/star:ProspectParty/star:SpecifiedOrganization/star:PrimaryContact[1]", salesLeadIndex + 1);
														errorCode = 9;
														errorDetails = "TypeCode absent";
													} else {
														String typeCode = primaryContact.getTypeCode().getValue();

														// TypeCode must be exactly "I" or "B", and case
														// matters, so "b" gets code 10.
														if (typeCode == null || (!"I".equals(typeCode) && !"B".equals(typeCode))) {
															xpath = MessageFormat.format("/star:SalesLead[{0}]/star:SalesLeadHeader/star:CustomerProspect/star:ProspectParty/star:SpecifiedOrganization/star:PrimaryContact[1]/star:TypeCode", salesLeadIndex + 1);
															errorCode = 10;
															errorDetails = "Illegal value of TypeCode. Only 'I' or 'B' are allowd";
														} else {
															// BusinessTypeCode is optional. If present, it must
															// have exactly 3 characters (else 11) and may only
															// appear with TypeCode "B" (else 12). For example,
															// "AB" gives 11 whatever the type, and "ABC" with
															// type "I" gives 12.
															if (specifiedOrganization.getBusinessTypeCode() != null) {
																String businessTypeCode = specifiedOrganization.getBusinessTypeCode().getValue();
																if (businessTypeCode == null || businessTypeCode.length() != 3) {
																	xpath = MessageFormat.format("/star:SalesLead[{0}]/star:SalesLeadHeader/star:CustomerProspect/star:ProspectParty/star:SpecifiedOrganization/star:BusinessTypeCode", salesLeadIndex + 1);
																	errorCode = 11;
																	errorDetails = "Wrong length of BusinessTypeCode. Must be of length 3";
																} else {
																	if (!"B".equals(typeCode)) {
																		xpath = MessageFormat.format("/star:SalesLead[{0}]/star:SalesLeadHeader/star:CustomerProspect/star:ProspectParty/star:SpecifiedOrganization/star:BusinessTypeCode", salesLeadIndex + 1);
																		errorCode = 12;
																		errorDetails = "BusinessTypeCode is only allowed for business contacts";
																	}
																}
															}
															// The person and address checks run only if the
															// business type check above found no error.
															if (errorCode == 0) {
																PersonType specifiedPerson = primaryContact.getSpecifiedPerson();

																if (specifiedPerson == null) {
																	xpath = MessageFormat.format("/star:SalesLead[{0}]/star:SalesLeadHeader/star:CustomerProspect/star:ProspectParty/star:SpecifiedOrganization/star:PrimaryContact[1]", salesLeadIndex + 1);
																	errorCode = 18;
																	errorDetails = "SpecifiedPerson absent";
																} else {
																	AddressABIEType residenceAddress = specifiedPerson.getResidenceAddress();

																	if (residenceAddress == null) {
																		xpath = MessageFormat.format("/star:SalesLead[{0}]/star:SalesLeadHeader/star:CustomerProspect/star:ProspectParty/star:SpecifiedOrganization/star:PrimaryContact[1]/star:SpecifiedPerson", salesLeadIndex + 1);
																		errorCode = 19;
																		errorDetails = "ResidenceAddress absent";
																	} else {

																		TextType lineOne = residenceAddress.getLineOne();
																		TextType cityName = residenceAddress.getCityName();
																		CodeType postcode = residenceAddress.getPostcode();
																		// The address fields LineOne, CityName and Postcode
																		// are mandatory only when the person has no
																		// telephone and no URI communication. For example, a
																		// person with one phone number and an empty LineOne
																		// passes, as long as CountryID is set and lines two
																		// to four are absent.
																		boolean checkMandatoryAddress = true;
																		if (specifiedPerson.getTelephoneCommunication().size() > 0)
																			checkMandatoryAddress = false;
																		if (specifiedPerson.getURICommunication().size() > 0)
																			checkMandatoryAddress = false;
																		String countryId = residenceAddress.getCountryID();

																		// CountryID is always required, and an empty string
																		// counts as missing (code 20).
																		if (countryId == null || "".equals(countryId)) {
																			xpath = MessageFormat.format("/star:SalesLead[{0}]/star:SalesLeadHeader/star:CustomerProspect/star:ProspectParty/star:SpecifiedOrganization/star:PrimaryContact[1]/star:SpecifiedPerson/star:ResidenceAddress", salesLeadIndex + 1);
																			errorCode = 20;
																			errorDetails = "CountryID absent";
																		} else {
																			// LineTwo, LineThree and LineFour must be absent
																			// whether contact data exists or not, giving codes
																			// 21, 22 and 23.
																			if (residenceAddress.getLineTwo() != null) {
																				xpath = MessageFormat.format("/star:SalesLead[{0}]/star:SalesLeadHeader/star:CustomerProspect/star:ProspectParty/star:SpecifiedOrganization/star:PrimaryContact[1]/star:SpecifiedPerson/star:ResidenceAddress/star:LineTwo", salesLeadIndex + 1);
																				errorCode = 21;
																				errorDetails = "LineTwo not allowed";
																			} else {
																				if (residenceAddress.getLineThree() != null) {
																					xpath = MessageFormat.format("/star:SalesLead[{0}]/star:SalesLeadHeader/star:CustomerProspect/star:ProspectParty/star:SpecifiedOrganization/star:PrimaryContact[1]/star:SpecifiedPerson/star:ResidenceAddress/star:LineThree", salesLeadIndex + 1);
																					errorCode = 22;
																					errorDetails = "LineThree not allowed";
																				} else {
																					if (residenceAddress.getLineFour() != null) {
																						xpath = MessageFormat.format("/star:SalesLead[{0}]/star:SalesLeadHeader/star:CustomerProspect/star:ProspectParty/star:SpecifiedOrganization/star:PrimaryContact[1]/star:SpecifiedPerson/star:ResidenceAddress/star:LineFour", salesLeadIndex + 1);
																						errorCode = 23;
																						errorDetails = "LineFour not allowed";
																					} else {
																						// The mandatory fields are checked in the order
																						// LineOne (24), CityName (25) and Postcode (26). An
																						// empty value counts the same as a missing one.
																						if (checkMandatoryAddress) {
																							if (lineOne == null || lineOne.getValue() == null || "".equals(lineOne.getValue())) {
																								xpath = MessageFormat.format("/star:SalesLead[{0}]/star:SalesLeadHeader/star:CustomerProspect/star:ProspectParty/star:SpecifiedOrganization/star:PrimaryContact[1]/star:SpecifiedPerson/star:ResidenceAddress", salesLeadIndex + 1);
																								errorCode = 24;
																								errorDetails = "LineOne absent";
																							} else {
																								if (cityName == null || cityName.getValue() == null || "".equals(cityName.getValue())) {
																									xpath = MessageFormat.format("/star:SalesLead[{0}]/star:SalesLeadHeader/star:CustomerProspect/star:ProspectParty/star:SpecifiedOrganization/star:PrimaryContact[1]/star:SpecifiedPerson/star:ResidenceAddress", salesLeadIndex + 1);
																									errorCode = 25;
																									errorDetails = "CityName absent";
																								} else {
																									if (postcode == null || postcode.getValue() == null || "".equals(postcode.getValue())) {
																										xpath = MessageFormat.format("/star:SalesLead[{0}]/star:SalesLeadHeader/star:CustomerProspect/star:ProspectParty/star:SpecifiedOrganization/star:PrimaryContact[1]/star:SpecifiedPerson/star:ResidenceAddress", salesLeadIndex + 1);
																										errorCode = 26;
																										errorDetails = "Postcode absent";
																									} // postcode
																								} // lineone
																							}
																						} // prüfe auf Pflichtfelder

																					} // ResidenceAddress LineoFour
																				} // ResidenceAddress LineThree
																			} // ResidenceAddress LineTwo
																		} // ResidenceAddress CountryID
																	} // ResidenceAddress absent
																} // SpecifiedPerson absent
															} // ErrorCode == 0
														} // typeCode valid
													} // typeCode absent
												} // PrimaryContact absent
											}
											// The request type and vehicle checks run only when
											// every earlier check passed, including the case where
											// no organization was present.
											if (errorCode == 0) {
												// Prüfung auf richtiges Fill der einzelen ProspectTypen

												String leadRequestTypeString = salesLeadDetail.getLeadRequestTypeString();

												// A missing or unknown LeadRequestTypeString gives
												// code 13, and its XPath includes the detail's
												// one-based position.
												if (!containsString(KnownLeadRequestTypeString, leadRequestTypeString)) {
													xpath = MessageFormat.format("/star:SalesLead[{0}]/star:SalesLeadDetail[{1}]/star:LeadRequestTypeString", salesLeadIndex + 1, salesLeadDetailIndex + 1);
													errorCode = 13;
													errorDetails = "Unrecognised Lead Request Type";
												} else {
													SalesLeadLineItemType salesLeadLineItemType = salesLeadDetail.getSalesLeadLineItem();
													// For every known type except "SL1", and only when
													// vehicle line items exist, the first vehicle line
													// item is checked. The XPath therefore always names
													// vehicle line item 1.
													if (!"SL1".equals(leadRequestTypeString) && salesLeadLineItemType != null && salesLeadLineItemType.getSalesLeadVehicleLineItem().size() > 0) {
														// Preise dürfen nur mit 0.00 gesetzt sein
														SalesLeadVehicleLineItemType salesLeadVehicleLineItem = salesLeadDetail.getSalesLeadLineItem().getSalesLeadVehicleLineItem().get(0);
														if (salesLeadVehicleLineItem.getPricingABIE() != null) {
															for (int priceIndex = 0; priceIndex < salesLeadVehicleLineItem.getPricingABIE().getPrice().size(); priceIndex++) {
																PriceABIEType price = salesLeadVehicleLineItem.getPricingABIE().getPrice().get(priceIndex);
																// Only GROSS_DISCOUNT_AMOUNT and TOTAL prices are
																// restricted. Other price codes may carry any
																// amount.
																if (price.getPriceCode() == PriceEnumeratedType.GROSS_DISCOUNT_AMOUNT || price.getPriceCode() == PriceEnumeratedType.TOTAL) {
																	// compareTo ignores scale, so 0.00 counts as zero,
																	// whereas BigDecimal.equals would treat 0.00 and 0
																	// as different. A price without a ChargeAmount
																	// throws NullPointerException, which ends the whole
																	// step as an internal validation error.
																	if (price.getChargeAmount().getValue().compareTo(new BigDecimal(0)) != 0) {
																		xpath = MessageFormat.format("/star:SalesLead[{0}]/star:SalesLeadDetail[{1}]/star:SalesLeadLineItem/star:SalesLeadVehicleLineItem[{2}]/star:PricingABIE/star:Price[{3}]/star:ChargeAmount", salesLeadIndex + 1, salesLeadDetailIndex + 1, 1, priceIndex + 1);
																		errorCode = 14;
																		errorDetails = "ChargeAmount not zero for " + leadRequestTypeString + " Lead Request Type";
																		break;
																	}
																}
															}
														}
														// After the price check, the same line item must
														// have no AdditionalMedia (15), no
														// AlternateVehicleIdentificationGroup (16) and no
														// Option (17), checked in that order.
														if (errorCode == 0) {
															if (salesLeadVehicleLineItem.getAdditionalMedia().size() != 0) {
																xpath = MessageFormat.format("/star:SalesLead[{0}]/star:SalesLeadDetail[{1}]/star:SalesLeadLineItem/star:SalesLeadVehicleLineItem[{2}]/star:AdditionalMedia", salesLeadIndex + 1, salesLeadDetailIndex + 1, 1);
																errorCode = 15;
																errorDetails = "AdditionalMedia not allowed for " + leadRequestTypeString + " Lead Request Type";
															} else {
																if (salesLeadVehicleLineItem.getAlternateVehicleIdentificationGroup() != null) {
																	xpath = MessageFormat.format("/star:SalesLead[{0}]/star:SalesLeadDetail[{1}]/star:SalesLeadLineItem/star:SalesLeadVehicleLineItem[{2}]/AlternateVehicleIdentificationGroup", salesLeadIndex + 1, salesLeadDetailIndex + 1, 1);
																	errorCode = 16;
																	errorDetails = "AlternateVehicleIdentificationGroup not allowed for " + leadRequestTypeString + " Lead Request Type";
																} else {
																	if (salesLeadVehicleLineItem.getOption().size() != 0) {
																		xpath = MessageFormat.format("/star:SalesLead[{0}]/star:SalesLeadDetail[{1}]/star:SalesLeadLineItem/star:SalesLeadVehicleLineItem[{2}]/Option", salesLeadIndex + 1, salesLeadDetailIndex + 1, 1);
																		errorCode = 17;
																		errorDetails = "Option not allowed for " + leadRequestTypeString + " Lead Request Type";
																	}
																}
															}
														}
													}
												}
											}
										}
									}
								} // CustomerProspect absent
							} // LeadCreationDateTime absent
						} // DocumentDateTime absent
					} // SalesLeadHeader absent
				} // Duplicate ReferenceId
				// Sanity check of the chain above: whenever an XPath was set, the code and the
				// description must be set too. Otherwise the step throws, and the whole
				// transaction is rolled back.
				if (xpath != null)
					if (errorCode == 0 || errorDetails == null)
						throw new LDSException("Fehler bei der Prüfung auf Fehler: Es wurde entweder kein Fehler-Code gesetzt oder keine Fehlerbeschreibung angegeben");

				// An accepted lead still gets an XPath pointing at its sales lead. Step 5 appends
				// it to the acknowledgement's response expression.
				if (xpath == null) {
					// Bestätigung, da kein Fehler aufgetreten ist
					xpath = MessageFormat.format("/star:SalesLead[{0}]", salesLeadIndex + 1);
				}

				// Ergebnis der Prüfung speichern
				sql = "UPDATE public.ford_lds_sld"
						+ " SET ack_code=?, ack_error_xpath=?, ack_error_description=?, ford_customer_id=?, change_time=?"
						+ " WHERE id=?";
				// The update is written while rs is still open on the same connection, inside the
				// one transaction started above.
				ps = c.prepareStatement(sql);

				col = 1;
				ps.setInt(col++, errorCode);
				// For code 0 the description is stored as NULL. Step 5 sends "Success" for such
				// rows.
				if (errorCode != 0) {
					ps.setString(col++, xpath);
					ps.setString(col++, errorDetails);
				} else {
					ps.setString(col++, xpath);
					ps.setNull(col++, Types.NULL);
				}

				// The customer ID is stored whenever it was found, even when a later check failed.
				// It is NULL only if the chain stopped at or before code 7.
				if (manufacturerCustomerID != null)
					ps.setString(col++, manufacturerCustomerID.getValue());
				else
					ps.setNull(col++, Types.NULL);

				ps.setTimestamp(col++, new Timestamp(System.currentTimeMillis()));

				ps.setInt(col++, salesLeadDetailsId);

				ps.executeUpdate();
				ps.close();
			}
			// One commit for all checked rows. If the commit is never reached, every row of this
			// run keeps ack_code NULL and is checked again next cycle.
			c.commit();
			transactionSucceeded = true;
		} catch (SQLException e) {
			throw new LDSException(e);
		} catch (JAXBException e) {
			throw new LDSException(e);
		} catch (RuntimeException e) {
			// Runtime failures such as a missing element or an index that does not fit the stored
			// XML are wrapped, so executeLDS reports them as a step 3 failure.
			throw new LDSException("Interner Fehler bei der Validierung neuer Leads", e);
		} finally {
			// Any exit without a successful commit rolls back, whether the exception was wrapped
			// or not.
			if (!transactionSucceeded) {
				if (c != null) {
					try {
						c.rollback();
					} catch (SQLException e) {
						e.printStackTrace();
					}
				}
			}
			// Only the last statement and result set created in the loop are still open here. The
			// ones of earlier iterations were closed inside the loop.
			if (ps != null)
				try {
					ps.close();
				} catch (SQLException sqlException) {
				}
			if (rs != null)
				try {
					rs.close();
				} catch (SQLException sqlException) {
				}
			if (c != null) {
				try {
					c.setAutoCommit(previousAutocommit);
				} catch (SQLException sqlException) {
				}
				try {
					c.close();
				} catch (SQLException sqlException) {
				}
			}
		}
	}

	/**
	 * Schritt 4
	 * 
	 * @param companyConfiguration
	 * @throws LDSException
	 */
	@SuppressWarnings("unchecked")
	private void sendLeadToDMS(CompanyConfiguration companyConfiguration) throws LDSException {
		// Step 4 hands each message with at least one accepted, undelivered detail to the DMS. It
		// reloads the stored XML, removes the rejected sales leads, writes the rest to a file and
		// runs the COBOL import. After a successful import it renders one HTML page per remaining
		// sales lead and marks the accepted details as delivered (internal_state 1). There is no
		// explicit transaction, and a COBOL failure stops the step, leaving the remaining messages
		// for the next cycle.
		String sql = null;

		Connection c = null;
		PreparedStatement ps = null;
		ResultSet rs = null;

		PreparedStatement ps2 = null;
		ResultSet rs2 = null;

		int col = 0;
		File fileForDMS = null;
		try {
			// The connection is used in its default commit mode, so each update below stands on
			// its own.
			c = databaseServer.getConnection();

			// Alle ProcessSalesLeads mit einem akzeptierten Lead, der noch nicht ins DMS eingespielt wurde
			sql = "SELECT psl.id, psl.bod"
					+ " FROM ford_lds_sld AS sld"
					+ " JOIN ford_lds_sl AS sl ON sld.ford_lds_sl_id = sl.id"
					+ " JOIN ford_lds_psl AS psl ON sl.ford_lds_psl_id = psl.id"
					+ " WHERE sld.ack_code IS NOT NULL"
					+ " AND sld.ack_code = 0"
					+ " AND internal_state = 0"
					+ " AND psl.company_code = ?"
					+ " GROUP BY psl.id";
			// Groups by message, so a message with several accepted details is delivered only once
			// per cycle.
			ps = c.prepareStatement(sql);
			ps.setInt(1, companyConfiguration.getFirma().getFirmenNr());

			rs = ps.executeQuery();

			// The outer result set stays open while the inner query and the updates run on the
			// same connection.
			while (rs.next()) {
				col = 1;
				int pslId = rs.getInt(col++);
				// The message is reloaded from the psl XML, so the removals below only change this
				// in-memory copy.
				ProcessSalesLeadType processSalesLead = (ProcessSalesLeadType) ((JAXBElement<?>) salesLeadJAXBContextLoader.createUnmarshaller().unmarshal(rs.getCharacterStream(col++))).getValue();

				sql = "SELECT sl.sl_index, sld.id, sld.ack_code"
						+ " FROM ford_lds_sld AS sld"
						+ " JOIN ford_lds_sl AS sl ON"
						+ "\tsld.ford_lds_sl_id = sl.id"
						+ " JOIN ford_lds_psl AS psl ON sl.ford_lds_psl_id = psl.id"
						+ " WHERE psl.id = ?"
						+ " ORDER BY sl.sl_index desc";
				// Reads every detail of the message, whatever its state, so the list of accepted
				// details is rebuilt from scratch each time.
				ps2 = c.prepareStatement(sql);
				ps2.setInt(1, pslId);
				rs2 = ps2.executeQuery();

				// Collects the sld ids that the final update marks as delivered, or that receive
				// the COBOL error text on failure.
				List<Integer> sldIds = new ArrayList<Integer>();

				// Die sortierung ist absteigend für das Löschen --> Die Verschiebung bleibt hier unter Kontrolle
				while (rs2.next()) {
					col = 1;
					int slIndex = rs2.getInt(col++);
					int sldId = rs2.getInt(col++);
					int ackCode = rs2.getInt(col++);

					// The rows come in descending sl_index order, so removing a lead never shifts
					// the position of a lead still to be removed. For example, with leads at 0, 1
					// and 2 and leads 0 and 2 rejected, index 2 is removed first and then index 0,
					// leaving the old lead 1. In ascending order, removing 0 first would make
					// index 2 invalid.
					if (ackCode != 0) {
						// Abgelehnte Leads nicht übertragen, sie werden aus dem BOD entfernt
						processSalesLead.getProcessSalesLeadDataArea().getSalesLead().remove(slIndex);
					} else {
						sldIds.add(sldId);
					}
				}

				rs2.close();
				ps2.close();

				// Datei für die Übergabe an das DMS
				fileForDMS = marshall(processSalesLead, "PullMessageResponse", "ISO-8859-1");

				try {
					// The COBOL program receives only the company number and the file's name, not
					// its directory. A failure throws CobolRuntimeException and is handled below.
					callCobolForFile(companyConfiguration, fileForDMS);
					List<String> leadIdList = extractLeadIdsFromProcessSalesLeadType(processSalesLead);

					LoggerUtils.info(logger, "[Firma:{0}, HändlerNummer:{1}] Es wurde ein LDS-Datensatz in das DMS eingespielt. Enthaltene LeadIDs: {2}",
							companyConfiguration.getFirma().getFirmenNr(),
							companyConfiguration.getDealerNumber(),
							Utils.joinArray(", ", leadIdList));

					// SalesLead HTML's schreiben
					for (SalesLeadType salesLead : processSalesLead.getProcessSalesLeadDataArea().getSalesLead()) {
						// Each page is named after the first detail ID of its sales lead, which is
						// the name LeadErrorHandler extracts from a request URI. Rendering errors
						// are only logged inside transformSalesLead, so they do not block the
						// update below.
						File outFile = new File(webResourceBase, salesLead.getSalesLeadDetail().get(0).getID().getValue() + ".html");
						transformSalesLead(salesLead, outFile);
					}

					// Marking the details delivered stamps internal_deliver_time. Step 6 then
					// selects them, because their last external update is older than the delivery
					// time or null, and reports an "LD" activity.
					sql = "UPDATE ford_lds_sld SET internal_state = 1, internal_deliver_time = NOW(), change_time = NOW() WHERE id IN (" + Utils.joinArray(",", sldIds) + ")";
					c.createStatement().executeUpdate(sql);
				} catch (CobolRuntimeException e) {
					// The error text is stored on the accepted details. internal_state stays 0, so
					// the next cycle tries the same message again.
					try {
						sql = "UPDATE ford_lds_sld SET last_internal_response = ?, change_time = NOW() WHERE id IN (" + Utils.joinArray(",", sldIds) + ")";

						ps2 = c.prepareStatement(sql);
						ps2.setString(1, "Fehler bei der Übergabe: " + e.getLocalizedMessage());
						ps2.executeUpdate();
						ps2.close();
					} catch (SQLException e2) {
						logger.error("Fehler bei der Aktualisierung der Datenbank", e2);
					}

					String errorMsg = "Fehler bei der Übergabe von LDS-Daten an das DMS";

					try {
						// The input file is kept in resourceBase, under its own name, so the
						// import can be analysed or repeated by hand.
						File target = new File(debugBase.getParentFile(), fileForDMS.getName());
						FileUtils.copy(fileForDMS, target);
						errorMsg += ". Die Eingabedatei wurde zur späteren Analyse/Wiederverwendung nach '" + target.getAbsolutePath() + "' kopiert";
					} catch (IOException e1) {
						logger.error("Die Datei konnte nicht gesichert werden", e1);
						errorMsg += ". Die Datei konnte nicht gesichert werden: " + e1.getLocalizedMessage();
					}
					// Throwing ends step 4 for this company. Steps 5 and 6 are also skipped in
					// this cycle.
					throw new LDSException(errorMsg, e);
				}
			}
		} catch (SQLException e) {
			throw new LDSException(e);
		} catch (JAXBException e) {
			throw new LDSException(e);
		} catch (IOException e) {
			throw new LDSException(e);
		} finally {
			closeResources(ps2, rs2, ps, rs, c);
		}
	}

	/**
	 * Schritt 5
	 * 
	 * @param companyConfiguration
	 * @throws LDSException
	 */
	private void sendAcknowledges(CompanyConfiguration companyConfiguration) throws LDSException {
		// Step 5 sends one AcknowledgeSalesLead per received message that has checked details with
		// external_ack_state between -2 and 0. Each acknowledgement lists one accepted or rejected
		// result per such detail and echoes the sales lead it concerns. After a successful send,
		// those details are set to state 1 and the change is committed right away, so an error
		// later in the step rolls back only the message being handled at that moment.
		ClassLoader previousContextClassloader = null;
		try {
			// Für die Dauer der Verarbeitung den Classloader des Plugins als Context-Classloader setzen
			previousContextClassloader = Thread.currentThread().getContextClassLoader();
			Thread.currentThread().setContextClassLoader(LDSContext.class.getClassLoader());

			Connection c = null;
			PreparedStatement psOuter = null;
			PreparedStatement ps = null;
			ResultSet rsOuter = null;
			ResultSet rs = null;
			boolean previousAutocommit = true;
			boolean transactionSucceeded = false;
			String sql = null;
			Date now = new Date();
			// Used only to log a debug message when nothing was due.
			boolean atLeastOneAckSend = false;

			try {
				// Autocommit is switched off only if it was on, and the earlier mode is restored
				// in the finally block.
				c = databaseServer.getConnection();
				previousAutocommit = c.getAutoCommit();
				if (previousAutocommit)
					c.setAutoCommit(false);

				// Alle Acknowledges, welche noch nicht an ford gesendet wurde
				sql = "SELECT psl.id, psl.reference_id"
						+ " FROM ford_lds_sld AS sld"
						+ " JOIN ford_lds_sl AS sl ON sld.ford_lds_sl_id = sl.id"
						+ " JOIN ford_lds_psl AS psl ON sl.ford_lds_psl_id = psl.id"
						+ " WHERE sld.ack_code IS NOT NULL"
						+ "    AND sld.external_ack_state BETWEEN -2 AND 0"
						+ "    AND psl.company_code = ?"
						+ " GROUP BY psl.id, psl.reference_id"
						+ " ORDER BY psl.id";
				// Only rows with an ack_code qualify, so details that step 3 has not yet checked
				// wait for a later cycle.
				psOuter = c.prepareStatement(sql);
				psOuter.setInt(1, companyConfiguration.getFirma().getFirmenNr());

				rsOuter = psOuter.executeQuery();
				// The outer query selects one row per message and reference pair, and each pair
				// becomes one separately committed acknowledgement.
				while (rsOuter.next()) {
					atLeastOneAckSend = true;
					int pslId = rsOuter.getInt(1);
					String referenceId = rsOuter.getString(2);

					LoggerUtils.info(logger, "Sende Acknowledge zu Referenz ''{2}'' an Ford. Firma:{0}, Händerlnummer:{1}", companyConfiguration.getFirma().getFirmenNr(), companyConfiguration.getSiteCode(), referenceId);

					// The manifest below points at this content object, and "A0" is its identifier
					// within the payload.
					String contentId = "A0";
					PutMessage putMessage = processTransportFactory.createPutMessage();

					AcknowledgeSalesLeadPayload payload = processTransportFactory.createAcknowledgeSalesLeadPayload();
					putMessage.setPayload(payload);

					AcknowledgeSalesLeadContent content = processTransportFactory.createAcknowledgeSalesLeadContent();
					payload.getContent().add(content);

					AcknowledgeSalesLeadType type = starFactory.createAcknowledgeSalesLeadType();
					content.setId(contentId);
					content.setAcknowledgeSalesLead(type);

					// Release 5.4.4 is repeated as the manifest version further down, and both are
					// set to the same value here.
					type.setReleaseID("5.4.4");
					type.setSystemEnvironmentCode("Production");
					type.setLanguageCode(LanguageEnumeratedType.DE_DE);

					// The received message's reference ID is reused as the sender reference, which
					// ties the acknowledgement to the message it answers.
					ApplicationAreaType applicationArea = createApplicationArea(companyConfiguration.getSiteCode(), now, referenceId, "AcknowledgeSalesLead");
					type.setApplicationArea(applicationArea);

					AcknowledgeSalesLeadDataAreaType dataArea = starFactory.createAcknowledgeSalesLeadDataAreaType();
					type.setAcknowledgeSalesLeadDataArea(dataArea);

					AcknowledgeType acknowledge = starFactory.createAcknowledgeType();
					dataArea.setAcknowledge(acknowledge);

					sql = "SELECT psl.bod, sl.sl_index, sld.lead_id, sld.ack_code, sld.ack_error_xpath, sld.ack_error_description"
							+ " FROM ford_lds_sld AS sld"
							+ " JOIN ford_lds_sl AS sl ON sld.ford_lds_sl_id = sl.id"
							+ " JOIN ford_lds_psl AS psl ON sl.ford_lds_psl_id = psl.id"
							+ " WHERE sld.ack_code IS NOT NULL"
							+ " AND sld.external_ack_state BETWEEN -2 AND 0"
							+ " AND psl.id = ?"
							+ " AND psl.reference_id = ? ";
					// The same conditions as the outer query, restricted to this message, so every
					// detail still due for this message ends up in the acknowledgement.
					ps = c.prepareStatement(sql);
					ps.setInt(1, pslId);
					ps.setString(2, referenceId);

					rs = ps.executeQuery();
					ProcessSalesLeadType processSalesLead = null;
					while (rs.next()) {
						int col = 1;

						// The stored XML is the same for every row of the message, so it is
						// unmarshalled only on the first row. Later rows just skip the column by
						// incrementing col.
						if (processSalesLead == null)
							processSalesLead = (ProcessSalesLeadType) ((JAXBElement<?>) salesLeadJAXBContextLoader.createUnmarshaller().unmarshal(rs.getCharacterStream(col++))).getValue();
						else
							col++;
						int salesLeadIndex = rs.getInt(col++);
						String leadId = rs.getString(col++);
						int ackCode = rs.getInt(col++);
						String xpath = rs.getString(col++);
						String errorDescription = rs.getString(col++);

						// For a rejection, the reason and the full message XML are logged. A
						// failure to marshal the XML for this log does not stop the
						// acknowledgement.
						if (ackCode != 0) {
							LoggerUtils.warn(logger, "Lehne LeadId ''{0}'' ab. Grund:{1}, XPath:{2}", leadId, errorDescription, xpath);
							StringWriter logWriter = new StringWriter();
							try {
								salesLeadJAXBContextLoader.createMarshaller(true).marshal(new JAXBElement<ProcessSalesLeadType>(new QName("http://www.starstandard.org/STAR/5", "ProcessSalesLead"), ProcessSalesLeadType.class, processSalesLead), logWriter);
								LoggerUtils.warn(logger, "Es folgt das XML, welches die angegeben LeadID ''{0}'' enthält:\n{1}", leadId, logWriter.toString());
							} catch (Exception e) {
								LoggerUtils.error(logger, e, "Konnte das XML, welches die angegeben LeadID ''{0}'' enthält, nicht deserialisieren", leadId);
							}
						}

						ResponseActionCriteriaType responseActionCriteria = new ResponseActionCriteriaType();

						acknowledge.getResponseCriteria().add(responseActionCriteria);

						ResponseExpressionType responseExpression = new ResponseExpressionType();
						// Code 0 is reported as "Accepted", and every other code, including
						// duplicate code 99, as "Rejected".
						responseExpression.setActionCode(ackCode == 0 ? "Accepted" : "Rejected");
						responseExpression.setExpressionLanguage("XPath");
						// The stored XPath is relative to the sales lead, so it is prefixed with
						// the acknowledgement's data area. For example,
						// "/star:SalesLead[2]/star:SalesLeadHeader" becomes
						// "/star:AcknowledgeSalesLead/star:AcknowledgeSalesLeadDataArea/star:SalesLead[2]/star:SalesLeadHeader".
						responseExpression.setValue("/star:AcknowledgeSalesLead/star:AcknowledgeSalesLeadDataArea" + xpath);
						responseActionCriteria.setResponseExpression(responseExpression);

						ChangeStatusType changeStatus = new ChangeStatusType();
						com.melbevan.lds.org.openapplications.oagis._9.CodeType oagisCode = new com.melbevan.lds.org.openapplications.oagis._9.CodeType();
						// For example, ack code 99 is sent as "00099".
						oagisCode.setValue(FormatStatusCode.format(ackCode));
						changeStatus.setCode(oagisCode);
						DescriptionType description = new DescriptionType();
						// Accepted rows have a NULL description from step 3 and are sent with
						// "Success".
						description.setValue(errorDescription != null ? errorDescription : "Success");
						changeStatus.setDescription(description);
						responseActionCriteria.setChangeStatus(changeStatus);

						// The original sales lead is taken by its zero-based sl_index from the
						// stored message and appended in the same order as the criteria.
						dataArea.getSalesLead().add(processSalesLead.getProcessSalesLeadDataArea().getSalesLead().get(salesLeadIndex));
					}
					ps.close();
					rs.close();

					PayloadManifest payloadManifest = new PayloadManifest();

					Manifest manifest = processTransportFactory.createManifest();
					payloadManifest.getManifest().add(manifest);
					manifest.setContentID(content);
					manifest.setNamespaceURI("http://www.starstandard.org/STAR/5");
					manifest.setElement("AcknowledgeSalesLead");
					manifest.setVersion("5.4.4");

					// Fetched only after the payload is complete, so the shared port is addressed
					// to the put target just before the send.
					StarTransportPortTypes port = getProcessPort(companyConfiguration, TO_PutMessage);

					try {
						// The archive copy is written before sending and is best effort.
						byte buf[] = marshallToByteArray(payload, "AcknowledgeSalesLead");

						fileServer.createDatabaseFileBuilder()
								.from(new ByteArrayInputStream(buf))
								.setSize(buf.length)
								.setName("acknowledgeSalesLead.xml")
								.setCompanyCode(companyConfiguration.getFirma().getFirmenNr())
								.setMediaType("text/xml")
								.autoDeleteIn(Duration.ofDays(FordPlugin.AUTO_DELETE_OFFSET_DAYS_NORMAL_FILES))
								.withMetadata(fileServer.createMetadataBuilder()
										.setDirection(Metadata.Direction.Outgoing)
										.withDescription("Gesendete LDS-Acknowledges")
										.addTag("LDS").build())
								.build();
					} catch (DatabaseFileException | IOException | JAXBException e) {
						logger.error("Konnte die Daten nicht in der Datenbank speichern");
					}

					try {
						// If the send fails, the exception leaves the loop, the rows of this
						// message are rolled back and stay between -2 and 0, and the next cycle
						// sends them again.
						port.putMessage(payload, payloadManifest);
					} finally {
						saveLastLog(companyConfiguration.getFirma().getFirmenNr(), "AcknowledgeSalesLead Übergabe", "LDS");
					}

					// Marks exactly the rows selected for this message as acknowledged (state 1)
					// and clears any earlier external error. Step 6 requires this state before it
					// reports activities.
					sql = "UPDATE ford_lds_sld"
							+ " SET external_ack_state = 1, last_external_response = NULL, change_time = NOW()"
							+ " WHERE id IN ("
							+ "   SELECT sld.id"
							+ "   FROM ford_lds_sld AS sld"
							+ "   JOIN ford_lds_sl AS sl ON sld.ford_lds_sl_id = sl.id"
							+ "   JOIN ford_lds_psl AS psl ON sl.ford_lds_psl_id = psl.id"
							+ "   WHERE sld.ack_code IS NOT NULL"
							+ "   AND sld.external_ack_state BETWEEN - 2 AND 0"
							+ "   AND psl.id = ?"
							+ "   AND psl.reference_id = ?"
							+ ")";
					ps = c.prepareStatement(sql);
					ps.setInt(1, pslId);
					ps.setString(2, referenceId);

					ps.executeUpdate();

					// Committing per message keeps acknowledgements that were already sent marked
					// even if a later message fails.
					c.commit();
					ps.close();
					rs.close();
				}
				if (!atLeastOneAckSend) {
					LoggerUtils.debug(logger, "Es gab kein Acknowledge zu an Ford zu übermitteln. Firma:{0}, Händerlnummer:{1}", companyConfiguration.getFirma().getFirmenNr(), companyConfiguration.getSiteCode());
				}
				transactionSucceeded = true;
			} catch (SQLException e) {
				throw new LDSException(e);
			} catch (JAXBException e) {
				// Bei Salesleads Kaputt gegangen
				throw new LDSException(e);
			} finally {
				// A rollback here only affects the message in progress, because earlier messages
				// were already committed.
				if (!transactionSucceeded) {
					if (c != null) {
						try {
							c.rollback();
						} catch (SQLException e) {
							e.printStackTrace();
						}
					}
				}
				if (c != null) {
					try {
						c.setAutoCommit(previousAutocommit);
					} catch (SQLException sqlException) {
					}
				}
				closeResources(ps, rs, psOuter, rsOuter, c);
			}
		} finally {
			if (previousContextClassloader != null)
				Thread.currentThread().setContextClassLoader(previousContextClassloader);
		}
	}

	/**
	 * Schritt 6
	 * 
	 * @param companyConfiguration
	 * @throws LDSException
	 */
	@SuppressWarnings("unchecked")
	private void sendUpdates(CompanyConfiguration companyConfiguration) throws LDSException {

		// Step 6 sends at most one UpdateSalesLead per run and company. It covers every accepted,
		// acknowledged detail that was delivered or opened after its last reported update. Each
		// detail becomes a reduced copy of its sales lead carrying an "LD" activity for delivery
		// and/or an "LO" activity for opening. The generated reference ID is stored with every
		// included detail in the updates table, and step 2 uses it to match the responses.
		ClassLoader previousContextClassloader = null;
		DatabaseFileBuilder databaseFileBuilder = fileServer.createDatabaseFileBuilder();
		MetadataBuilder metadataBuilder = fileServer.createMetadataBuilder();
		try {
			// Für die Dauer der Verarbeitung den Classloader des Plugins als Context-Classloader setzen
			previousContextClassloader = Thread.currentThread().getContextClassLoader();
			Thread.currentThread().setContextClassLoader(LDSContext.class.getClassLoader());

			Connection c = null;
			PreparedStatement psOuter = null;
			PreparedStatement ps = null;
			ResultSet rsOuter = null;
			ResultSet rs = null;
			boolean previousAutocommit = true;
			boolean transactionSucceeded = false;
			String sql = null;
			Date now = new Date();
			try {
				c = databaseServer.getConnection();
				previousAutocommit = c.getAutoCommit();
				if (previousAutocommit)
					c.setAutoCommit(false);

				// Existence probe with the same conditions as the detail query below. A detail
				// qualifies if it has never been reported, or if its delivery or open time is
				// later than its last update. For example, last update 10:00, delivered 09:00 and
				// opened 11:00 qualifies because of the open time.
				sql = "SELECT 1"
						+ " FROM ford_lds_sld AS sld"
						+ " JOIN ford_lds_sl AS sl ON sld.ford_lds_sl_id = sl.id"
						+ " JOIN ford_lds_psl AS psl ON sl.ford_lds_psl_id = psl.id"
						+ " WHERE sld.ack_code = 0"
						+ " AND sld.external_ack_state = 1"
						+ " AND internal_state > 0"
						+ " AND (last_external_update_time IS NULL OR (last_external_update_time < internal_deliver_time OR last_external_update_time < internal_open_time))"
						+ " AND psl.company_code = ?";
				psOuter = c.prepareStatement(sql);
				psOuter.setInt(1, companyConfiguration.getFirma().getFirmenNr());

				rsOuter = psOuter.executeQuery();
				if (rsOuter.next()) {
					// A random UUID without hyphens, i.e. 32 hex characters. It serves as the
					// sender reference in the header and as message_id in the updates table.
					String referenceId = UUID.randomUUID().toString().replace("-", "");

					LoggerUtils.info(logger, "Sende ein Update mit der ReferenceId ''{2}'' an Ford. Firma:{0}, Händerlnummer:{1}", companyConfiguration.getFirma().getFirmenNr(), companyConfiguration.getSiteCode(), referenceId);

					String contentId = "A0";
					com.melbevan.lds.org.starstandards.webservices._2005._10.transport.update.PutMessage putMessage = updateTransportFactory.createPutMessage();

					UpdateSalesLeadPayload payload = updateTransportFactory.createUpdateSalesLeadPayload();
					putMessage.setPayload(payload);

					UpdateSalesLeadContent content = updateTransportFactory.createUpdateSalesLeadContent();
					payload.getContent().add(content);

					content.setId(contentId);

					UpdateSalesLeadType updateSalesLead = starFactory.createUpdateSalesLeadType();
					content.setUpdateSalesLead(updateSalesLead);

					updateSalesLead.setReleaseID("5.4.4");
					updateSalesLead.setSystemEnvironmentCode("Production");
					updateSalesLead.setLanguageCode(LanguageEnumeratedType.DE_DE);

					ApplicationAreaType applicationArea = createApplicationArea(companyConfiguration.getSiteCode(), now, referenceId, "UpdateSalesLead");
					updateSalesLead.setApplicationArea(applicationArea);

					UpdateSalesLeadDataAreaType dataArea = starFactory.createUpdateSalesLeadDataAreaType();
					updateSalesLead.setUpdateSalesLeadDataArea(dataArea);

					UpdateType update = new UpdateType();
					dataArea.setUpdate(update);

					// The same filter as the probe, this time also returning the stored XML,
					// positions and times needed to build each entry.
					sql = "SELECT psl.bod, sl.sl_index, sld.id, sld.last_external_update_time, sld.internal_state, sld.internal_deliver_time, sld.internal_open_time"
							+ " FROM ford_lds_sld AS sld"
							+ " JOIN ford_lds_sl AS sl ON sld.ford_lds_sl_id = sl.id"
							+ " JOIN ford_lds_psl AS psl ON sl.ford_lds_psl_id = psl.id"
							+ " WHERE sld.ack_code = 0"
							+ " AND sld.external_ack_state = 1"
							+ " AND internal_state > 0"
							+ " AND (last_external_update_time IS NULL OR (last_external_update_time < internal_deliver_time OR last_external_update_time < internal_open_time))"
							+ " AND psl.company_code = ?";
					ps = c.prepareStatement(sql);
					ps.setInt(1, companyConfiguration.getFirma().getFirmenNr());
					rs = ps.executeQuery();

					// The two lists grow in step, so entry i of the sld ids belongs to entry i of
					// the sales leads sent. The inserts at the end rely on this pairing.
					List<Integer> salesLeadDetailsId = new ArrayList<Integer>();
					List<SalesLeadType> salesLeadDetails = new ArrayList<SalesLeadType>();
					int col = 1;
					while (rs.next()) {
						col = 1;
						// The stored message is unmarshalled once per detail row.
						ProcessSalesLeadType processSalesLead = (ProcessSalesLeadType) ((JAXBElement<?>) salesLeadJAXBContextLoader.createUnmarshaller().unmarshal(rs.getCharacterStream(col++))).getValue();
						int salesLeadIndex = rs.getInt(col++);
						int sldId = rs.getInt(col++);
						Date lastExternalUpdateTime = rs.getTimestamp(col++);

						// A lead never reported before is compared against the epoch, so any
						// delivery or open time counts as not yet sent.
						if (lastExternalUpdateTime == null)
							lastExternalUpdateTime = new Date(0);

						// internal_state is read only to advance col.
						rs.getInt(col++);
						Date internalDeliverTime = rs.getTimestamp(col++);
						Date internalOpenTime = rs.getTimestamp(col++);

						salesLeadDetailsId.add(sldId);

						// sl_index selects the original sales lead, and its data is copied into a
						// new, much smaller SalesLead instead of sending the original.
						SalesLeadType originalSalesLead = processSalesLead.getProcessSalesLeadDataArea().getSalesLead().get(salesLeadIndex);

						// The new sales lead is added to the outgoing data area right away, so it
						// goes out even if neither activity below applies to it.
						SalesLeadType salesLead = starFactory.createSalesLeadType();
						salesLeadDetails.add(salesLead);
						dataArea.getSalesLead().add(salesLead);

						SalesLeadHeaderType salesLeadHeader = starFactory.createSalesLeadHeaderType();
						SalesLeadHeaderType originalSalesLeadHeader = originalSalesLead.getSalesLeadHeader();

						salesLead.setSalesLeadHeader(salesLeadHeader);
						salesLeadHeader.setDocumentDateTime(XMLUtils.createXMLGregorianCalendar(now));

						DocumentIdentificationGroupType documentIdentificationGroup = starFactory.createDocumentIdentificationGroupType();
						salesLeadHeader.setDocumentIdentificationGroup(documentIdentificationGroup);

						DocumentIdentificationType documentIdentification = starFactory.createDocumentIdentificationType();
						documentIdentificationGroup.setDocumentIdentification(documentIdentification);
						// The document ID is the fixed text "N/A", and the document time is the
						// time of this run.
						documentIdentification.setDocumentID(createUnqualifiedIdentifier("N/A"));

						CustomerProspectType customerProspect = starFactory.createCustomerProspectType();
						CustomerProspectType originalCustomerProspect = originalSalesLeadHeader.getCustomerProspect();

						salesLeadHeader.setCustomerProspect(customerProspect);

						PartyABIEType prospectParty = starFactory.createPartyABIEType();
						PartyABIEType originalProspectParty = originalCustomerProspect.getProspectParty();

						customerProspect.setProspectParty(prospectParty);
						// Only the manufacturer customer ID, the first privacy entry and the
						// organization's company name, business type code and employee count are
						// copied from the original prospect party.
						prospectParty.setManufacturerCustomerID(originalSalesLead.getSalesLeadHeader().getCustomerProspect().getProspectParty().getManufacturerCustomerID());
						prospectParty.setPreferredLanguageCode("de-DE");

						if (originalProspectParty.getPrivacy().size() > 0) {
							PrivacyType privacy = starFactory.createPrivacyType();
							PrivacyType originalPrivacy = originalProspectParty.getPrivacy().get(0);
							prospectParty.getPrivacy().add(privacy);
							privacy.setPrivacyIndicator(originalPrivacy.isPrivacyIndicator());
							privacy.setPrivacyTypeString(originalPrivacy.getPrivacyTypeString());
						}
						if (originalProspectParty.getSpecifiedOrganization() != null) {
							OrganizationABIEType specifiedOrganization = starFactory.createOrganizationABIEType();
							OrganizationABIEType originalSpecifiedOrganization = originalProspectParty.getSpecifiedOrganization();

							prospectParty.setSpecifiedOrganization(specifiedOrganization);
							specifiedOrganization.setCompanyName(originalSpecifiedOrganization.getCompanyName());
							specifiedOrganization.setBusinessTypeCode(originalSpecifiedOrganization.getBusinessTypeCode());
							specifiedOrganization.setNumberOfEmployeesNumeric(originalSpecifiedOrganization.getNumberOfEmployeesNumeric());
						}

						SalesLeadDetailType salesLeadDetail = starFactory.createSalesLeadDetailType();
						salesLead.getSalesLeadDetail().add(salesLeadDetail);

						SalesLeadLineItemType salesLeadLineItem = starFactory.createSalesLeadLineItemType();
						salesLeadDetail.setSalesLeadLineItem(salesLeadLineItem);

						// Exactly one detail per original sales lead is required. Otherwise
						// LDSException rolls back the whole update, and nothing is sent.
						if (originalSalesLead.getSalesLeadDetail().size() != 1)
							throw new LDSException("Unbekannte Variante: Es gibt ein SalesLead mit keinem oder mehreren SalesLeadDetail Typen");

						SalesLeadDetailType originalSalesLeadDetail = originalSalesLead.getSalesLeadDetail().get(0);
						salesLeadDetail.setID(originalSalesLeadDetail.getID());

						// An "LD" activity is added when the delivery time is later than the last
						// update. An "LO" activity is added the same way for the open time, so one
						// detail may carry both. Each activity comes with its own empty vehicle
						// line item.
						if (internalDeliverTime != null) {
							if (lastExternalUpdateTime.before(internalDeliverTime)) {
								// noch nicht gesendet
								SalesActivityType salesActivity = starFactory.createSalesActivityType();
								salesLeadDetail.getSalesActivity().add(salesActivity);
								salesActivity.setActivityTypeString("LD");
								salesActivity.setActivityDateTime(XMLUtils.createXMLGregorianCalendar(internalDeliverTime));

								SalesLeadVehicleLineItemType salesLeadVehicleLineItem = starFactory.createSalesLeadVehicleLineItemType();
								salesLeadLineItem.getSalesLeadVehicleLineItem().add(salesLeadVehicleLineItem);
								VehicleABIEType salesLeaderVehicle = starFactory.createVehicleABIEType();
								salesLeadVehicleLineItem.setSalesLeadVehicle(salesLeaderVehicle);
							}
						}
						// For example, a lead opened after an update that already reported its
						// delivery gets only the "LO" activity this time.
						if (internalOpenTime != null) {
							if (lastExternalUpdateTime.before(internalOpenTime)) {
								// noch nicht gesendet
								SalesActivityType salesActivity = starFactory.createSalesActivityType();
								salesLeadDetail.getSalesActivity().add(salesActivity);
								salesActivity.setActivityTypeString("LO");
								salesActivity.setActivityDateTime(XMLUtils.createXMLGregorianCalendar(internalOpenTime));

								SalesLeadVehicleLineItemType salesLeadVehicleLineItem = starFactory.createSalesLeadVehicleLineItemType();
								salesLeadLineItem.getSalesLeadVehicleLineItem().add(salesLeadVehicleLineItem);
								VehicleABIEType salesLeaderVehicle = starFactory.createVehicleABIEType();
								salesLeadVehicleLineItem.setSalesLeadVehicle(salesLeaderVehicle);
							}
						}
					}

					rs.close();
					ps.close();

					com.melbevan.lds.org.starstandards.webservices._2005._10.transport.update.PayloadManifest payloadManifest = updateTransportFactory.createPayloadManifest();
					com.melbevan.lds.org.starstandards.webservices._2005._10.transport.update.Manifest manifest = updateTransportFactory.createManifest();
					payloadManifest.getManifest().add(manifest);
					manifest.setContentID(content);
					manifest.setNamespaceURI("http://www.starstandard.org/STAR/5");
					manifest.setElement("UpdateSalesLead");
					manifest.setVersion("5.4.4");

					com.melbevan.lds.org.starstandards.webservices._2005._10.transport.update.bindings.StarTransportPortTypes port = getUpdatePort(companyConfiguration, TO_PutMessage);
					// The joined id list is built before sending and used afterwards in the update
					// statement.
					String idInList = Utils.joinArray(",", salesLeadDetailsId);

					// The archive copy is written before the send and is best effort, as in the
					// other steps.
					try {
						byte buf[] = marshallToByteArray(payload, "UpdateSalesLead");

						databaseFileBuilder
								.from(new ByteArrayInputStream(buf))
								.setSize(buf.length)
								.setName("updateSalesLead.xml")
								.setCompanyCode(companyConfiguration.getFirma().getFirmenNr())
								.setMediaType("text/xml")
								.autoDeleteIn(Duration.ofDays(FordPlugin.AUTO_DELETE_OFFSET_DAYS_NORMAL_FILES))
								.withMetadata(metadataBuilder
										.setDirection(Metadata.Direction.Outgoing)
										.withDescription("Gesendete LDS-Updates")
										.addTag("LDS").build())
								.build();
					} catch (DatabaseFileException | IOException | JAXBException e) {
						logger.error("Konnte die Daten nicht in der Datenbank speichern");
					}

					try {
						// If the send fails, nothing has been written to the database yet, the
						// finally block rolls back, and every detail stays selectable for the next
						// cycle.
						port.putMessage(payload, payloadManifest);
					} finally {
						saveLastLog(companyConfiguration.getFirma().getFirmenNr(), "UpdateSalesLead Übergabe", "LDS");
					}

					// Stamping last_external_update_time with the database's NOW() makes it later
					// than the delivery and open times, which were also set with NOW(). The
					// details therefore drop out of the selection until a new "lo" sets a later
					// open time.
					sql = "UPDATE ford_lds_sld SET last_external_response = NULL, last_external_update_time = NOW(), change_time = NOW() WHERE id IN (" + idInList + ")";
					c.createStatement().executeUpdate(sql);

					// One updates row per detail, all with the same message_id. send_bod holds the
					// reduced SalesLead actually sent, and step 2 finds these rows by message_id
					// together with the lead ID.
					sql = "INSERT INTO ford_lds_updates (ford_lds_sld_id, message_id, send_bod, send_time)"
							+ " VALUES(?,?,?,NOW())";
					ps = c.prepareStatement(sql);
					for (int i = 0; i < salesLeadDetailsId.size(); i++) {
						SalesLeadType salesLeadType = salesLeadDetails.get(i);
						StringWriter sendWriter = new StringWriter();
						salesLeadJAXBContextLoader.createMarshaller(true).marshal(new JAXBElement<SalesLeadType>(new QName("http://www.starstandard.org/STAR/5", "SalesLead"), SalesLeadType.class, salesLeadType), sendWriter);
						SQLXML sqlxml = c.createSQLXML();
						sqlxml.setString(sendWriter.toString());
						col = 1;
						ps.setInt(col++, salesLeadDetailsId.get(i));
						ps.setString(col++, referenceId);
						ps.setSQLXML(col++, sqlxml);
						ps.addBatch();
					}
					ps.executeBatch();

					ps.close();
					// The commit covers both the stamps and the update rows, so either both are
					// kept or neither is.
					c.commit();
					transactionSucceeded = true;
				} else {
					LoggerUtils.debug(logger, "Es gab kein Update zu an Ford zu übermitteln. Firma:{0}, Händerlnummer:{1}", companyConfiguration.getFirma().getFirmenNr(), companyConfiguration.getSiteCode());
				}
				rsOuter.close();
			} catch (JAXBException e) {
				throw new LDSException(e);
			} catch (SQLException e) {
				throw new LDSException(e);
			} finally {
				// A run with nothing to send also ends here with a rollback, which has nothing to
				// undo.
				if (!transactionSucceeded) {
					if (c != null) {
						try {
							c.rollback();
						} catch (SQLException e) {
							e.printStackTrace();
						}
					}
				}
				if (c != null) {
					try {
						c.setAutoCommit(previousAutocommit);
					} catch (SQLException sqlException) {
					}
				}
				closeResources(ps, rs, psOuter, rsOuter, c);
			}
		} finally {
			if (previousContextClassloader != null)
				Thread.currentThread().setContextClassLoader(previousContextClassloader);
		}
	}

	/**
	 * Header erzeugen
	 * 
	 * @param dealerNumber
	 * @param time
	 * @param referenceId
	 * @param taskId
	 */
	private ApplicationAreaType createApplicationArea(String dealerNumber, Date time, String referenceId, String taskId) {

		// Builds the header used by both acknowledgements and updates: a fixed destination, the
		// sender reference and task ID passed in, the dealer number, country DE, language de-DE
		// and the DMS version.
		ApplicationAreaType applicationArea = starFactory.createApplicationAreaType();
		applicationArea.setCreationDateTime(XMLUtils.createXMLGregorianCalendar(time));

		DestinationType destination = starFactory.createDestinationType();
		applicationArea.setDestination(destination);
		// The destination name, software, version and service message ID are fixed values.
		destination.setDestinationNameCode(createUnqualifiedCode("FM"));
		destination.setDestinationSoftwareCode(createUnqualifiedText("LDS"));
		destination.setDestinationSoftware(createUnqualifiedText("1.0"));
		destination.setServiceMessageID(createUnqualifiedIdentifier("Lead Delivery Service"));

		SenderType sender = starFactory.createSenderType();
		applicationArea.setSender(sender);
		sender.setComponentID(createUnqualifiedIdentifier("KFZ3000"));
		sender.setReferenceID(createUnqualifiedIdentifier(referenceId));
		sender.setTaskID(createUnqualifiedIdentifier(taskId));
		sender.setConfirmationCode("Never");
		sender.setCreatorNameCode(createUnqualifiedText("ACME"));
		sender.setSenderNameCode(createUnqualifiedCode("XX"));
		// The first three characters of the site code are dropped. For example, "abc1234" gives
		// dealer number "1234". A site code shorter than three characters makes substring throw
		// StringIndexOutOfBoundsException, which fails the step.
		sender.setDealerNumberID(createUnqualifiedIdentifier(dealerNumber.substring(3)));
		sender.setDealerCountryCode(CountryEnumeratedType.DE);
		sender.setLanguageCode("de-DE");

		// Normally the DMS short version is sent.
		sender.setSystemVersion(pluginContext.getServerContext().getSystemInformation().getDmsVersion().getShortVersion());

		// With defect switched on, the full version string plus "000" is sent instead. The log
		// messages state that this exceeds 10 characters so that the remote side rejects the
		// message.
		if (defect) {
			logger.warn("ACHTUNG!! Es wird ein absichtlicher Fehler eingebaut um ein Reject zu provozieren!");
			logger.warn("ACHTUNG!! Die Versionsnummer für das DMS wird absichtlich zu lang (>10 Zeichen) erzeugt");
			logger.warn("ACHTUNG!! Es wird ein absichtlicher Fehler eingebaut um ein Reject zu provozieren!");
			sender.setSystemVersion(pluginContext.getServerContext().getSystemInformation().getDmsVersion().toString() + "000");
		}

		return applicationArea;
	}

	/**
	 * Cobol mit einer Eingabedatei beauftragen
	 * 
	 * @param companyConfiguration
	 * @param file
	 * @throws CobolRuntimeTimoutException
	 * @throws CobolRuntimeException
	 */
	private void callCobolForFile(CompanyConfiguration companyConfiguration, File file) throws CobolRuntimeTimoutException, CobolRuntimeException {
		// Builds the COBOL parameter block with the company number and the bare file name. The
		// file must therefore be found by the program without a directory.
		CobolParameter params = new CobolParameter(new String[] { "firma", "filename" });
		params.setParameter("firma", companyConfiguration.getFirma().getFirmenNr());
		// The file name is wrapped as a 40-character CobolString.
		params.setParameter("filename", new CobolString(40, file.getName()));
		// The last argument is 60 * 60 * 1000 = 3,600,000, which is one hour in milliseconds.
		pluginContext.getServerContext().getCobolRuntime().callProgram(CobolLDSProgramm, params, 60 * 60 * 1000L);
	}

	/**
	 * SalesLead in HTML Seite wandeln
	 * 
	 * @param salesLead
	 * @param outputFile
	 */
	private void transformSalesLead(SalesLeadType salesLead, File outputFile) {
		// Null arguments fail fast with NullPointerException. Every transformation error is only
		// logged, so step 4 continues without the page.
		Objects.requireNonNull(salesLead);
		Objects.requireNonNull(outputFile);

		try {
			// The transformer is compiled once from the XSLT in the plugin directory. If compiling
			// fails, the field stays null and the next call tries again.
			if (transformer == null) {
				TransformerFactory factory = TransformerFactory.newInstance();

				Source xslt = new StreamSource(new File(pluginContext.getPluginDirectory(), XSLT_SALES_LEAD_TRANSFORMATOR));
				transformer = factory.newTransformer(xslt);
			}

			// The sales lead is wrapped as the STAR "SalesLead" element, so the XSLT sees the same
			// root element that is stored in the database.
			Source src = new JAXBSource(salesLeadJAXBContextLoader.getJaxbContext(), new JAXBElement<SalesLeadType>(
					new QName("http://www.starstandard.org/STAR/5", "SalesLead"), SalesLeadType.class, salesLead));

			transformer.transform(src, new StreamResult(outputFile));
		} catch (TransformerConfigurationException e) {
			// None of these errors is rethrown. A missing page is later answered by
			// LeadErrorHandler's 404 template.
			logger.error("Transformationsfehler: Konnte das Lead nicht in ein HTML-Datei transformieren", e);
		} catch (TransformerFactoryConfigurationError e) {
			logger.error("Transformationsfehler: Konnte das Lead nicht in ein HTML-Datei transformieren", e);
		} catch (TransformerException e) {
			logger.error("Transformationsfehler: Konnte das Lead nicht in ein HTML-Datei transformieren", e);
		} catch (JAXBException e) {
			logger.error("Transformationsfehler: Konnte das Lead nicht in ein HTML-Datei transformieren", e);
		}

	}

	/**
	 * Bietet eine vordefinierte 404 Fehlerseite für nicht gefundene Leads an
	 * 
	 */
	class LeadErrorHandler extends ErrorHandler {
		/**
		 * Template text for an unknown lead page, loaded on first use. It is set to a fallback
		 * text before reading, so if reading fails, the fallback stays cached for the lifetime of
		 * the handler.
		 */
		private String page_404_content = null;

		@Override
		protected void handleErrorPage(HttpServletRequest request, Writer writer, int code, String message) throws IOException {
			// Only 404 responses get special handling. Every other status uses the default Jetty
			// error page.
			if (code == 404) {
				// A lead ID is taken only from URIs of the form WEB_CONTEXT_PATH/<word
				// characters>.html. The substring skips the last slash and the 5 characters of
				// ".html". For example, a 23-character URI whose file part is "ABC123.html" gives
				// substring(12, 18) = "ABC123". A name with a hyphen does not match and gets the
				// default page.
				String uri = request.getRequestURI();
				String leadId = null;
				// Prüfen ob eine LeadID angefragt wurde, wenn ja, dann Info zurückgeben
				if (uri.matches("\\/ford\\/leads\\/\\w+\\.html")) {
					// Erweiterung abschneiden
					leadId = uri.substring(uri.lastIndexOf('/') + 1, uri.length() - 5);
				}
				// Nur wenn keine leadId gefunden wurde, wird die normale Fehlerseite angezeigt
				if (leadId == null) {
					super.handleErrorPage(request, writer, code, message);
				} else {
					// The template file is read with UTF-8 from the plugin directory.
					if (page_404_content == null) {
						page_404_content = "404 Content could not be load";
						try {
							page_404_content = Utils.getStringContent(new FileInputStream(new File(pluginContext.getPluginDirectory(), "templates/lds/404_saleslead.html")), "UTF-8");
						} catch (Exception e1) {
							e1.printStackTrace();
						}
					}
					String content = page_404_content;
					// Every "{LeadID}" placeholder in the template is replaced with the requested
					// ID, because String.replace replaces all occurrences.
					content = content.replace("{LeadID}", leadId);
					writer.write(content);
				}
			} else {
				super.handleErrorPage(request, writer, code, message);
			}
		}
	}
}
