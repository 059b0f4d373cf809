/*
 * Exposes a SOAP web service that passes each request to a COBOL program through files. The
 * request object is marshalled with JAXB into an XML file in the DMS temp directory. The program
 * is then called with the company number and that file name, and the XML it writes back becomes
 * the string return value of the response. The constructor wires up the COBOL runtime, the HTTP
 * server and JAXB, and sets the running flag only when every step succeeds. login must come first:
 * it opens an HTTP session, stores an EcatSession under SESSION_KEY and gives the client the HTTP
 * session ID, which the data methods swap back to the DMS session ID until logout removes the
 * session.
 */
package de.pridanex.plugin.ford.ecat;

import com.sun.org.apache.xml.internal.serialize.OutputFormat;
import com.sun.org.apache.xml.internal.serialize.XMLSerializer;

import de.pridanex.api.cobol.CobolParameter;
import de.pridanex.api.cobol.CobolRuntime;
import de.pridanex.api.cobol.CobolRuntimeException;
import de.pridanex.api.cobol.CobolString;
import de.pridanex.api.http.HTTPServer;
import de.pridanex.api.http.HTTPServerException;
import de.pridanex.api.http.Session;
import de.pridanex.api.plugin.PluginContext;
import de.pridanex.api.plugin.PluginInitException;
import de.pridanex.api.utils.LoggerUtils;
import de.pridanex.plugin.ford.FordPlugin;
import de.pridanex.plugin.ford.XMLUtils;
import de.pridanex.plugin.ford.ecat.soap.Connect;
import de.pridanex.plugin.ford.ecat.soap.ConnectResponse;
import de.pridanex.plugin.ford.ecat.soap.DMSReferenceServer;
import de.pridanex.plugin.ford.ecat.soap.Disconnect;
import de.pridanex.plugin.ford.ecat.soap.DisconnectResponse;
import de.pridanex.plugin.ford.ecat.soap.EcatType;
import de.pridanex.plugin.ford.ecat.soap.GetCurrentDMSSessionData;
import de.pridanex.plugin.ford.ecat.soap.GetCurrentDMSSessionDataResponse;
import de.pridanex.plugin.ford.ecat.soap.GetCustomerData;
import de.pridanex.plugin.ford.ecat.soap.GetCustomerDataResponse;
import de.pridanex.plugin.ford.ecat.soap.GetItemsData;
import de.pridanex.plugin.ford.ecat.soap.GetItemsDataResponse;
import de.pridanex.plugin.ford.ecat.soap.GetOrderStatus;
import de.pridanex.plugin.ford.ecat.soap.GetOrderStatusResponse;
import de.pridanex.plugin.ford.ecat.soap.Login;
import de.pridanex.plugin.ford.ecat.soap.LoginResponse;
import de.pridanex.plugin.ford.ecat.soap.Logout;
import de.pridanex.plugin.ford.ecat.soap.LogoutResponse;
import de.pridanex.plugin.ford.ecat.soap.TransferOrder;
import de.pridanex.plugin.ford.ecat.soap.TransferOrderResponse;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.StringReader;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.lang.reflect.Method;
import java.text.MessageFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;

import org.apache.log4j.Logger;
import org.w3c.dom.Document;
import org.w3c.dom.NodeList;
import org.w3c.dom.Text;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Diese Klasse bildet eine Referenzimplementierung
 * des PluginServices innerhalb einer Webanwendung.
 */
public class DMSReferenceServerService implements DMSReferenceServer {

	/** Log4j-Logger */
	private static Logger logger = Logger.getLogger(DMSReferenceServerService.class);

	/** Sesssionkey des Webservices */
	private static String SESSION_KEY = "session";
	
	/** Dateinamenslänge beim Aufruf des Cobol-Programmes */
	private final static int filenameLenght = 40;
	
	/**
	 * Name of the COBOL program passed to callProgram; one program serves every request type, and
	 * only the XML file content differs between them.
	 */
	private final static String CobolExecuteFile = "001ECATN.cob";
	
	/** Der context der verwendeten Plugin-Instanz 
	 * @see PluginContext
	*/
	private PluginContext pluginContext;
	
	/**
	 * Instanz der CobolRuntime.
	 */
	private CobolRuntime cobolRuntime;
	
	/**
	 * Temporärer Ordner für Ein- und Ausgabedateien, in Verbinung
	 * mit der CobolRuntime.
	 */
	private File tmpDir = null;

	/** Variable zum dokumentieren des Initialisierungserfolges des Plugins */
	private boolean running = false;
	
	/**
	 * Datumsformat für die Dateinamen
	 */
	private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss.SSS");

	/**
	 * Zahlenformat für die Sequenznummer
	 */
	private NumberFormat numberFormat = NumberFormat.getNumberInstance();
	
	/**
	 * In dieser Varaible wird der JAXBContext zum rendern des XMLs gehalten
	 */
	private JAXBContext jaxbContext;
	
	/**
	 * Dies ist das Debugverzeichnis in das, sofern es erfolgreich 
	 * angelegt werden konnte, die Requests ebenso wie die DMS-Responses
	 * geschrieben werden, wenn das Debugging aktiviert ist.
	 */
	private File debugDir;

	/** In dieser Map befinden sich Konfigurieten User für die ECAT-Schnittstelle */
	private Map<String,UserConfig> users;
	
	/**
	 * Same HTTP server the service registers with; its sessions map the client's session IDs to
	 * EcatSession objects. It is assigned only near the end of the constructor, after every
	 * early-return check.
	 */
	private HTTPServer httpServer;
	
