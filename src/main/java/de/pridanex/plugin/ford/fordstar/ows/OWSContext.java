/*
 * Coordinates the OWS interface. The constructor builds the repair-order upload, claim-status
 * request and standard-code components. start() registers a generic message receiver, schedules
 * three Quartz jobs and starts those components, but only on a PostgreSQL database. Work then
 * arrives through generic server requests, the scheduled job callbacks and pushRepairOrder, and
 * each of these refuses or skips work until the started flag is set. start, the request handler,
 * the three cron callbacks and pushRepairOrder are all synchronized on this instance, so uploads,
 * status queries and standard-code fetches never overlap.
 */
package de.pridanex.plugin.ford.fordstar.ows;

import de.pridanex.api.GenericServerMessageReceiver;
import de.pridanex.api.client.ClientSession;
import de.pridanex.api.client.LoginSession;
import de.pridanex.api.cron.CronJobData;
import de.pridanex.api.db.DatabaseDialect;
import de.pridanex.api.plugin.PluginContext;
import de.pridanex.plugin.ford.CompanyConfiguration;
import de.pridanex.plugin.ford.FordPlugin;
import de.pridanex.plugin.ford.fordstar.ows.RequestClaimStatus.ClaimType;
import de.pridanex.shared.JAXBContextLoader;
import de.fernausoft.commons.FUTUREDELETE;
import de.fernausoft.commons.FileUtils;
import de.kfz3000plus.shared.ErrorCode;
import de.kfz3000plus.shared.communication.generic.GenericException;
import de.kfz3000plus.shared.communication.generic.GenericRequest;
import de.kfz3000plus.shared.communication.generic.GenericResponse;

import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

import javax.xml.bind.JAXBException;

import org.apache.log4j.Logger;
import org.quartz.SchedulerException;
import org.xml.sax.SAXException;

public class OWSContext implements GenericServerMessageReceiver {

	private static Logger logger = Logger.getLogger(OWSContext.class);

	protected static final String COBOL_PROGRAM = "001OWSR6.COB";

	/**
	 * JAXB Context für Kommunikationsobjekte mit der Schnittstelle 
	 */
	protected static JAXBContextLoader spaTransportJAXBContextLoader = JAXBContextLoader.newInstance(new Class[] { com.melbevan.ows.spa.org.starstandards.webservices._2005._10.transport.update.ObjectFactory.class } );
	/**
	 * Second transport context, built like the one above but from the other generated package's
	 * ObjectFactory; like the other loaders it is created once in the static initializer and
	 * shared by all instances.
	 */
	protected static JAXBContextLoader gscTransportJAXBContextLoader = JAXBContextLoader.newInstance(new Class[] { com.melbevan.ows.gsc.org.starstandards.webservices._2005._10.transport.update.ObjectFactory.class } );

	/**
	 * JAXB-Kontext für die Kommunikation mit den Kernfunktionen
	 */
	protected static JAXBContextLoader dmsJAXBContextLoader = JAXBContextLoader.newInstance(new Class[] { com.melbevan.ows.pro.ford.warrantyclaim.extended.repairorder.v1_0.ObjectFactory.class } );
	
	/**
	 * Removes at most one leading zero from each number and keeps order and duplicates: "0123"
	 * becomes "123", "00123" becomes "0123", and "123" stays as it is; the results go into a new
	 * list.
	 */
	@FUTUREDELETE(description="Das Entfernen der führenden 0 kann später wieder entfallen")
	protected static List<String> stripDocumentId(Collection<String> orderNumbers) {
		List<String> stripped = new ArrayList<String>();
		for (String orderNumber : orderNumbers) {
			if (orderNumber.startsWith("0")) {
				orderNumber = orderNumber.substring(1);
			}
			stripped.add(orderNumber);
		}
		return stripped;
	}
	
	private FordPlugin fordPlugin;
	
	private PluginContext pluginContext;
	
	private ProcessRepairOrder processRepairOrder;
	
	private RequestClaimStatus requestClaimStatus;
	
	private GetStandardCodes getStandardCodes;
	
	private CronJobData regularlyCronJobData;
	
	/**
	 * Set only at the end of a fully successful start(). Request handling, pushes and cron
	 * callbacks check it, so after an early return or a failed start, requests get
	 * SERVICE_UNAVAILABLE, pushes throw and cron runs do nothing.
	 */
	private boolean started = false;
	
