/*
 * Registers a daily job that, for each company with VMI enabled, pulls "Show
 * VehicleInitiativePaymentInvoice" messages from a Ford SOAP transport service in batches of up to
 * ten, keeps each non-empty batch as a database file and hands a temporary copy to a COBOL
 * program. start() registers the job and, if any company has VMI enabled, builds a backend submenu
 * with three properties. propertyChange reacts to two of those properties to run a manual import
 * of a file from the DMS temp directory or a manual live pull for the company chosen in the third.
 * The SOAP port is cached in a field that getProcessPort fills lazily and certificateUpdated
 * resets, both synchronized on this instance, so a certificate change makes the next pull rebuild
 * the port.
 */
package de.pridanex.plugin.ford.fordstar.vmi;

import com.melbevan.vmi.org.starstandards.webservices._2005._10.transport.CriteriaListType;
import com.melbevan.vmi.org.starstandards.webservices._2005._10.transport.CriteriaLogicStringType;
import com.melbevan.vmi.org.starstandards.webservices._2005._10.transport.CriteriaType;
import com.melbevan.vmi.org.starstandards.webservices._2005._10.transport.FilterCriteriaType;
import com.melbevan.vmi.org.starstandards.webservices._2005._10.transport.FilterType;
import com.melbevan.vmi.org.starstandards.webservices._2005._10.transport.OperationEnumeratedType;
import com.melbevan.vmi.org.starstandards.webservices._2005._10.transport.PullMessageResponse;
import com.melbevan.vmi.org.starstandards.webservices._2005._10.transport.PullMessageType;
import com.melbevan.vmi.org.starstandards.webservices._2005._10.transport.ShowVehicleInitiativePaymentInvoicePayload;
import com.melbevan.vmi.org.starstandards.webservices._2005._10.transport.bindings.GetVehicleInitiativePaymentInvoiceWebService;
import com.melbevan.vmi.org.starstandards.webservices._2005._10.transport.bindings.StarTransportPortTypes;

import de.pridanex.api.cobol.CobolParameter;
import de.pridanex.api.cobol.CobolRuntimeException;
import de.pridanex.api.cobol.CobolRuntimeTimoutException;
import de.pridanex.api.cobol.CobolString;
import de.pridanex.api.cron.StaticCronTaskIntervall;
import de.pridanex.api.cron.StaticJob;
import de.pridanex.api.cron.StaticJobExecutionContext;
import de.pridanex.api.db.file.DatabaseFileBuilder;
import de.pridanex.api.db.file.DatabaseFileException;
import de.pridanex.api.db.file.metadata.Metadata;
import de.pridanex.api.db.file.metadata.MetadataBuilder;
import de.pridanex.api.mail.Attachment;
import de.pridanex.api.mail.MailServer;
import de.pridanex.api.mail.SpecialRecipient;
import de.pridanex.api.plugin.PluginContext;
import de.pridanex.api.plugin.backend.Menu;
import de.pridanex.api.plugin.params.ComboboxParameterValue;
import de.pridanex.api.plugin.params.FileUploadReceiver;
import de.pridanex.api.plugin.params.SimpleCheckboxParameter;
import de.pridanex.api.plugin.params.SimpleComboboxParameter;
import de.pridanex.api.plugin.params.SimpleLabelParameter;
import de.pridanex.api.plugin.params.SimpleTextParameter;
import de.pridanex.api.plugin.params.SyntaxCheckResult;
import de.pridanex.api.utils.LoggerUtils;
import de.pridanex.plugin.ford.CompanyConfiguration;
import de.pridanex.plugin.ford.FordCertificateListener;
import de.pridanex.plugin.ford.FordPlugin;
import de.pridanex.plugin.ford.fordstar.AbstractFordstarService;
import de.pridanex.plugin.ford.fordstar.FordstarException;
import de.pridanex.shared.security.UserRole;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.math.BigInteger;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.spec.InvalidKeySpecException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.xml.bind.JAXBException;
import javax.xml.soap.SOAPException;
import javax.xml.ws.BindingProvider;

import org.apache.cxf.endpoint.Client;
import org.apache.log4j.Logger;
import org.quartz.JobExecutionException;

/**
 * Acts as the scheduled job, the upload receiver, the listener for the manual-import properties
 * and the listener for certificate changes.
 */