    /**
     * Each failed prerequisite logs a fatal message and returns early, leaving running false, so
     * isRunning reports false and callCobol rejects every request. A problem with the debug
     * directory, by contrast, only turns off debug files.
     */
    public DMSReferenceServerService( PluginContext pluginContext ) throws PluginInitException {
    	this.pluginContext = pluginContext;

    	cobolRuntime = pluginContext.getServerContext().getCobolRuntime();

    	if ( !cobolRuntime.isRunning() ) {
    		logger.fatal("Dieser Service benötigt eine läuffähige CobolRuntime " +
    		"und kann ohne diese nicht funktionieren. Das Plugin wird deaktiviert");
    		return;
    	}
    	
    	tmpDir = pluginContext.getServerContext().getPathToDMSTmpDir();
    	
    	if ( tmpDir == null ) {
    		logger.fatal( "Es wurde kein DMS-Temp-Verzeichnis konfiguriert." +
    				 	  "Das Plugin wird deaktiviert");
    		return;
    	}
    	
    	// Registration happens before the JAXB context is built, so if that later step fails, the
    	// service is already registered while running stays false.
    	try {
    		pluginContext.getServerContext().getHttpServer().addService(this, "DMSReferenceServerService" );
    	} catch ( HTTPServerException e ) {
    		logger.fatal( "Dieser Server war nicht in der Lage " +
    					  "sich am Server als WebService zu registieren. "+
    					  "Die Meldung lautete: "+e.getMessage()+". Das "+
    					  "Plugin wird deaktiviert", e);
    		return;
    	}
    	
    	try {
	     	// JAXBContext.newInstance with a package name loads the classes through the thread
	     	// context class loader, so that loader is set to this plugin's loader first; otherwise
	     	// the soap package classes may not be found.
	     	Thread.currentThread().setContextClassLoader( DMSReferenceServerService.class.getClassLoader() );
	        jaxbContext = JAXBContext.newInstance("de.pridanex.plugin.ford.ecat.soap" );
	      }
	     catch ( Exception e) {
	    	logger.fatal("Probleme beim Einrichten des JAXBContextes." +
	    				 " Das Plugin wird deaktiviert", e);
	    	return;
	     }
	    
    	// Debug folder under the plugin work directory. It is set to null when it can't be
    	// created, is a plain file, or is not writable, which turns off debug output for this
    	// instance for good.
    	debugDir = new File( pluginContext.getPluginWorkDirectory(), "debugFiles" );
    	
    	if (!debugDir.exists()) {
    		if (! debugDir.mkdir() ) {
    			LoggerUtils.error(logger, "Fehler beim Anlegen des Debugverzeichnises {0}", debugDir.getAbsolutePath() );
    			debugDir = null;
    		}
    	} else {
    		if (debugDir.isFile()) {
    			LoggerUtils.error(logger, "Das Debugverzeichnis {0} ist eine Datei und kann daher nicht verwendet werden", debugDir.getAbsolutePath() );
    			debugDir = null;    			
    		} else {
    			if (!debugDir.canWrite()) {
    				LoggerUtils.error(logger, "Keine Schreibberechtigung für das Debugverzeichnis {0}", debugDir.getAbsolutePath());
    				debugDir = null;
    			}
    		}
    	}
    
    	httpServer = pluginContext.getServerContext().getHttpServer();
    	// Sequence numbers in file names are zero-padded to at least six digits without grouping
    	// separators, e.g. 42 becomes "000042" and 1234567 stays "1234567".
    	numberFormat.setMinimumIntegerDigits(6);	
    	numberFormat.setGroupingUsed(false);
    	
    	// From here on, callCobol accepts requests as long as the COBOL runtime also reports
    	// running.
    	running = true;
    	
    	rebuildUserMap();
    	copyWSDL();
    	
    	logger.info("Das Plugin wurde ordnungsgemäß gestartet");
    }    

    /**
     * A new Marshaller is made per call, because JAXB Marshaller instances are not thread-safe
     * while the shared JAXBContext is. Formatted output keeps the debug files and trace logs
     * readable.
     */
    private Marshaller createMarshaller() throws JAXBException {
    	Marshaller xmlMarshaller = jaxbContext.createMarshaller();
	   
    	// XML-Ausgabe formatieren (bessere lesbarkeit,aber geringfügig höherer Overhead)
    	xmlMarshaller.setProperty( Marshaller.JAXB_FORMATTED_OUTPUT, new Boolean(true) );

    	return xmlMarshaller;    
    }
    
    /**
     * Copies the WSDL template from the plugin's ecat folder into the DMS config directory, with
     * the service address rewritten to this machine's host name. Any failure only logs a warning,
     * and the plugin keeps running.
     */
    private void copyWSDL() {
    	
    	File wsdlFile = new File( pluginContext.getPluginDirectory(), "ecat"+File.separatorChar+"EcatService.wsdl");
    	File wsdlTarget = new File( pluginContext.getServerContext().getPathToDMSConfigDir(), "EcatService.wsdl");
    	
    	if ( wsdlFile.exists() ) {
    		// The host name comes from COMPUTERNAME, then HOSTNAME, and falls back to "localhost",
    		// which other machines cannot use to reach this service.
    		String hostname = System.getenv("COMPUTERNAME");
    		
    		if ( hostname == null ) {
    			hostname = System.getenv("HOSTNAME");
    		}
    		
    		if ( hostname == null ) {
    			logger.warn("Konnte den Computernamen nicht ermitteln");
    			hostname = "localhost";
    		}
    		
    		BufferedReader in = null;
    		BufferedWriter bOut = null;
    		
    		try {
    			
    			in = new BufferedReader( new FileReader( wsdlFile ));
    			
    			String line = null;
    			StringWriter out = new StringWriter();
    			
    			while ( (line = in.readLine()) != null ) {
    				// Every line containing wsdlsoap:address is replaced as a whole by a fixed
    				// address element with the host name and the fixed port, so anything else on
    				// that line is dropped. All other lines are copied with "\n" endings.
    				if ( line.contains("wsdlsoap:address")) {
    					out.write("            <wsdlsoap:address location=\"http://"+hostname+":37269/services/DMSReferenceServerService\"/>\n");
    				} else {
    					out.write( line );
    					out.write("\n");
    				}
    			}
    			
    			out.flush();
    			
    			// The target is only opened after the whole template has been read into memory, so
    			// a read error leaves any existing target file untouched.
    			bOut = new BufferedWriter( new FileWriter( wsdlTarget ) );
    			
    			bOut.write( out.toString() );
    			bOut.flush();
    			
    		} catch ( FileNotFoundException e) {
    			logger.warn("Konnte die WSDL-Datei nicht kopieren: "+e.getLocalizedMessage(), e);
    		} catch ( IOException e ){
    			logger.warn("Konnte die WSDL-Datei nicht kopieren: "+e.getLocalizedMessage(), e);    			
    		} finally {
    			if ( in != null ) {
    				try {
    					in.close();
    				} catch ( IOException e ) {}
    			}
    			
    			if ( bOut != null ) {
    				try {
    					bOut.close();
    				} catch ( IOException e ) {}
    			}
    		}
    	} else {
    		logger.warn("Konnte die WSDL-Datei nicht kopieren: Die WSDL-Datei wurde nicht gefunden");
    	}
    }
    