	/**
	 * Only builds the components; nothing is registered or scheduled until start() is called. The
	 * repair-order and claim-status components get this context as a back reference.
	 */
	public OWSContext(FordPlugin fordPlugin, PluginContext pluginContext) {
		super();
		this.fordPlugin = fordPlugin;
		this.pluginContext = pluginContext;

		this.processRepairOrder = new ProcessRepairOrder(fordPlugin, pluginContext, this);
		this.requestClaimStatus = new RequestClaimStatus(fordPlugin, pluginContext, this);
		this.getStandardCodes   = new GetStandardCodes(fordPlugin, pluginContext);
	}
	
	public synchronized void start() throws OWSException {
		// Beim GenericServerMessageEngine registrieren
		GenericOWSMessageReceiver genericMessageReciever = new GenericOWSMessageReceiver(this.pluginContext, this);
		// Registration happens before the database check, so it takes place even when start()
		// returns early below; started then stays false.
		this.pluginContext.getServerContext().getGenericServerMessageEngine().setGenericServerMessageReceiver("Ford::OWS", genericMessageReciever);

		// Without PostgreSQL, start() only logs a warning and returns normally without an
		// OWSException, which leaves the interface inactive.
		if (pluginContext.getServerContext().getDatabaseServer().getDatabaseDialect()!=DatabaseDialect.POSTGRESQL) {
			logger.warn("Die Schnittstelle OWS kann nicht gestartet werden, da keine externe Postgresql-Datenbank eingestellt wurde");
			return;
		}
		
		// The jobs are scheduled before the components start, so a job that fires early or after a
		// failed start sees started as false and returns at once.
		try {
			// Regulärer Cronjob (stündlich zur Minute 5 und 35)
			regularlyCronJobData = pluginContext.getServerContext().getCronSystem().addQuarzCronJobFlex(OWSRegularlyCronJob.class, "0 5,35 * * * ?");
			// Täglicher Cronjob (täglich 7:10 Uhr)
			pluginContext.getServerContext().getCronSystem().addQuarzCronJobFlex(OWSDailyCronJob.class, "0 10 7 * * ?");
			// StandardCodes-Abfrage (Montag bis Samstag 1:20 Uhr)
			pluginContext.getServerContext().getCronSystem().addQuarzCronJobFlex(OWSStandardCodesCronJob.class, "0 20 1 ? * MON-SAT");
			
			// OWS-Ressourcen starten
			this.processRepairOrder.start();
			this.requestClaimStatus.start();
			this.getStandardCodes.start();
			
			// Reached only if all three scheduling calls and all three component starts succeed.
			this.started = true;
		} catch (JAXBException e) {
			// Each checked failure is wrapped in an OWSException, and started stays false.
			throw new OWSException(e);
		} catch (SchedulerException e) {
			throw new OWSException("Fehler bei der Einstellung des Cronjobs", e);
		} catch (MalformedURLException e) {
			throw new OWSException(e);
		} catch (SAXException e) {
			throw new OWSException(e);
		}

	}
	