public class VMIContext extends AbstractFordstarService implements StaticJob, FileUploadReceiver,
																   PropertyChangeListener,
																   FordCertificateListener
{
	private static final Logger logger = Logger.getLogger( VMIContext.class );

	/**
	 * Property keys shared by the menu parameters built in start() and the lookups in
	 * propertyChange; they must match on both sides.
	 */
	private static final String MANUAL_IMPORT_COMPANY = "vmi.manualimport.company";

	private static final String MANUAL_IMPORT_FILE = "vmi.manualimport.file";

	private static final String MANUAL_IMPORT_LIVE = "vmi.manualimport.live";

	/**
	 * Name of the COBOL program that callCobolForFile runs for every imported file.
	 */
	private static final String CobolVMIProgramm = "001VMIR6.cob";

	/**
	 * Cached port shared by all companies; null means getProcessPort must build a new one before
	 * the next request.
	 */
	private StarTransportPortTypes processPort;

	public VMIContext( FordPlugin fordPlugin, PluginContext pluginContext )
	{
		super( fordPlugin, pluginContext );
		// Lets propertyChange see changes to plugin properties, including those written by the
		// menu parameters created in start().
		pluginContext.addPropertyChangeListener( this );
		fordPlugin.addFordCertificateListener( this );
	}

	@Override
	public synchronized void certificateUpdated()
	{
		// Dropping the cache makes the next getProcessPort call build and secure a fresh port; the
		// method is synchronized so this cannot interleave with getProcessPort's null check and
		// assignment.
		this.processPort = null;
	}

	public void start() throws VMIException
	{
		// Cronjob anmelden
		pluginContext.getServerContext().getCronSystem().addStaticQuarzJob( this,
																		   StaticCronTaskIntervall.DAILY );

		// Menüpunkt anlegen
		List<CompanyConfiguration> companyConfigurations = fordPlugin.getCompanyConfigurations();

		// Company numbers collected here are used only to fill the company combobox below.
		List<Integer> vmiCompanies = new ArrayList<>();
		for( CompanyConfiguration companyConfiguration : companyConfigurations ) {
			if( companyConfiguration.isVmiEnabled() ) {
				vmiCompanies.add( companyConfiguration.getFirma().getFirmenNr() );
			}
		}
		// With no VMI company, no submenu is created, so no manual import can be triggered from
		// the backend.
		if( vmiCompanies.size() > 0 ) {
			Menu menu = pluginContext.getWebBackend().getMenu().createSubmenu( "VMI",
																			   "Manuelle Dateneinspielung" );
			SimpleLabelParameter label = new SimpleLabelParameter( UserRole.SuperAdmin, "Info",
																   "Über den nachfolgenden Weg können in Ausnahmefällen manuelle Einspielungen durchgefphrt werden" );
			menu.addParameter( label );
			SimpleComboboxParameter manualImportCompany = new SimpleComboboxParameter( UserRole.SuperAdmin,
																					   "Manueller Import für angegebene Firma",
																					   pluginContext,
																					   MANUAL_IMPORT_COMPANY,
																					   false );
			manualImportCompany.setParameterDescription( "Durchführung eines manuellen Imports" );
			// The value "0" reaches propertyChange as firmenNr 0; unless a VMI company has that
			// number, the lookup finds nothing and an error is logged instead of an import.
			manualImportCompany.addComboboxParameterValue( new ComboboxParameterValue( "- Kein Import -",
																					  "0" ) );
			menu.addParameter( manualImportCompany );
			for( Integer integer : vmiCompanies ) {
				// Each entry shows "Firma <n>" and stores n as a string, which propertyChange
				// turns back into a number with Integer.parseInt.
				manualImportCompany.addComboboxParameterValue( new ComboboxParameterValue( "Firma "
																						   + integer,
																						   integer + "" ) );
			}

			// The file name is resolved against the DMS temp directory in propertyChange; the
			// default shown is "vmi.xml".
			SimpleTextParameter manualImportFile = new SimpleTextParameter( UserRole.SuperAdmin,
																			"Dateiname",
																			false,
																			"Angabe der XML-Datei im TMP-Verzeichnis des DMS"
																								 + " welche manuell eingeladen werden soll",
																			"vmi.xml",
																			null, pluginContext,
																			MANUAL_IMPORT_FILE,
																			false );
			menu.addParameter( manualImportFile );
			// Stores "true" or "false"; propertyChange starts a pull only when the stored value
			// parses as true.
			SimpleCheckboxParameter manualImportLive = new SimpleCheckboxParameter( UserRole.SuperAdmin,
																					"VMI-Abruf von Ford durchführen",
																					"Startet sofort einen manuellen Abgleich von Ford für die angegebene Firma",
																					"true", "false",
																					null, pluginContext,
																					MANUAL_IMPORT_LIVE,
																					false );
			menu.addParameter( manualImportLive );
		}
	}

	@Override
	public void propertyChange( PropertyChangeEvent evt )
	{
		// Changing only the company combobox starts nothing; setting a file name or ticking the
		// checkbox runs the import for the company stored at that moment.
		if( MANUAL_IMPORT_FILE.equals( evt.getPropertyName() )
						|| MANUAL_IMPORT_LIVE.equals( evt.getPropertyName() ) )
		{
			// The properties are cleared to null further down; if that clearing raises another
			// event, this check ends it without a second import.
			if( evt.getNewValue() == null || "".equals( evt.getNewValue() ) ) {
				return;
			}

			// Auf eingestellte Firma anwenden
			String firma = pluginContext.getProperty( MANUAL_IMPORT_COMPANY );
			// An unset or non-numeric company property throws NumberFormatException
			// (Integer.parseInt(null) does too), which is logged and ends the handling.
			int firmenNr = 0;
			try {
				firmenNr = Integer.parseInt( firma );
			} catch( NumberFormatException e ) {
				logger.error( "Der manuelle Import konnte nicht durchgeführt werden", e );
				return;
			}

			List<CompanyConfiguration> companyConfigurations = fordPlugin.getCompanyConfigurations();
			CompanyConfiguration companyConfiguration = null;
			// The first company that matches the number and has VMI enabled is used; a matching
			// company without VMI counts as not found.
			for( CompanyConfiguration config : companyConfigurations ) {
				if( config.isVmiEnabled() && config.getFirma().getFirmenNr() == firmenNr ) {
					companyConfiguration = config;
					break;
				}
			}
			if( companyConfiguration == null ) {
				logger.error( "Der manuelle Import konnte nicht durchgeführt werden. "
								+ "Die eingestellte Firma hat keine VMI-Freigabe" );
				return;
			}

			// Es wurde ein Dateiname eingestellt
			if( MANUAL_IMPORT_FILE.equals( evt.getPropertyName() ) ) {
				String filename = pluginContext.getProperty( MANUAL_IMPORT_FILE );
				// The property is reset before the import runs, so the stored name does not stay
				// set after this run.
				pluginContext.setProperty( MANUAL_IMPORT_FILE, null );
				// Only the existence of the file is checked before it is handed to COBOL; unlike
				// the scheduled path, the file is not deleted afterwards.
				File tmpFile = new File( pluginContext.getServerContext().getPathToDMSTmpDir(),
										 filename );
				if( !tmpFile.exists() ) {
					logger.error( "Der manuelle Import konnte nicht durchgeführt werden. "
									+ "Die Datei '" + tmpFile.getAbsolutePath() + "' existiert nicht" );
					return;
				}

				try {
					logger.info( "Manueller Import von '" + tmpFile.getAbsolutePath()
									+ "' für Firma " + companyConfiguration.getFirma().getFirmenNr()
									+ " wird durchgeführt" );
					// callCobolForFile passes only the file's name to the COBOL program, not its
					// directory.
					callCobolForFile( companyConfiguration, tmpFile );
				} catch( CobolRuntimeException e ) {
					logger.error( "Der manuelle Import schlug fehl", e );
					return;
				}
			}
			// Es wurde ein Live-Abgleich (über Ford) manuell angestoßen
			else if( MANUAL_IMPORT_LIVE.equals( evt.getPropertyName() )
							&& Boolean.parseBoolean( pluginContext.getProperty( MANUAL_IMPORT_LIVE ) ) )
			{
				// Resets the checkbox so the next tick produces a new request.
				pluginContext.setProperty( MANUAL_IMPORT_LIVE, null );
				logger.info( "Manueller Live-Abgleich für Firma "
								+ companyConfiguration.getFirma().getFirmenNr() + " wird durchgeführt" );
				try {
					// doVMICommunication applies its Sunday check here as well, so a manual live
					// pull on a Sunday only writes a log line.
					doVMICommunication( companyConfiguration );
				} catch( VMIException e ) {
					logger.error( "Der manuelle Import schlug fehl", e );
					return;
				}
			}
		}
	}

	@Override
	public SyntaxCheckResult checkFile( File file )
	{
		// Accepts every uploaded file without inspecting it.
		return SyntaxCheckResult.OK;
	}

	@Override
	public void uploadFile( File file )
	{
		logger.info( "Manuller Import einer hoch geladenen Datei" );
	}

	@Override
	public void execute( StaticJobExecutionContext context ) throws JobExecutionException
	{
		// In a test environment the job returns before any company is contacted.
		if( pluginContext.isTestEnvironment() ) {
			logger.debug( "Testumgebung: Cronjobs werden nicht ausgeführt" );
			return;
		}

		// The catch sits inside the loop, so a failure for one company is logged and the
		// companies after it are still fetched.
		List<CompanyConfiguration> companyConfigurations = fordPlugin.getCompanyConfigurations();
		for( CompanyConfiguration companyConfiguration : companyConfigurations ) {
			if( companyConfiguration.isVmiEnabled() ) {
				try {
					doVMICommunication( companyConfiguration );
				} catch( VMIException e ) {
					logger.error( "Bei der Abfrage der VMI-Daten kam es zu einem Fehler", e );
				} catch( RuntimeException e ) {
					logger.error( "Bei der Abfrage der VMI-Daten kam es zu einem Fehler", e );
				}
			}
		}
	}

	/**
	 * Pulls batches for one company until the service reports no more data, saving each non-empty
	 * batch and passing it to COBOL; errors while saving or in COBOL are logged and mailed per
	 * batch, while failures in the SOAP call end the method.
	 */
	private void doVMICommunication( CompanyConfiguration companyConfiguration )
													throws VMIException
	{
		// Sonntags keine Fordaktivitäten
		// Das ist eigentlich eher eine Aufgabe des Jobs, wir wollen aber gleichzeitig die Möglichkeit
		// der manuellen Einspielung, darum prüfen wir das schon einmal zentral
		Calendar calendar = Calendar.getInstance();
		// Calendar.getInstance uses the JVM's default time zone, so "Sunday" is judged by server
		// time; development environments log at warn level, all others at trace.
		if( calendar.get( Calendar.DAY_OF_WEEK ) == Calendar.SUNDAY ) {
			if( pluginContext.isDevelopmentEnvironment() ) {
				logger.warn( "Sonntags keine Fordstar-Kommunikation" );
			} else {
				logger.trace( "Sonntags keine Fordstar-Kommunikation" );
			}
			return;
		}

		// Hilfsobjekte
		ClassLoader previousContextClassloader = null;
		// Both builders are created once per call and reused for every batch of the loop.
		DatabaseFileBuilder databaseFileBuilder = fileServer.createDatabaseFileBuilder();
		MetadataBuilder metadataBuilder = fileServer.createMetadataBuilder();
		try {
			// Classloader setzen
			previousContextClassloader = Thread.currentThread().getContextClassLoader();
			// Makes libraries that load classes through the thread context class loader find this
			// plugin's classes; the finally block restores the loader saved here.
			Thread.currentThread().setContextClassLoader( VMIContext.class.getClassLoader() );

			// VMI-Abruf durchführen
			LoggerUtils.info( logger, "Rufe VMI-Daten von Ford ab. Firma:{0}, Händerlnummer:{1}",
							  companyConfiguration.getFirma().getFirmenNr(),
							  companyConfiguration.getSiteCode() );
			// The do-while runs at least one pull; later rounds depend only on what
			// isMoreDataAvailable reports.
			boolean more = false;
			do
			{
				// Show VehicleInitiativePaymentInvoice erzeugen
				PullMessageType pullMessage = new PullMessageType();
				// Asks for at most ten items per request; larger backlogs are fetched over several
				// rounds.
				pullMessage.setMaxItems( BigInteger.valueOf( 10 ) );
				FilterType filterType = new FilterType();
				FilterCriteriaType filterCriteriaType = new FilterCriteriaType();
				CriteriaListType criteriaListType = new CriteriaListType();
				CriteriaType criteriaType = new CriteriaType();
				CriteriaLogicStringType criteriaLogicStringType = new CriteriaLogicStringType();
				// The filter holds one criteria entry whose verb "Show" and noun
				// "VehicleInitiativePaymentInvoice" are both joined with AND; the variable is
				// reused for the noun.
				criteriaLogicStringType.setOperation( OperationEnumeratedType.AND );
				criteriaLogicStringType.setValue( "Show" );
				criteriaType.setVerb( criteriaLogicStringType );
				criteriaLogicStringType = new CriteriaLogicStringType();
				criteriaLogicStringType.setOperation( OperationEnumeratedType.AND );
				criteriaLogicStringType.setValue( "VehicleInitiativePaymentInvoice" );
				criteriaType.setNoun( criteriaLogicStringType );
				criteriaListType.getCriteria().add( criteriaType );
				filterCriteriaType.getCriteriaList().add( criteriaListType );
				filterType.setFilterCriteria( filterCriteriaType );
				pullMessage.setFilter( filterType );

				// Service konfigurieren und Anfrage absenden
				StarTransportPortTypes port = getProcessPort( companyConfiguration );
				PullMessageResponse response = null;
				try {
					// If the call throws, the finally block still saves the log and the exception
					// leaves the method, ending the loop for this company.
					response = port.pullMessage( pullMessage, null );
				} finally {
					saveLastLog( companyConfiguration.getFirma().getFirmenNr(),
								 "Show VehicleInitiativePaymentInvoice Anfrage", new String[] { "VMI" } );
				}

				// Ermitteln, ob es noch weitere Datensätze gibt
				more = isMoreDataAvailable( port );

				// Ergebnis austrägen
				ShowVehicleInitiativePaymentInvoicePayload payload = response.getPayload();
				if( payload.getContent().size() != 0 ) {
					LoggerUtils.info( logger,
									  "[Firma:{0}, HändlerNummer:{1}] Es gibt {2} VMI-Datensätze einzuspielen",
									  companyConfiguration.getFirma().getFirmenNr(),
									  companyConfiguration.getDealerNumber(),
									  payload.getContent().size() );
					File tmpFile = null;
					try {
						// The temp file in ISO-8859-1 is what COBOL receives; the byte array
						// marshalled next is only for the database copy.
						tmpFile = marshall( payload, "PullMessageResponse", "ISO-8859-1" );
						try {
							byte[] buf = marshallToByteArray( payload, "PullMessageResponse" );
							// A DatabaseFileException is only logged, so the batch still goes to
							// COBOL even when the database copy failed.
							databaseFileBuilder.from( new ByteArrayInputStream( buf ) )
												.setSize( buf.length )
												.setName( "pullMessageResponse.xml" )
												.setCompanyCode( companyConfiguration.getFirma()
																					 .getFirmenNr() )
												.setCompanyCode( companyConfiguration.getFirma()
																					 .getFirmenNr() )
												.setMediaType( "text/xml" )
												.autoDeleteIn( Duration.ofDays( FordPlugin.AUTO_DELETE_OFFSET_DAYS_NORMAL_FILES ) )
												.withMetadata( metadataBuilder.setDirection( Metadata.Direction.Incoming )
																			  .withDescription( "Empfangene VMI-Daten" )
																			  .addTag( "VMI" )
																			  .build() ).build();
						} catch( DatabaseFileException e ) {
							logger.error( "Konnte die Daten nicht in der Datenbank speichern" );
						}
						callCobolForFile( companyConfiguration, tmpFile );
					} catch( IOException | JAXBException e ) {
						logger.error( "Bem Speichern der VMI-Daten kam es zu einem unerwarteten Fehler",
									  e );
						pluginContext.getServerContext()
									 .getMailServer()
									 .sendNotification( MailServer.NotificationType.Error,
														SpecialRecipient.VENDOR,
														"Ford::VMI",
														"Fehler beim Abruf der VMI-Daten",
														"Beim Speichern der VMI-Daten kam es zu einem unerwarteten Fehler",
														e );
					} catch( CobolRuntimeException e ) {
						logger.error( "Fehler bei der Übergabe von VMI-Daten an das DMS (Firma "
										+ companyConfiguration.getFirma().getFirmenNr()
										+ "). Die VMI-Daten befinden sich für 30 Tage in der Datenbank", e );
						pluginContext.getServerContext()
									 .getMailServer()
									 .sendNotification( MailServer.NotificationType.Error,
														SpecialRecipient.VENDOR,
														"Ford::VMI",
														"Fehler beim Abruf der VMI-Daten",
														"Bei der Übergabe der Daten an das DMS kam es zu einem Fehler."
																			+ " Die VMI-Daten befinden sich für 30 Tage in der Datenbank",
														e, Attachment.fromFiles( tmpFile ) );
					} finally {
						// Deletes the temp file on every path once marshall has created it.
						if( tmpFile != null ) {
							tmpFile.delete();
						}
					}
				}
				// Keine Daten angekommen
				else {
					LoggerUtils.info( logger,
									  "[Firma:{0}, HändlerNummer:{1}] Keine VMI-Datensätze einzuspielen",
									  companyConfiguration.getFirma().getFirmenNr(),
									  companyConfiguration.getDealerNumber() );
				}
				// No cap on rounds exists; the loop ends only when the service stops reporting
				// more data or an exception leaves the method.
				if( more ) {
					logger.info( "Ford meldet, dass es noch weitere VMI-Daten zu dieser Händlernummer gibt. Starte weiteren Aufruf." );
				}
			} while( more );
		} finally {
			// Classloader zurück setzen
			if( previousContextClassloader != null ) {
				// Restores the loader saved before the pull so the calling thread keeps its own
				// context class loader.
				Thread.currentThread().setContextClassLoader( previousContextClassloader );
			}
		}
	}

	/**
	 * Passes the company number and the file name, as a 40-character COBOL string, to the program;
	 * the timeout 60 * 60 * 1000 equals 3,600,000, one hour if read as milliseconds.
	 */
	private void callCobolForFile( CompanyConfiguration companyConfiguration, File file )
																	throws CobolRuntimeTimoutException,
																	CobolRuntimeException
	{
		CobolParameter params = new CobolParameter( new String[] { "firma", "filename" } );
		params.setParameter( "firma",
							 Integer.valueOf( companyConfiguration.getFirma().getFirmenNr() ) );
		params.setParameter( "filename", new CobolString( 40, file.getName() ) );
		pluginContext.getServerContext().getCobolRuntime()
					 .callProgram( CobolVMIProgramm, params, 60 * 60 * 1000l );
	}

	private synchronized StarTransportPortTypes getProcessPort( CompanyConfiguration companyConfiguration )
																				throws VMIException
	{
		// Works on a local copy; the field is written only after the port has been secured and
		// configured, so if those steps throw, the field stays null and the next call retries.
		StarTransportPortTypes processPort = this.processPort;
		if( processPort == null ) {
			try {
				GetVehicleInitiativePaymentInvoiceWebService service = new GetVehicleInitiativePaymentInvoiceWebService();
				processPort = service.getGetVehicleInitiativePaymentInvoiceStarTransport();
				installWSSecurityPolicy( (BindingProvider)processPort );
				Client client = configureClientWithDefaults( processPort );
				this.processPort = processPort;
				enableLog( client );
				if( companyConfiguration.isFordstarCommTracelogEnabled() ) {
					enableDebuglog( logger, client, service, true );
				}
			} catch( KeyStoreException | NoSuchAlgorithmException | CertificateException
							| IOException | InvalidKeySpecException e )
			{
				// Every setup failure, including runtime exceptions, is wrapped in VMIException so
				// callers handle one checked type.
				throw new VMIException( e );
			} catch( FordstarException e )
			{
				throw new VMIException( e );
			}
			catch( RuntimeException e )
			{
				throw new VMIException( e );
			}
		}
		try {
			// Because one port serves all companies, the action and the site code header are reset
			// on each call so the request carries the current company's site code.
			reconfigureAdressing( processPort, "urn:ford/star/services/v1/GenericPull" );
			appendSiteCodeHeader( processPort, companyConfiguration.getSiteCode() );
		} catch( SOAPException e ) {
			throw new VMIException( e );
		}
		return processPort;
	}
}