    /**
     * In Betrieb und unter bestimmten Umständen bei der initialen Inbetriebnahme 
     * wird bzw. muß diese Methode immer dann ausgführt werden wenn sich der Benutzer
     * Pool der erlaubten Nutzer ändert
     */
    private void rebuildUserMap() {
    	
    	// A fresh map replaces the old one, so users removed from the configuration vanish on
    	// rebuild.
    	this.users = new HashMap<String,UserConfig>();
    	// ecat.user.count defaults to 0, which gives an empty map; a non-numeric value throws
    	// NumberFormatException to the caller. Entries are read as ecat.user.entry.0 up to
    	// ecat.user.entry.(count-1).
    	int userCount = Integer.parseInt( pluginContext.getProperty("ecat.user.count", "0") );
    	UserConfig user = null;
    	
    	for ( int i = 0; i < userCount; i++ ) {
    	  String userData = pluginContext.getProperty("ecat.user.entry."+i);
    	  // A missing entry is skipped with a warning, and the loop goes on, so one gap does not
    	  // drop the users after it.
    	  if ( userData == null ) {
  		    logger.warn("Benutzerkonfiguration user.entry."+i+" existiert nicht!");
  		    continue;
  	      }
  	
  	     try {
  		    user = UserConfig.parseUserConfig(userData);
  		    // Keyed by user name, so a later entry with the same name overwrites an earlier one.
  		    // login looks users up with the exact name the client sends, including any "@digit"
  		    // suffix.
  		    users.put(user.getUserName(), user );
  	     } catch ( RuntimeException e ) {
  		    logger.warn("Feher beim parsen der Benutzerkonfiguration: "+e.getLocalizedMessage() );
  		 }
  	  }
    
    	if ( pluginContext.isDebugEnabled() ) {
    	  logger.trace("Es befinden sich "+users.size()+" User im System:");
      
    	  for ( UserConfig userConfig : users.values() ) {
    	    logger.info( userConfig );
    	  }
    	}
    }
    
    void shutdown() {
    }

    /**
     * Both must hold: running records that the constructor completed, while the COBOL runtime can
     * stop on its own later.
     */
    public boolean isRunning() {
    	if ( cobolRuntime.isRunning() && running ) {
    		return true;
    	} else {
    		return false;
    	}
    }
    
    public PluginContext getPluginContext() {
    	return pluginContext;
    }

	/**
	 * Resolves the client's session ID, which is the HTTP session ID handed out by login, to the
	 * stored EcatSession, swaps in the DMS session ID and forwards the request for that session's
	 * company. An unknown or expired session gets a generic error document with root
	 * DMSSessionData, and no call is made to the DMS.
	 */
	@Override
	public GetCurrentDMSSessionDataResponse getCurrentDMSSessionData(GetCurrentDMSSessionData parameters ) {
		LoggerUtils.debug(logger, "getCurrentDMSSessionData() [session {0}]", parameters.getASDMSSessionID() );
		
		if ( logger.isTraceEnabled() ) {
		  LoggerUtils.trace( logger, "getCurrentDMSSessionData() request: {0}", marshalXMLToString(parameters) );
		}
		
		GetCurrentDMSSessionDataResponse response = null;
		EcatSession ecatSession = null;
		
		Session session = httpServer.getSession ( parameters.getASDMSSessionID());
		
		if ( session == null ) {
			// The default of 36000000 ms (10 hours) is only echoed here; the timeout in force was
			// fixed when login requested the session.
			logger.error("Session '"+parameters.getASDMSSessionID()+"' konnte nicht gefunden werden. Timeout? (Derzeitige Timouteinstellung: "+pluginContext.getProperty("ecat.session.timeout", "36000000" )+"ms)");
			response = new GetCurrentDMSSessionDataResponse();
			
			try {
				response.setGetCurrentDMSSessionDataReturn( XMLUtils.createGenericErrorResponse("DMSSessionData") );
			} catch ( XMLEngineException e ) {
				logger.fatal("Fehler währen der XML-Verarbeitung: "+e.getLocalizedMessage(), e);
				throw new RuntimeException(e);
			}
		
		} else {
			ecatSession = (EcatSession) session.getAttribute( SESSION_KEY );
			
			// The request object is changed in place, so the DMS receives its own session ID, and
			// the closing trace below logs the DMS ID, not the client's.
			parameters.setASDMSSessionID( ecatSession.getDmsSessionId() );
			// handleRequestsGeneric returns null when the COBOL call or the reflection step fails,
			// and that null is returned to the client unchanged.
			response = handleRequestsGeneric( GetCurrentDMSSessionDataResponse.class, parameters, ecatSession.getFirma());			
		}
		
		if ( logger.isTraceEnabled() ) {
			LoggerUtils.trace( logger, "getCurrentDMSSessionData() response: {0}",  marshalXMLToString(response) );
		}
		
		LoggerUtils.trace( logger, "finished:getCurrentDMSSessionData() [session {0}]", parameters.getASDMSSessionID() );
		
		return response;
	}