	/**
	 * Dispatches on the request method name and returns null for all three handled names; any
	 * other name gets NO_SUCH_METHOD. Unlike the cron callbacks, this method also runs in a test
	 * environment, so the processing can be triggered by hand there.
	 */
	@Override
	public synchronized GenericResponse genericMessageReceived(GenericRequest request, ClientSession clientSession, LoginSession loginSession) throws GenericException {
		
		if (!started) {
			throw new GenericException(ErrorCode.SERVICE_UNAVAILABLE);
		}
		
		if ("doProcessClaimStatus".equals(request.getMethod())) {
			// Same two steps in the same order as executeRegularlyCron.
			this.processRepairOrder.execute();
			this.requestClaimStatus.executeClaimStatusRequest(ClaimType.ClaimStatus);
		} else if ("doProcessClaimStatusReconciliation".equals(request.getMethod())) {
			this.requestClaimStatus.executeClaimStatusRequest(ClaimType.Reconciliation);
		} else if ("doGenerateTestFiles".equals(request.getMethod())) {
			try {
				// Copies three example claim-status files from templates/ows/examples under the
				// plugin directory into the DMS temp directory. The copies run in order, so a
				// failure leaves only the earlier files copied.
				File examplesBasePath = new File(pluginContext.getPluginDirectory().getAbsolutePath() + File.separatorChar + "templates" + File.separatorChar + "ows" + File.separatorChar + "examples");
    			File template = new File(examplesBasePath, "claimStatus_errorCodes.xml");
    			FileUtils.copy(template, pluginContext.getServerContext().getPathToDMSTmpDir());
    			template = new File(examplesBasePath, "claimStatus.xml");
    			FileUtils.copy(template, pluginContext.getServerContext().getPathToDMSTmpDir());
    			template = new File(examplesBasePath, "claimStatusReconciliation.xml");
    			FileUtils.copy(template, pluginContext.getServerContext().getPathToDMSTmpDir());
			} catch (IOException e) {
				logger.error("Fehler beim kopieren der Schablonendateien", e);
				throw new GenericException(ErrorCode.UNSPECIFIED, e);
			}			
		} else {
			throw new GenericException(ErrorCode.NO_SUCH_METHOD);
		}
		
		return null;
	}
	
	/**
	 * Daily callback that runs only the reconciliation claim-status request, with no repair-order
	 * upload. It does nothing before start() has succeeded or in a test environment.
	 */
	protected synchronized void executeDailyCron() {
		if (!started) {
			return;
		}
		
		if (pluginContext.isTestEnvironment()) {
			logger.debug("Testumgebung: Cronjobs werden nicht ausgeführt");
			return;
		}
		
		this.requestClaimStatus.executeClaimStatusRequest(ClaimType.Reconciliation);
	}
	
	/**
	 * Callback for the standard-codes job, guarded the same way as the daily callback.
	 */
	protected synchronized void executeGetStandardCodes() {
		if (!started) {
			return;
		}
		
		if (pluginContext.isTestEnvironment()) {
			logger.debug("Testumgebung: Cronjobs werden nicht ausgeführt");
			return;
		}
		
		this.getStandardCodes.executeGetStandardCodes();
		
	}
	
	/**
	 * Callback for the half-hourly job: it uploads registered repair orders first and then
	 * requests the ordinary claim status.
	 */
	protected synchronized void executeRegularlyCron() {
		if (!started) {
			return;
		}
		
		if (pluginContext.isTestEnvironment()) {
			logger.debug("Testumgebung: Cronjobs werden nicht ausgeführt");
			return;
		}
		
		this.processRepairOrder.execute();
		this.requestClaimStatus.executeClaimStatusRequest(ClaimType.ClaimStatus);
	}
	
	/**
	 * Asks the regular job's Quartz trigger for its next fire time after now. It needs
	 * regularlyCronJobData, which exists only once start() has passed the database check and
	 * scheduled that job.
	 */
	protected Date getRegularlyCronNextFireTime() {
		return this.regularlyCronJobData.getCronTrigger().getFireTimeAfter(null);
	}

	
	/**
	 * Registriert einen Reparaturauftrag zum nächsten Upload. Der Upload findet entweder im Rahmen des Cron-Jobs oder implizit beim nächsten Request einer 
	 * Abfrage Anspruchsstatus statt (wenn der Reparaturauftrag zuvor nicht durch den Cron-Job übertragen wurde).
	 * 
	 * @param companyCode
	 * @param employeeId
	 * @param fileName
	 */
	public synchronized void pushRepairOrder(int companyCode, int employeeId, String fileName) throws OWSException {
		// The checks run in this order: inactive interface, then company lookup, then file
		// existence. The file name is resolved relative to the DMS directory.
		if (!this.started) {
			throw new OWSException("Schnittstelle nicht aktiv");
		}
		
		CompanyConfiguration companyConfiguration = fordPlugin.findCompanyConfiguration(companyCode);
		File file = new File(pluginContext.getServerContext().getPathToDMSDir(), fileName);
		// If the file is missing, an OWSException with its absolute path is thrown and nothing is
		// queued.
		if (file.exists()) {
			this.processRepairOrder.pushRepairOrder(companyConfiguration, employeeId, file);
		} else {
			throw new OWSException("Datei " + file.getAbsolutePath() + " wurde nicht gefunden");
		}
	}
	
}