	/**
	 * Same session lookup and forwarding as getCurrentDMSSessionData, with DMSItemData as the root
	 * of the error document.
	 */
	@Override
	public GetItemsDataResponse getItemsData(GetItemsData parameters) {
		LoggerUtils.debug(logger, "getItemsData() [session {0}]", parameters.getASSessionID());
		
		if ( logger.isTraceEnabled() ) {
			LoggerUtils.trace(logger, "getItesmData() request: {0}", marshalXMLToString(parameters));
		}
		
		GetItemsDataResponse response = null;
		EcatSession ecatSession = null;
		
		Session session = httpServer.getSession ( parameters.getASSessionID());
		
		if ( session == null ) {
			logger.error("Session '"+parameters.getASSessionID()+"' konnte nicht gefunden werden. Timeout? (Derzeitige Timouteinstellung: "+pluginContext.getProperty("ecat.session.timeout", "36000000" )+"ms)");
			response = new GetItemsDataResponse();
			
			try {
				response.setGetItemsDataReturn( XMLUtils.createGenericErrorResponse("DMSItemData") );
			} catch ( XMLEngineException e ) {
				logger.fatal("Fehler währen der XML-Verarbeitung: "+e.getLocalizedMessage(), e);
				throw new RuntimeException(e);
			}
		
		} else {
			ecatSession = (EcatSession) session.getAttribute( SESSION_KEY );
			parameters.setASSessionID( ecatSession.getDmsSessionId() );
			
			response = handleRequestsGeneric( GetItemsDataResponse.class, parameters, ecatSession.getFirma());		
		}
		
		if ( logger.isTraceEnabled() ) {
			LoggerUtils.trace( logger, "getItemsData() response: {0}",  marshalXMLToString(response));
		}
		
		LoggerUtils.trace( logger, "finished:getItemsData() [session {0}]", parameters.getASSessionID() );
		
		return response;
	}

	/**
	 * Always answers 0 and touches no session or DMS state; sessions are ended only by logout.
	 */
	@Override
	public DisconnectResponse disconnect(Disconnect parameters) {
		LoggerUtils.debug( logger, "disconnect()");
		
		DisconnectResponse resp = new DisconnectResponse();
	    resp.setDisconnectReturn(0);		
	    logger.trace("disconnect() finish" );
		
		return resp;

	}

	/**
	 * After the optional trace, it always logs and throws a RuntimeException, so no response
	 * object is ever built.
	 */
	@Override
	public GetOrderStatusResponse getOrderStatus(GetOrderStatus parameters) {
		LoggerUtils.debug( logger, "getOrderStatus() [session {0}]", parameters.getASSessionID() );
		
		if ( logger.isTraceEnabled() ) {
			LoggerUtils.trace(logger, "getOrderStatus() request: {0}", marshalXMLToString(parameters) );
		}
		
		logger.error("Laut ECAT wird diese Methode derzeit nicht bedient");
		throw new RuntimeException("Laut ECAT wird diese Methode derzeit nicht bedient");
	}

	/**
	 * Same session flow as the other data methods, with DMSOrderStatus as the error root. The
	 * order details inside this request get extra formatting in callCobol before the file is
	 * written.
	 */
	@Override
	public TransferOrderResponse transferOrder(TransferOrder parameters) {
		LoggerUtils.debug(logger, "transferOrder() [session {0}]", parameters.getASSessionID());
		
		if ( logger.isTraceEnabled() ) {
			LoggerUtils.trace( logger, "transferOrder() request: {0}", marshalXMLToString(parameters) );
		}		
		
		TransferOrderResponse response = null;
		EcatSession ecatSession = null;
		
		Session session = httpServer.getSession ( parameters.getASSessionID());
		
		if ( session == null ) {
			logger.error("Session '"+parameters.getASSessionID()+"' konnte nicht gefunden werden. Timeout? (Derzeitige Timouteinstellung: "+pluginContext.getProperty("ecat.session.timeout", "36000000" )+"ms)");
			response = new TransferOrderResponse();
			
			try {
				response.setTransferOrderReturn( XMLUtils.createGenericErrorResponse("DMSOrderStatus") );
			} catch ( XMLEngineException e ) {
				logger.fatal("Fehler währen der XML-Verarbeitung: "+e.getLocalizedMessage(), e);
				throw new RuntimeException(e);
			}
		
		} else {
			ecatSession = (EcatSession) session.getAttribute( SESSION_KEY );
			parameters.setASSessionID( ecatSession.getDmsSessionId() );
			
			response = handleRequestsGeneric( TransferOrderResponse.class, parameters, ecatSession.getFirma());			
		}
		
		if ( logger.isTraceEnabled() ) {
		  LoggerUtils.trace( logger, "transferOrder() response: {0}", marshalXMLToString(response) );
		}
		
		LoggerUtils.trace( logger, "finished:transferOrder() [session {0}]", parameters.getASSessionID() );
		
		return response;
	}

	/**
	 * Reports only whether the COBOL runtime is running, 0 for yes and -1 for no. It ignores the
	 * running flag, so it can answer 0 even when the constructor stopped early.
	 */
	@Override
	public ConnectResponse connect(Connect parameters) {
		LoggerUtils.debug(logger, "connect()");
		
		if ( logger.isTraceEnabled() ) {
			LoggerUtils.trace(logger, "connect() request: {0}", marshalXMLToString(parameters));
		}
		
		ConnectResponse resp = new ConnectResponse();
		
		if ( cobolRuntime.isRunning() ) {
			// 0 = OK
			resp.setConnectReturn(0);
		} else {
			// -1 = ERROR
			resp.setConnectReturn(-1);
		}
		
		if ( logger.isTraceEnabled() ) {
			LoggerUtils.trace(logger, "connect() response: {0}", marshalXMLToString(resp));
		}
		
		logger.trace("connect() finish" );
		
		return resp;
	}

	/**
	 * Forwards the logout to the DMS, then removes the HTTP session whatever the DMS answered, so
	 * the client's session ID no longer resolves afterwards.
	 */
	@Override
	public LogoutResponse logout(Logout parameters) {
		LoggerUtils.debug(logger, "logout() [session {0}]", parameters.getASSessionID() );
		
		if ( logger.isTraceEnabled() ) {
		  LoggerUtils.trace( logger, "logout() request: {0}" , marshalXMLToString( parameters) );
		}
		
		LogoutResponse response = null;
		EcatSession ecatSession  = null;
		
		Session session = httpServer.getSession ( parameters.getASSessionID());
		
		if ( session == null ) {
			logger.error("Session '"+parameters.getASSessionID()+"' konnte nicht gefunden werden. Timeout? (Derzeitige Timouteinstellung: "+pluginContext.getProperty("ecat.session.timeout", "36000000" )+"ms)");
			response = new LogoutResponse();
			
			try {
				response.setLogoutReturn( XMLUtils.createGenericErrorResponse("DMSLogoutData") );
			} catch ( XMLEngineException e ) {
				logger.fatal("Fehler währen der XML-Verarbeitung: "+e.getLocalizedMessage(), e);
				throw new RuntimeException(e);
			}
		
		} else {
			ecatSession = (EcatSession) session.getAttribute( SESSION_KEY );
			parameters.setASSessionID( ecatSession.getDmsSessionId() );

			response = handleRequestsGeneric( LogoutResponse.class, parameters, ecatSession.getFirma());
			
			httpServer.removeSession( session.getSessionID() );
		}
		
		if ( logger.isTraceEnabled() ) {
		  LoggerUtils.trace( logger, "logout() response: {0}" , marshalXMLToString( response ) );
		}
		
		LoggerUtils.trace( logger, "finished:logout() [session {0}]", parameters.getASSessionID() );
		
		return response;
	}

	/**
	 * Same session lookup and forwarding as the other data methods, with DMSCustomerData as the
	 * error root.
	 */
	@Override
	public GetCustomerDataResponse getCustomerData(GetCustomerData parameters ) {
		LoggerUtils.debug(logger, "getCustomerData() [session {0}]", parameters.getASSessionID());
		
		if ( logger.isTraceEnabled() ) {
		  LoggerUtils.trace( logger, "getCustomerData() request: {0}" , marshalXMLToString( parameters )  );
		}
		
		GetCustomerDataResponse response = null;
		EcatSession ecatSession = null;
		
		Session session = httpServer.getSession ( parameters.getASSessionID());
		
		if ( session == null ) {
			logger.error("Session '"+parameters.getASSessionID()+"' konnte nicht gefunden werden. Timeout? (Derzeitige Timouteinstellung: "+pluginContext.getProperty("ecat.session.timeout", "36000000" )+"ms)");
			response = new GetCustomerDataResponse();
			
			try {
				response.setGetCustomerDataReturn( XMLUtils.createGenericErrorResponse("DMSCustomerData"));
			} catch ( XMLEngineException e ) {
				logger.fatal("Fehler währen der XML-Verarbeitung: "+e.getLocalizedMessage(), e);
				throw new RuntimeException(e);
			}
		
		} else {
			ecatSession = (EcatSession) session.getAttribute( SESSION_KEY );
			parameters.setASSessionID( ecatSession.getDmsSessionId() );
			
			response = handleRequestsGeneric( GetCustomerDataResponse.class, parameters, ecatSession.getFirma() );
		}
        
		if ( logger.isTraceEnabled() ) {
		  LoggerUtils.trace( logger, "getCustomerData() response: {0}" , marshalXMLToString( response ) );
		}		
		
		LoggerUtils.trace( logger, "finished:getCustomerData() [session {0}]", parameters.getASSessionID() );
		return response;
	}

	/**
	 * Creates the HTTP session before the DMS is asked, so every login, failed ones included, gets
	 * a session with the EcatSession attached and its ID in the response. The DMS answer is
	 * accepted only when its XML holds exactly one ErrorCode text equal to SUCCESS and exactly one
	 * DMSSessionId text; every other outcome is rewritten to a FAIL login response.
	 */
	@Override
	public LoginResponse login(Login parameters ) {
		LoggerUtils.debug(logger, "login()" );
		
		if ( logger.isTraceEnabled() ) {
		  LoggerUtils.trace( logger, "login() request: {0}" , marshalXMLToString( parameters ) );
		}
		
		// The company falls back to 1 when ecat.default.firma is not numeric; a suffix on the user
		// name can override it below.
		int firma = 1;
		
		try {
		 firma = Integer.parseInt( pluginContext.getProperty("ecat.default.firma", "1" ) );
		} catch ( NumberFormatException e ) {
			logger.warn("Die eingestellte Firma ist nicht numerisch. Setze '1' als Firma: "+e.getLocalizedMessage(), e);
			// keine Fehlerbehandlung notwendig
		}
		
		try {
			String username = parameters.getASDMSUserName();
			
			if ( username != null && ! "".equals(username) ) {
				// Only an "@" followed by a single digit at the very end counts: "dealer@3"
				// selects company 3, while "dealer@12" does not match and keeps the default.
				Pattern p = Pattern.compile("(.*)@(\\d)");
				Matcher m = p.matcher(username);
				
				if ( m.matches() ) {
				  firma = Integer.parseInt( m.group(2) );
				  logger.info("Ecat-Login in Firma " + firma);
				}
			}
		} catch ( NumberFormatException e ) {
			throw new RuntimeException(e);
		}
		
		EcatSession ecatSession = new EcatSession(firma);
		
		// Session lifetime in milliseconds from ecat.session.timeout, default 36000000 (10 hours);
		// a non-numeric value throws NumberFormatException out of login.
		Session httpSession = httpServer.requestSession( Long.parseLong( pluginContext.getProperty("ecat.session.timeout", "36000000" )));
		ecatSession.setHttpSessionId( httpSession.getSessionID() );
		
		// The lookup uses the full name the client sent, suffix included; without a match, the
		// session carries no UserConfig.
		UserConfig user = users.get( parameters.getASDMSUserName() );
		
		if (user != null) {
			ecatSession.setUserConfig(user);
		}

		// The DMS receives the original Login request as sent by the client; the company chosen
		// above travels only as a COBOL parameter.
		LoginResponse response = handleRequestsGeneric( LoginResponse.class, parameters, ecatSession.getFirma() );
		
		try {
		  if ( response != null ) {
			String xml = response.getLoginReturn();
        
			// In diesem XML-Dokument überprüfen, ob der Login im DMS
			// erfolgreich war
        
			try {
			  InputSource is = new InputSource( new ByteArrayInputStream( xml.getBytes("UTF-8")));
			  is.setEncoding("UTF-8");
          
			  // Login Erfolgreich?
			  NodeList xPathResult = ( NodeList ) XMLUtils.executeXPath( is, "/DMSLoginData/ErrorCode/child::text()", XPathConstants.NODESET);
          
			  if ( xPathResult.getLength() == 1 && "SUCCESS".equals( ( (Text) xPathResult.item(0)).getTextContent()) ) {
				 // Wenn ja, DMS-Session auslesen ...
          
				 is = new InputSource( new ByteArrayInputStream( xml.getBytes("UTF-8")));
				 is.setEncoding("UTF-8");
          
				 // A fresh InputSource was built just above, because the first XPath query
				 // consumed the stream of the previous one.
				 xPathResult = ( NodeList ) XMLUtils.executeXPath( is, "/DMSLoginData/DMSSessionId/child::text()", XPathConstants.NODESET );
          
				 if (xPathResult.getLength() == 1) {
					 Text dmsSession = (Text) xPathResult.item(0);
					 // The client never sees this DMS session ID; it stays in the EcatSession and
					 // is swapped into later requests.
					 ecatSession.setDmsSessionId( dmsSession.getTextContent() );
                     // ... und Erfolg mit der ID der HTTP-Session an Ecat
				     // zurückmelden.
                  
					 try {
					   response = new LoginResponse();		
					   // The response the client receives carries the HTTP session ID, which it
					   // must send with every later call.
					   response.setLoginReturn( XMLUtils.createLoginResponse( XMLUtils.ErrorCode.SUCCESS, httpSession.getSessionID() ));
					 } catch ( XMLEngineException e ) {
						logger.fatal("Fehler währen der XML-Verarbeitung: "+e.getLocalizedMessage(), e);
						throw new RuntimeException(e);						
					 }
				 } else {
					logger.error("Keine DMSSessionId im folgenden XML-Infoset vom DMS enthalten:\n"+xml );
                  
					// Ohne DMS-Session wird das Ergebnis auf ErrorCode.FAIL
					// degradiert
					response = new LoginResponse();
					response.setLoginReturn( XMLUtils.createLoginResponse( XMLUtils.ErrorCode.FAIL, httpSession.getSessionID() ) );
				  }
            } else {
            	logger.error("Kein ErrorCode im folgenden XML-Infoset vom DMS enthalten:\n"+xml );
              
            	response = new LoginResponse();
            	response.setLoginReturn( XMLUtils.createLoginResponse( XMLUtils.ErrorCode.FAIL, httpSession.getSessionID() ) );
              }              
          	} catch ( XPathExpressionException | UnsupportedEncodingException e ) {
          		logger.error("Fehler während der XPath-Abfrage der DMS-Antwort: "+e.getLocalizedMessage(), e);

          		// Die DMS-Antwort ist nicht auswertbar, das Ergebnis wird
          		// auf ErrorCode.FAIL degradiert
          		response = new LoginResponse();
          		response.setLoginReturn( XMLUtils.createLoginResponse( XMLUtils.ErrorCode.FAIL, httpSession.getSessionID()) );
          	}
			} else {
				logger.error("Kein LoginResponse vom DMS erhalten. Melde Fehler an Ecat zurück");
				response = new LoginResponse();
				response.setLoginReturn( XMLUtils.createLoginResponse( XMLUtils.ErrorCode.FAIL, httpSession.getSessionID()) );
			}
		} catch ( XMLEngineException e ) {
			logger.fatal("Fehler währen der XML-Verarbeitung: "+e.getLocalizedMessage(), e);
			throw new RuntimeException(e);
		}
		
		// This attribute is set on every path that reaches here, including FAIL answers, so a
		// later call with that session ID finds an EcatSession whose DMS session ID was never set.
		httpSession.setAttribute( SESSION_KEY, ecatSession );

		if ( logger.isTraceEnabled() ) {
			LoggerUtils.trace( logger, "login() response: {0}" , marshalXMLToString( response ) );
		}
		
		LoggerUtils.trace( logger, "finished:login() [session {0}]", ecatSession);
		
		return response;
	}

	/**
	 * Shared path for every forwarded request. It writes the request as a debug file when
	 * debugging is on, passes it to callCobol for the given company, creates the response type by
	 * reflection and stores the DMS answer through its setter. Any exception is logged and null is
	 * returned, so callers must expect a null response.
	 */
	private <T extends EcatType> T handleRequestsGeneric(Class<T> returnType, EcatType request, int firma ) {
		
		if ( pluginContext.isDebugEnabled() && debugDir != null ) {
			// The directory is checked again on each request, because it may have been removed
			// after the constructor ran; mkdirs recreates it.
			if ( ! debugDir.exists() && ! debugDir.mkdirs() ) {
				logger.warn("Konnte das Ausgabeverzeichnis für die Debugdateien nicht erstellen!" );
			} else {
				String filenameRequest = "ecat_"+FordPlugin.dateFormat_yyyy_MM_dd_HH_mm_ss_SS.format( new Date() )+"_request.xml";
				File file = new File( debugDir, filenameRequest );
					
				try {
				  createMarshaller().marshal(request, file);
				  logger.debug("Request gespeichert unter "+file.getAbsolutePath() );
				
				} catch ( JAXBException e ) {
					logger.error("Fehler beim erzeugen der Debugdateien", e );
					// A file that failed to marshal is deleted so that no half-written debug file
					// remains.
					file.delete();
				}
			}
		}
				
		T response = null;
		
		try {
			String dmsAnswer = callCobol(request, firma);
			
			// newInstance needs a public no-argument constructor on the response class.
			response = returnType.newInstance();
			
			// Der Setter für die DMS-Antwort wird per Reflection anhand
			// der Namenskonvention ermittelt und aufgerufen
			String methodName = "set" + returnType.getSimpleName().replace("Response", "Return");
						
			LoggerUtils.trace(logger,"Suchen und Aufruf der Methode {0} im Objekt der Klasse {1}", methodName, returnType.getName() );
			
			Method method = returnType.getMethod(methodName, String.class );
			method.invoke(response, dmsAnswer );
			
			if ( pluginContext.isDebugEnabled() && debugDir != null ) {
				if ( ! debugDir.exists() && ! debugDir.mkdirs() ) {
					logger.warn("Konnte das Ausgabeverzeichnis für die Debugdateien nicht erstellen!" );
				} else {
					String filenameRequest = "ecat_"+FordPlugin.dateFormat_yyyy_MM_dd_HH_mm_ss_SS.format( new Date() )+"_response.xml";
					File file = new File( debugDir, filenameRequest );
					
					try {
					  createMarshaller().marshal(response, file);
					  logger.debug("Response gespeichert unter "+file.getAbsolutePath() );
					
					} catch ( JAXBException e ) {
						logger.error("Fehler beim erzeugen der Debugdateien", e );
						file.delete();
					}
				}
			}
			
		} catch ( InternalException e ) {
			// InternalException messages are already formatted by callCobol, so they are logged as
			// they stand.
			logger.error(e.getMessage(), e);
			// Fehler während der Verarbeitung führen dazu, dass gar kein Response
			// zurückgegeben wird.
		}  catch ( Exception e ) {
			LoggerUtils.error(logger, e , "Fehler während der generischen behandlung von Request/Response Anfragen! Fehlermeldung lautete {0}", e.getLocalizedMessage() );
		}
		
		return response;
	}
		
	/**
	 * Writes the request file, runs the COBOL program and reads its answer file under one lock, so
	 * the sequencer, the shared SimpleDateFormat and NumberFormat (neither is thread-safe) and the
	 * program call are never used by two threads at once on this instance. Every failure becomes
	 * an InternalException, and both files are deleted only after the answer was read.
	 */
	private synchronized String callCobol(Object request, int firma) throws InternalException {
		
		if ( ! isRunning() ) {
			throw new InternalException("Die Schnittstelle ist deaktiviert!");
		}
		
		String result = null;
		Date currentDate = new Date();

		// Example name: the prefix CPS, a padded sequence such as 000042, a dot, the 18-character
		// stamp from dateFormat and ".xml", 32 characters in all, which fits the 40-character file
		// name field handed to COBOL.
		String filenameToDMS   = "CPS" + numberFormat.format( pluginContext.getSequencer().nextSequence(2) ) +"."+dateFormat.format( currentDate )+".xml";
		// The answer is read from the same name with ECT in place of CPS; the rest of the name
		// holds only digits, dots and "xml", so only the prefix changes.
		String filenameFromDMS = filenameToDMS.replace("CPS", "ECT");
		
		File xmlRequest = new File(tmpDir, filenameToDMS);
		
		logger.trace("XML-Datei wird nach "+xmlRequest.getAbsolutePath()+" geschrieben" );	
		
		try {
			
			if ( request instanceof TransferOrder ) {
				TransferOrder transferOrder = (TransferOrder) request;
				
				logger.debug("Formatiere den Inhalt von transferOrder...");
				String orderDetails = transferOrder.getASOrderDetails();
				// Removes an XML declaration inside the order details and keeps the text before
				// and after it, because the details are parsed and embedded in another document
				// below. DOTALL lets ".*" span line breaks.
				Pattern p = Pattern.compile("(.*)<\\?xml.*\\?>(.*)", Pattern.DOTALL );
				Matcher m = p.matcher( orderDetails );
				if ( m.matches() ) {
					if ( m.group( 1 ) != null ) {
						orderDetails = m.group( 1 );
					} else {
						orderDetails = "";
					}
					
					orderDetails += m.group( 2 );
				}
								
				StringWriter out = new StringWriter();
				
				// The marshaller writes the order details as escaped text. The span between the
				// two a_sOrderDetails tags is cut out below and replaced with the reformatted XML.
				createMarshaller().marshal(request, out );
				String xml = out.toString();
				
				out = null;
				
				int start = xml.indexOf("<a_sOrderDetails>");
				int end   = xml.indexOf("</a_sOrderDetails>");
			
				DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
				// Externe Entitäten in den Auftragsdaten nicht auflösen
				dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
				dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
				dbf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
				dbf.setExpandEntityReferences(false);
				DocumentBuilder db = dbf.newDocumentBuilder(); 				
				
				InputSource is = new InputSource(new StringReader( orderDetails ));
				Document document = db.parse( is );
				
				// The details are re-serialized with a line width of 250, an indent of 3 and no
				// declaration, so they can sit inside the outer document.
				OutputFormat format = new OutputFormat();
				format.setLineWidth( 250 );
				format.setIndent(3);
				format.setOmitXMLDeclaration(true);
				
				out = new StringWriter();
				
				XMLSerializer serializer = new XMLSerializer( out, format );
				serializer.serialize(document);
				
				orderDetails = out.toString();
				out = null;
				
				// 17 is the length of "<a_sOrderDetails>", so the kept prefix ends right after the
				// opening tag and the suffix starts at the closing tag.
				xml = xml.substring( 0, start+17 ) + orderDetails + xml.substring(end);
				
				// Written explicitly as UTF-8 because this string is assembled by hand; the other
				// branch lets the marshaller write the file directly.
				try ( Writer fOut = new OutputStreamWriter( new FileOutputStream( xmlRequest ), "UTF-8" ) ) {
					fOut.write(xml);
				}
				
			} else {
				createMarshaller().marshal(request,xmlRequest);
			}
			
		} catch ( JAXBException  e) {
			throw new InternalException(MessageFormat.format(
				"Fehler beim schreiben der XML-Daten nach {0}. Die Meldung lautete {1}",xmlRequest.getAbsolutePath(), e.getLocalizedMessage()), e);
		} catch ( IOException e ) {
			throw new InternalException(MessageFormat.format(
				"Fehler beim schreiben der XML-Daten nach {0}. Die Meldung lautete {1}",xmlRequest.getAbsolutePath(), e.getLocalizedMessage()), e);			
		} catch ( SAXException e ) {
			throw new InternalException(MessageFormat.format(
				"Fehler beim schreiben der XML-Daten nach {0}. Die Meldung lautete {1}",xmlRequest.getAbsolutePath(), e.getLocalizedMessage()), e);			
		} catch ( ParserConfigurationException e ) {
			throw new InternalException(MessageFormat.format(
				"Fehler beim schreiben der XML-Daten nach {0}. Die Meldung lautete {1}",xmlRequest.getAbsolutePath(), e.getLocalizedMessage()), e);		
		}
		
		CobolParameter params = new CobolParameter(new String[] { "firma", "filename" });
		params.setParameter("firma", firma);
		// Only the bare file name, without a directory, is passed, as a fixed-width COBOL string
		// of 40 characters.
		params.setParameter("filename", new CobolString(filenameLenght, xmlRequest.getName()) );
		
		try {
			// The program's result comes back only through the answer file; a failure's status
			// code is carried into the exception message.
			cobolRuntime.callProgram(CobolExecuteFile, params );
		} catch ( CobolRuntimeException e ) {
			throw new InternalException(MessageFormat.format( "Fehler {0} beim Aufruf der CobolRuntime. Die Meldung lautete: {1}", e.getStatusCode(), e.getLocalizedMessage() ), e ); 
		}
		
		File xmlResponse = new File(tmpDir, filenameFromDMS);
		
		logger.trace("Lese XML-Datei "+xmlResponse.getAbsolutePath()+" ein");
				
		try {
			// The answer file is read as UTF-8. If it is missing, the FileNotFoundException
			// becomes an InternalException, and both files stay in tmpDir.
			result = readStringFromFile( xmlResponse );
		} catch ( IOException e ) {
			throw new InternalException(e);
		}
				
		xmlRequest.delete();
		xmlResponse.delete();
		
		// Trimmed to drop the trailing "\n" that readStringFromFile appends after every line,
		// along with any surrounding blank lines.
		return result.trim();
	}
		
	/**
	 * Reads the file as UTF-8 line by line and appends "\n" to each line, so "\r\n" endings become
	 * "\n" and an empty file gives "".
	 */
	private String readStringFromFile(File file) throws IOException {
		FileInputStream fIn = new FileInputStream( file );
		
		InputStreamReader isr = new InputStreamReader(fIn, "UTF-8" );
		BufferedReader    in = new BufferedReader( isr );
		
		String string = "";
		String line   = null;
		
		StringBuffer buf = new StringBuffer();
		
		try {
			while ( (line = in.readLine()) != null ) {
				buf.append(line).append("\n");
			}
		} finally {
			in.close();
		}
		
		string = buf.toString();

		isr.close();
		fIn.close();
		
		return string;
	}
	
	/**
	 * Used only for trace logs. A null input gives null; on a marshalling error, the error is
	 * logged and whatever was written so far, possibly an empty string, is returned.
	 */
	private String marshalXMLToString( EcatType o ) {
		if ( o == null ) {
			return null;
		}
		
		StringWriter sw = new StringWriter();
		
		try {
			createMarshaller().marshal(o, sw);
		} catch ( JAXBException e ) {
			LoggerUtils.error( logger, e, "Beim marshallen gab es ein Fehler: {0}", e.getLocalizedMessage() );			
		}
		
		return sw.toString();
	}
}
