/*
 * Wraps a WS-Security protected SOAP customer service, called through an Apache CXF client port,
 * behind methods that take dealer and customer values and return XML text or an XML file. The
 * constructor builds JAXB marshallers for three response vocabularies, loads a one-certificate
 * truststore and registers the instance as a certificate listener. Each public call switches the
 * thread's context class loader to the plugin's loader, obtains the lazily built port, invokes one
 * service operation, marshals the answer and restores the loader in a finally block. The cached
 * port is shared state: a certificate update clears it, and the next call rebuilds it.
 */
package de.pridanex.plugin.ford.fhdsales;

import com.melbevan.fhdsales.org.datacontract.schemas._2004._07.configurator.calculation_reference_dearborn.ArrayOfFinancePlan;
import com.melbevan.fhdsales.org.datacontract.schemas._2004._07.configurator.calculation_reference_dearborn.ArrayOfVehicleOption;
import com.melbevan.fhdsales.org.datacontract.schemas._2004._07.configurator.calculation_reference_dearborn.Customer;
import com.melbevan.fhdsales.org.datacontract.schemas._2004._07.configurator.calculation_reference_dearborn.Vehicle;
import com.melbevan.fhdsales.org.datacontract.schemas._2004._07.configurator.calculation_reference_dearborn.VehicleOption;
import com.melbevan.fhdsales.org.datacontract.schemas._2004._07.configurator.common.DMSEnhancement;
import com.melbevan.fhdsales.org.datacontract.schemas._2004._07.dmsinterface.ArrayOfContract;
import com.melbevan.fhdsales.org.datacontract.schemas._2004._07.dmsinterface.ArrayOfOffer;
import com.melbevan.fhdsales.org.datacontract.schemas._2004._07.dmsinterface.ContractResponse;
import com.melbevan.fhdsales.org.datacontract.schemas._2004._07.dmsinterface.ObjectFactory;
import com.melbevan.fhdsales.org.datacontract.schemas._2004._07.dmsinterface.OfferResponse;
import com.melbevan.fhdsales.org.datacontract.schemas._2004._07.dmsinterface.WorksheetData;
import com.melbevan.fhdsales.org.datacontract.schemas._2004._07.dmsinterface.model.HeaderType;
import com.melbevan.fhdsales.org.tempuri.Contract;
import com.melbevan.fhdsales.org.tempuri.IServiceCustomer;
import com.melbevan.fhdsales.org.tempuri.IServiceCustomerInsertCustomerValidationErrorFaultFaultMessage;
import com.melbevan.fhdsales.org.tempuri.Offer;
import com.melbevan.fhdsales.org.tempuri.ServiceCustomer;
import com.melbevan.fhdsales.org.tempuri.Success;

import de.pridanex.api.plugin.PluginContext;
import de.pridanex.api.utils.FileUtils;
import de.pridanex.api.utils.LoggerUtils;
import de.pridanex.plugin.ford.FordCertificateListener;
import de.pridanex.plugin.ford.FordKeystorePasswordCallback;
import de.pridanex.plugin.ford.FordPlugin;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.StringWriter;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.security.spec.InvalidKeySpecException;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.PropertyException;
import javax.xml.bind.Unmarshaller;
import javax.xml.namespace.QName;
import javax.xml.ws.BindingProvider;
import javax.xml.ws.Holder;

import org.apache.commons.lang.StringEscapeUtils;
import org.apache.cxf.endpoint.Client;
import org.apache.cxf.frontend.ClientProxy;
import org.apache.cxf.interceptor.LoggingInInterceptor;
import org.apache.cxf.interceptor.LoggingOutInterceptor;
import org.apache.log4j.Level;
import org.apache.log4j.Logger;

/**
 * Registered as a certificate listener at the very end of the constructor, so an update notice
 * through this registration only reaches an instance whose truststore and marshallers are already
 * built.
 */
public class FHDSalesContext implements FordCertificateListener {
	/**
	 * Logger für diese Klasse
	 */
	private static Logger logger = Logger.getLogger(FHDSalesContext.class);
	
	/**
	 * Der Formatter für Dateinamen
	 */
	private final static NumberFormat NumberFormatDebugFile = NumberFormat.getNumberInstance();
	/**
	 * Der Formatter für das Datum in Dateinamen
	 */
	private static SimpleDateFormat DateFormatDebugFile = new SimpleDateFormat("yyyyMMddHHmmss");

	
	static {
		// A sequence id of 42 becomes "000042"; the minimum pads but never truncates, so 1234567
		// stays "1234567".
		NumberFormatDebugFile.setMinimumIntegerDigits(6);
		// Without this, ids of 1000 and up would get locale grouping separators, such as
		// "001,000", inside debug file names.
		NumberFormatDebugFile.setGroupingUsed(false);
	}

	/**
	 * Alias für das FHD Zertifikat
	 */
	final static String FHDKeyStoreAlias = "fhd";
	
	/**
	 * Der FHDSales-Service
	 */
	private ServiceCustomer fhdService;

	/**
	 * Die FHDSales Processport-Instanz
	 */
	private IServiceCustomer processPort = null;
	
	/**
	 * Marshaller für die Objekte des DMSInterface-Namespace
	 */
	private Marshaller dmsinterfaceMarshaller;
	
	/**
	 * Unmarshaller für die Objekte des tempuri-Namespace
	 */
	private Unmarshaller tempuriUnmarshaller;
	
	/**
	 * Marshaller für die Objekte des tempuri-Namespace
	 */
	private Marshaller tempuriMarshaller;
	
	/**
	 * Marshaller für GetOfferOrContractByOfferOrContractID-Antwortobjekte
	 */
	private Marshaller offerOrContractMarshaller;
	
	/**
	 * FHDSales-Truststore
	 */
	private KeyStore trustStore;
	
	/**
	 * FordPlugin
	 */
	private FordPlugin fordPlugin;
	
	/**
	 * PluingContext
	 */
	private PluginContext pluginContext;

	/**
	 * Verzeichnis, in dem die Debugausgaben bei aktiviertem Debug gespeichert werden
	 */
	private File debugDir;
	
	/**
	 * Konstruktor
	 * @param fordPlugin
	 * @param pluginContext
	 * @throws FHDSalesException
	 */
	public FHDSalesContext(FordPlugin fordPlugin, PluginContext pluginContext) throws FHDSalesException {
		// Both references are kept for later: the plugin supplies its own keystore when the port
		// is built, and the plugin context supplies directories, the debug switch and the
		// sequencer.
		this.fordPlugin = fordPlugin;
		this.pluginContext = pluginContext;
		
        JAXBContext context;
        
        // JAXB-Context für DMSInterface erstellen
        try {
        	// The DMSInterface context serves the list responses of getOffersByCustomerID and
        	// getContractsByCustomerID; the local variable is then reassigned for the next two
        	// contexts, and only the marshallers made from each are kept.
        	context = JAXBContext.newInstance(ObjectFactory.class);
        	
        	dmsinterfaceMarshaller = context.createMarshaller();
        	// ISO-8859-1 and indented output are set on every marshaller here, so every document
        	// these marshallers produce declares that encoding.
        	dmsinterfaceMarshaller.setProperty("jaxb.encoding", "ISO-8859-1"); //$NON-NLS-1$ //$NON-NLS-2$
        	dmsinterfaceMarshaller.setProperty("jaxb.formatted.output", Boolean.TRUE); //$NON-NLS-1$ //$NON-NLS-2$
        	
        	// JAXB-Context für tempuri erstellen
        	context = JAXBContext.newInstance(com.melbevan.fhdsales.org.tempuri.ObjectFactory.class);
        	
        	// The tempuri unmarshaller reads the request file in insertCustomer, and the tempuri
        	// marshaller writes its Success answer.
        	tempuriUnmarshaller = context.createUnmarshaller();
        	
        	tempuriMarshaller = context.createMarshaller();
        	tempuriMarshaller.setProperty("jaxb.encoding", "ISO-8859-1"); //$NON-NLS-1$ //$NON-NLS-2$
        	tempuriMarshaller.setProperty("jaxb.formatted.output", Boolean.TRUE); //$NON-NLS-1$ //$NON-NLS-2$
        	
        	// JAXB-Context für GetOfferOrContractByOfferOrContractIDResponse-Klassen erstellen
        	context = JAXBContext.newInstance(GetOfferOrContractByOfferOrContractIDResponse.class);
			
        	// Built from the wrapper class alone, so the six separately returned Holder values of
        	// the by-ID calls can be marshalled as one document.
        	offerOrContractMarshaller = context.createMarshaller();
			offerOrContractMarshaller.setProperty("jaxb.encoding", "ISO-8859-1"); //$NON-NLS-1$ //$NON-NLS-2$
			offerOrContractMarshaller.setProperty("jaxb.formatted.output", true); //$NON-NLS-1$

		} catch (PropertyException e) {
			// PropertyException is a JAXBException subclass and must be caught first; both end in
			// the same wrapped failure, so construction fails as a whole instead of leaving a
			// marshaller null.
			throw new FHDSalesException("Fehler während der Erstellung des JAXB-Contextes", e);
        } catch (JAXBException e) {
        	throw new FHDSalesException("Fehler während der Erstellung des JAXB-Contextes", e);
        }        
		
        //schon mal das trusstore erzeugen
    	File truststoreFile = new File (pluginContext.getPluginDirectory(),"fhdsales" + File.separatorChar + "fhdsales.dealerconnection.com.p7b");
    	try {
			// The keystore is created empty in memory: loading with a null stream initialises it
			// without reading anything, and the certificate is then added by hand.
			trustStore = KeyStore.getInstance (KeyStore.getDefaultType());
	        trustStore.load(null, "".toCharArray());
	        
	        //nur das erste Zertifikat der Datei wird verwendet
			FileInputStream fis = new FileInputStream(truststoreFile);

			CertificateFactory cf = CertificateFactory.getInstance("X.509");
			// The file may hold several certificates; generateCertificates returns all of them,
			// but only the first one from the iterator is added.
			Collection<?> c = cf.generateCertificates(fis);
			
	        Iterator<?> i = c.iterator();
        	// An empty file is fatal, since without this entry the encryption alias set in getPort
        	// would resolve to nothing.
        	if (!i.hasNext()) { throw new FHDSalesException("Der FHDSales-Zertifikatsspeicher '" + truststoreFile.getAbsolutePath() + "' enthielt kein Zertifikat"); }
        	
			X509Certificate cert509 = (X509Certificate)i.next();
	    	// This alias must match the encryption user name put into the request context in
	    	// getPort; renaming one without the other breaks message encryption.
	    	trustStore.setCertificateEntry(FHDKeyStoreAlias, cert509);

		} catch (KeyStoreException e) {
			// Any failure while loading the certificate aborts construction, so a constructed
			// instance always has a truststore with exactly one entry.
			throw new FHDSalesException("Fehler während des Einlades des mitgelieferten Truststores für FHDSales", e);
		} catch (NoSuchAlgorithmException e) {
			throw new FHDSalesException("Fehler während des Einlades des mitgelieferten Truststores für FHDSales", e);
		} catch (CertificateException e) {
			throw new FHDSalesException("Fehler während des Einlades des mitgelieferten Truststores für FHDSales", e);
		} catch (FileNotFoundException e) {
			throw new FHDSalesException("Fehler während des Einlades des mitgelieferten Truststores für FHDSales", e);
		} catch (IOException e) {
			throw new FHDSalesException("Fehler während des Einlades des mitgelieferten Truststores für FHDSales", e);
		}
    	
		// Only the path is computed here; the directory itself is created on demand by the debug
		// methods.
		debugDir = new File(pluginContext.getPluginWorkDirectory(), "fhdsales" + File.separatorChar + "debug"); //$NON-NLS-1$ //$NON-NLS-2$
    	
		fordPlugin.addFordCertificateListener(this);
	}

	/* (non-Javadoc)
	 * @see de.pridanex.plugin.ford.FordCertificateListener#certificateUpdated()
	 */
	@Override
	public synchronized void certificateUpdated() {
		// Only the port is dropped, not the service object; the next getPort call rebuilds the
		// port and reinstalls the plugin's current own keystore, while a call already holding the
		// old port in its local variable finishes with it.
		processPort = null;
		
	}
	
	/**
	 * Erzeugen der IService-Objektinstanz
	 * @return
	 */
	private ServiceCustomer getService() {
		// Created once and reused for every port built later, including rebuilds after a
		// certificate update.
		if (fhdService == null) {
			this.fhdService = new ServiceCustomer();
		}
		
		return this.fhdService;
	}

	/**
	 * Erzeugen der IServiceCustomer-Objektinstanz
	 * @return
	 * @throws FHDSalesException 
	 */
	private IServiceCustomer getPort() throws FHDSalesException {
		// Working on a local copy lets this call return a complete port even if certificateUpdated
		// nulls the field meanwhile.
		IServiceCustomer processPort = this.processPort;
		
		try {
			if (processPort == null) {
				// A fresh port has no security settings; everything below must run before it is
				// stored in the field.
				processPort = getService().getCustomBindingIServiceCustomer();
				
				Client client = ClientProxy.getClient(processPort);
				
				//aktiviere "unsicheres" Logging auf "TRACE"-Level
				if (logger.isTraceEnabled()) {
					// This local logger shadows the class logger inside the block and raises the
					// CXF service logger to TRACE so the logging interceptors actually produce
					// output.
					Logger logger = Logger.getLogger("org.apache.cxf.services.ServiceCustomer");
					logger.setLevel(Level.TRACE);
				    LoggingInInterceptor loggingInInterceptor = new LoggingInInterceptor();
				    loggingInInterceptor.setPrettyLogging(true);
				    LoggingOutInterceptor loggingOutInterceptor = new LoggingOutInterceptor();
				    loggingOutInterceptor.setPrettyLogging(true);
				    
				    client.getOutInterceptors().add(loggingOutInterceptor);
				    client.getInInterceptors().add(loggingInInterceptor);
				    
				    //Zusätzlich die Nachrichten vor der Verschlüsselung bzw. nach der Entschlüsselung protokollieren
				    PreEncryptionOutputLogger clearOutputLogger = new PreEncryptionOutputLogger();
				    PostDecryptionInputLogger clearInputLogger = new PostDecryptionInputLogger();
				    client.getOutInterceptors().add(clearOutputLogger);
				    client.getInInterceptors().add(clearInputLogger);
				}
				
			    //mustUnderstand-Flag am Security-Header korrigieren
			    client.getOutInterceptors().add(new EncryptedHeaderMustUnderstandFix());				
				
				// Security definieren
		    	FHDSalesMerlin.setMemoryKeyStore(fordPlugin.getOwnKeyStore());
		    	// Both keystores go into static fields of FHDSalesMerlin, which is named below as
		    	// crypto provider by class name and picks them up from there, so they must be set
		    	// before the first request.
		    	FHDSalesMerlin.setMemoryTrustStore(this.trustStore);
				
				// Signature and encryption get separate Properties objects carrying the same
				// provider entry.
				Properties propenc = new Properties();
		        propenc.put("org.apache.ws.security.crypto.provider", FHDSalesMerlin.class.getName());
		        Properties propsig = new Properties();
		        propsig.put("org.apache.ws.security.crypto.provider", FHDSalesMerlin.class.getName());
		        
		        BindingProvider bindingProvider = (BindingProvider)processPort; 
		        Map<String, Object> ctx = bindingProvider.getRequestContext();
		        ctx.put("security.signature.properties", propsig);  //$NON-NLS-1$
		        ctx.put("security.encryption.properties", propenc);  //$NON-NLS-1$
		        // The service's public key for encryption is looked up under this alias, the one
		        // the constructor stored the certificate under.
		        ctx.put("security.encryption.username", FHDKeyStoreAlias);  //$NON-NLS-1$
		        // The password handler is given by class name, so the security layer creates its
		        // own instance of it.
		        ctx.put("security.callback-handler", FordKeystorePasswordCallback.class.getName());  //$NON-NLS-1$
		        // Values are seconds: 600 is the lifetime given to outgoing timestamps, 300 the
		        // tolerated clock lead of incoming ones.
		        ctx.put("ws-security.timestamp.timeToLive", "600"); //10 Minuten //$NON-NLS-1$ //$NON-NLS-2$
		        ctx.put("ws-security.timestamp.futureTimeToLive", "300"); //5 Minuten
			    
				// Stored only after full configuration, so a port read from the field has already
				// had every setting applied.
				this.processPort = processPort;
			}
			
		} catch (KeyStoreException e) {
			// These checked exceptions come from fetching and installing the keystores; each is
			// wrapped with the cause's message.
			throw new FHDSalesException("Fehler während der Kommunikationsvorbereitung: " + e.getLocalizedMessage(), e);
		} catch (NoSuchAlgorithmException e) {
			throw new FHDSalesException("Fehler während der Kommunikationsvorbereitung: " + e.getLocalizedMessage(), e);
		} catch (CertificateException e) {
			throw new FHDSalesException("Fehler während der Kommunikationsvorbereitung: " + e.getLocalizedMessage(), e);
		} catch (FileNotFoundException e) {
			throw new FHDSalesException("Fehler während der Kommunikationsvorbereitung: " + e.getLocalizedMessage(), e);
		} catch (InvalidKeySpecException e) {
			throw new FHDSalesException("Fehler während der Kommunikationsvorbereitung: " + e.getLocalizedMessage(), e);
		} catch (IOException e) {
			throw new FHDSalesException("Fehler während der Kommunikationsvorbereitung: " + e.getLocalizedMessage(), e);
		}
		
		return processPort;
	}

	/**
	 * Returns the customer's offers as one DMSInterface ArrayOfOffer document, or an empty string
	 * when the service returns null.
	 */
	public String getOffersByCustomerID(String dealerNumber, String customerNumber) throws FHDSalesException {
		LoggerUtils.debug(logger, "getOffersByCustomerID(dealerNumber={0}, customerNumber={1})", new Object[]{dealerNumber, customerNumber});
		
		StringWriter resultXml = new StringWriter();
		ClassLoader previousContextClassloader = null;

		try {
			// Context-ClassLoader auf den Plugin-ClassLoader umstellen
			previousContextClassloader = Thread.currentThread().getContextClassLoader();
			// Switching to the plugin's class loader lets lookups that go through the thread
			// context loader, as JAXB and CXF do, find the plugin's generated classes.
			Thread.currentThread().setContextClassLoader(FHDSalesContext.class.getClassLoader());
			
			IServiceCustomer port = getPort();
			// The service takes the customer number first and the dealer number second, the
			// reverse of this method's parameters.
			ArrayOfOffer arrayOfOffer = port.getOffersByCustomerID(customerNumber, dealerNumber);
			
			if(arrayOfOffer != null) {
				// The array type is wrapped in a JAXBElement with an explicit name and namespace,
				// which supplies the document's root element.
				dmsinterfaceMarshaller.marshal(new JAXBElement(new QName("http://schemas.datacontract.org/2004/07/DMSInterface", "ArrayOfOffer"), ArrayOfOffer.class, arrayOfOffer), resultXml);
			}
			
			// An empty result is still recorded when debugging is on, since the debug method skips
			// only null content.
			debug(resultXml.toString(), "getOffersByCustomerID_result[todms]");
			
			
		} catch (JAXBException e) {
			throw new FHDSalesException("Fehler während der Kommunikationsvorbereitung: " + e.getLocalizedMessage(), e);
		} catch (RuntimeException e) {
			// Runtime failures from the service call are wrapped too, so callers get
			// FHDSalesException for communication errors as well.
			throw new FHDSalesException("Fehler während der Kommunikation mit dem FHD: " + e.getLocalizedMessage(), e);
		} finally {
			if (previousContextClassloader != null) {
				Thread.currentThread().setContextClassLoader(previousContextClassloader);
			}
		}
		
		return resultXml.toString();
	}
	
	/**
	 * Fetches one offer by id and returns all response parts as a single document, with option
	 * long descriptions already rewritten.
	 */
	public String getOfferByOfferID(String dealerNumber, int offerId) throws FHDSalesException {
		LoggerUtils.debug(logger, "getOfferByOfferID(dealerNumber={0}, offerId={1})", new Object[]{dealerNumber, offerId});

		StringWriter resultXml = new StringWriter();
		ClassLoader previousContextClassloader = null;

		try {
			// Context-ClassLoader auf den Plugin-ClassLoader umstellen
			previousContextClassloader = Thread.currentThread().getContextClassLoader();
			Thread.currentThread().setContextClassLoader(FHDSalesContext.class.getClassLoader());

			IServiceCustomer port = getPort();
			com.melbevan.fhdsales.org.tempuri.ObjectFactory of = new com.melbevan.fhdsales.org.tempuri.ObjectFactory();

			Offer parameters = of.createOffer();
			parameters.setOfferID(offerId);
			// The dealer-number element is made by the factory method named for Contract, used for
			// offer requests as well.
			parameters.setDealerNumber(of.createContractDealerNumber(dealerNumber));

			Holder<OfferResponse> offerField = new Holder<OfferResponse>();
			Holder<Customer> customerField = new Holder<Customer>();
			Holder<Vehicle> vehicleField = new Holder<Vehicle>();
			Holder<ArrayOfFinancePlan> financePlansField = new Holder<ArrayOfFinancePlan>();
			Holder<DMSEnhancement> dmsEnhancementField = new Holder<DMSEnhancement>();
			Holder<ContractResponse> contractField = new Holder<ContractResponse>();
			
			// Each Holder receives one response part; the ten trailing arguments are null instead
			// of a Holder.
			port.getOfferByOfferID(parameters, offerField,	customerField, vehicleField, financePlansField, dmsEnhancementField, contractField, null, null, null, null, null, null, null, null, null, null);

			//Marshalling der Antwortobjekte von Hand anstoßen
			GetOfferOrContractByOfferOrContractIDResponse body = new GetOfferOrContractByOfferOrContractIDResponse(offerField.value, customerField.value, vehicleField.value, financePlansField.value, dmsEnhancementField.value, contractField.value);
			offerOrContractMarshaller.marshal(body, resultXml);
			
			// The debug copy comes from the first marshalling, so it shows long descriptions
			// exactly as received.
			debug(resultXml.toString(), "getOfferByOfferID_result[todms]");
			
			// This edits the VehicleOption objects in place; body holds the same Vehicle
			// reference, which is why marshalling body again picks up the change.
			expandLongDescription(vehicleField.value);
			
			//und das ganze nochmal...
			resultXml = new StringWriter();
			// Only this second result, in a new writer, is returned to the caller.
			offerOrContractMarshaller.marshal(body, resultXml);
		} catch (JAXBException e) {
			throw new FHDSalesException("Fehler während der Kommunikationsvorbereitung: " + e.getLocalizedMessage(), e);
		} catch (RuntimeException e) {
			throw new FHDSalesException("Fehler während der Kommunikation mit dem FHD: " + e.getLocalizedMessage(), e);
		} finally {
			if (previousContextClassloader != null) {
				Thread.currentThread().setContextClassLoader(previousContextClassloader);
			}
		}
				
		return resultXml.toString();
	}

	/**
	 * Same pattern as getOffersByCustomerID for contracts, again passing the customer number
	 * before the dealer number; a null answer yields an empty string.
	 */
	public String getContractsByCustomerID(String dealerNumber, String customerNumber) throws FHDSalesException {
		LoggerUtils.debug(logger, "getContractsByCustomerID(dealerNumber={0}, customerNumber={1})", new Object[]{dealerNumber, customerNumber});

		StringWriter resultXml = new StringWriter();
		ClassLoader previousContextClassloader = null;

		try {
			// Context-ClassLoader auf den Plugin-ClassLoader umstellen
			previousContextClassloader = Thread.currentThread().getContextClassLoader();
			Thread.currentThread().setContextClassLoader(FHDSalesContext.class.getClassLoader());

			IServiceCustomer port = getPort();

			ArrayOfContract arrayOfContract = port.getContractsByCustomerID(customerNumber, dealerNumber);
			
			if(arrayOfContract != null) {
				dmsinterfaceMarshaller.marshal(new JAXBElement(new QName("http://schemas.datacontract.org/2004/07/DMSInterface", "ArrayOfContract"), ArrayOfContract.class, arrayOfContract), resultXml);
			}
			
			debug(resultXml.toString(), "getContractsByCustomerID_result[todms]");
			
		} catch (JAXBException e) {
			throw new FHDSalesException("Fehler während der Kommunikationsvorbereitung: " + e.getLocalizedMessage(), e);
		} catch (RuntimeException e) {
			throw new FHDSalesException("Fehler während der Kommunikation mit dem FHD: " + e.getLocalizedMessage(), e);
		} finally {
			if (previousContextClassloader != null) {
				Thread.currentThread().setContextClassLoader(previousContextClassloader);
			}
		}

		return resultXml.toString();
	}
	
	/**
	 * Mirrors getOfferByOfferID with a Contract request: the debug copy comes from the first
	 * marshalling, the returned text from the second after long descriptions are rewritten.
	 */
	public String getContractByContractID(String dealerNumber, int contractId) throws FHDSalesException {
		LoggerUtils.debug(logger, "getContractByContractID(dealerNumber={0}, contractId={1})", new Object[]{dealerNumber, contractId});

		StringWriter resultXml = new StringWriter();
		ClassLoader previousContextClassloader = null;

		try {
			// Context-ClassLoader auf den Plugin-ClassLoader umstellen
			previousContextClassloader = Thread.currentThread().getContextClassLoader();
			Thread.currentThread().setContextClassLoader(FHDSalesContext.class.getClassLoader());

			IServiceCustomer port = getPort();
			com.melbevan.fhdsales.org.tempuri.ObjectFactory of = new com.melbevan.fhdsales.org.tempuri.ObjectFactory();

			Contract parameters = of.createContract();
			parameters.setContractID(contractId);
			parameters.setDealerNumber(of.createContractDealerNumber(dealerNumber));

			Holder<OfferResponse> offerField = new Holder<OfferResponse>();
			Holder<Customer> customerField = new Holder<Customer>();
			Holder<Vehicle> vehicleField = new Holder<Vehicle>();
			Holder<ArrayOfFinancePlan> financePlansField = new Holder<ArrayOfFinancePlan>();
			Holder<DMSEnhancement> dmsEnhancementField = new Holder<DMSEnhancement>();
			Holder<ContractResponse> contractField = new Holder<ContractResponse>();
			
			port.getContractByContractID(parameters, offerField,	customerField, vehicleField, financePlansField, dmsEnhancementField, contractField, null, null, null, null, null, null, null, null, null, null);

			//Marshalling der Antwortobjekte von Hand anstoßen
			GetOfferOrContractByOfferOrContractIDResponse body = new GetOfferOrContractByOfferOrContractIDResponse(offerField.value, customerField.value, vehicleField.value, financePlansField.value, dmsEnhancementField.value, contractField.value);
			offerOrContractMarshaller.marshal(body, resultXml);
			
			debug(resultXml.toString(), "getContractByContractID_result[todms]");
			
			expandLongDescription(vehicleField.value);
			
			//und das ganze nochmal...
			resultXml = new StringWriter();
			offerOrContractMarshaller.marshal(body, resultXml);

		} catch (JAXBException e) {
			throw new FHDSalesException("Fehler während der Kommunikationsvorbereitung: " + e.getLocalizedMessage(), e);
		} catch (RuntimeException e) {
			throw new FHDSalesException("Fehler während der Kommunikation mit dem FHD: " + e.getLocalizedMessage(), e);
		} finally {
			if (previousContextClassloader != null) {
				Thread.currentThread().setContextClassLoader(previousContextClassloader);
			}
		}
				
		return resultXml.toString();
	}
	
	/**
	 * Sends a customer worksheet read from a file in the DMS temp directory and returns a new temp
	 * file in that directory holding the service's Success answer as XML.
	 */
	public File insertCustomer(String dealerNumber, String fileName) throws FHDSalesException {
		LoggerUtils.debug(logger, "insertCustomer(dealerNumber={0}, fileName={1})", new Object[]{dealerNumber, fileName});

		ClassLoader previousContextClassloader = null;

		OutputStreamWriter outputStream = null;
		InputStreamReader inputStream = null;
		
		try {
			// Context-ClassLoader auf den Plugin-ClassLoader umstellen
			previousContextClassloader = Thread.currentThread().getContextClassLoader();
			Thread.currentThread().setContextClassLoader(FHDSalesContext.class.getClassLoader());

			
	    	//Datei aus dem TMP-Verzeichnis holen
	    	File inputFile = new File(pluginContext.getServerContext().getPathToDMSTmpDir(), fileName);
	    	
	    	// Containment and readability must both hold; a name such as "../x.xml" resolves
	    	// outside the directory and is rejected with the same message as a missing file.
	    	if (!isInsideDirectory(pluginContext.getServerContext().getPathToDMSTmpDir(), inputFile) || !inputFile.canRead()) {
	    		throw new FHDSalesException("Die angegebene Datei '" + fileName + "' konnte nicht im TMP-Ordner gefunden werden");
	    	}
	    	
	    	//Eingangsdatei in Debug ablegen
	    	debug(inputFile, "insertCustomer_request[fromdms]");

	    	//Ausgabedatei erzeugen
	    	File outputFile = File.createTempFile("fhd", "_response.xml", pluginContext.getServerContext().getPathToDMSTmpDir());

			//Jetzt die Datei mit dem tempuri-JAXB einlesen
			inputStream = new InputStreamReader(new FileInputStream(inputFile), "ISO8859-1"); //$NON-NLS-1$
			// Both files are read and written as ISO-8859-1, matching the encoding the tempuri
			// marshaller declares.
			outputStream = new OutputStreamWriter(new FileOutputStream(outputFile), "ISO8859-1"); //$NON-NLS-1$
			
			WorksheetData worksheetData = null;
			try {
				// The unmarshaller yields a JAXBElement whose value is taken as the worksheet; a
				// root of another type fails the cast with a ClassCastException, which the
				// RuntimeException handler below wraps.
				worksheetData = (WorksheetData)((JAXBElement)tempuriUnmarshaller.unmarshal(inputStream)).getValue();
			} catch (JAXBException e) {
				throw new FHDSalesException("Fehler beim Einladen der DMS-Übergabedatei: " + e.getLocalizedMessage(), e);
			}
			
			//Jetzt noch den HeaderType dazubauen
			com.melbevan.fhdsales.org.datacontract.schemas._2004._07.dmsinterface.model.ObjectFactory dmsinterfaceObjectFactory = new com.melbevan.fhdsales.org.datacontract.schemas._2004._07.dmsinterface.model.ObjectFactory();
			// The header carries only the dealer code and travels as a separate argument next to
			// the worksheet.
			HeaderType ffeHeader = dmsinterfaceObjectFactory.createHeaderType();
			ffeHeader.setFfeDealerCode(dealerNumber);
			
			// The port is fetched only after the file has parsed, so a malformed file is rejected
			// before the service is called.
			Success success = getPort().insertCustomer(worksheetData, ffeHeader);
			
			tempuriMarshaller.marshal(success, outputStream);
			
			debug(outputFile, "insertCustomer_result[todms]");
			
			// The caller receives the file itself, not its content; the streams are closed by the
			// finally block after this return value is fixed.
			return outputFile;
		} catch (IOException e) {
			throw new FHDSalesException("Fehler beim Starten des externen FHD-Aufrufs: " + e.getLocalizedMessage(), e);
		} catch (IServiceCustomerInsertCustomerValidationErrorFaultFaultMessage e) {
			throw new FHDSalesException("Fehler während der Kommunikationsvorbereitung: " + e.getLocalizedMessage(), e);
		} catch (JAXBException e) {
			throw new FHDSalesException("Fehler während der Kommunikationsvorbereitung: " + e.getLocalizedMessage(), e);
		} catch (RuntimeException e) {
			throw new FHDSalesException("Fehler während der Kommunikation mit dem FHD: " + e.getLocalizedMessage(), e);
		} finally {
			if (inputStream != null) {
				// Close failures are ignored so they cannot replace the result or an exception
				// already on its way out.
				try {inputStream.close(); } catch (IOException e) { /* egal */ }
			}

			if (outputStream != null) {
				try {outputStream.close();} catch (IOException e) { /* egal */ }
			}
			
			if (previousContextClassloader != null) {
				Thread.currentThread().setContextClassLoader(previousContextClassloader);
			}
		}
		
	}

	/**
	 * Reports an offer as sold; the amounts and flags are passed through unchanged and the
	 * service's Integer answer is returned as is.
	 */
	public Integer offerSold(String dealerNumber, int offerID, String cdsUserId, String customerId, String soldDate, int valueHauspreis, int valueDiscBase, int valueDiscOpt, int valueTransport, int valueRegistration,	boolean valueConfigIsNettoFlag, int valueUpfrontPaym, boolean valueUpfrontPaymIsNetto, int valueGWTreadeIn, boolean valueGWTreadInIsNetto, int valueTransferFee, boolean valueTransferFeeIsNetto) throws FHDSalesException {
		LoggerUtils.debug(logger, "offerSold(dealerNumber={0}, offerID={1}, ...)", new Object[]{dealerNumber, offerID}); //$NON-NLS-1$

		ClassLoader previousContextClassloader = null;

		try {
			// Context-ClassLoader auf den Plugin-ClassLoader umstellen
			previousContextClassloader = Thread.currentThread().getContextClassLoader();
			Thread.currentThread().setContextClassLoader(FHDSalesContext.class.getClassLoader());

			IServiceCustomer port = getPort();

			// customerId arrives as text and is parsed here, so "123" is sent as 123 while "12a"
			// fails before the request is sent.
			return port.offerSold(dealerNumber, offerID, cdsUserId, Integer.parseInt(customerId), soldDate, valueHauspreis, valueDiscBase, valueDiscOpt, valueTransport, valueRegistration, valueConfigIsNettoFlag, valueUpfrontPaym, valueUpfrontPaymIsNetto, valueGWTreadeIn, valueGWTreadInIsNetto, valueTransferFee, valueTransferFeeIsNetto);
		} catch (NumberFormatException e) {
			throw new FHDSalesException("Fehler während der Kommunikationsvorbereitung: Die angegebene customerId war nicht numerisch. Die customerId lautet '" + customerId + "'", e);
		} catch (RuntimeException e) {
			throw new FHDSalesException("Fehler während der Kommunikation mit dem FHD: " + e.getLocalizedMessage(), e);
		} finally {
			if (previousContextClassloader != null) {
				Thread.currentThread().setContextClassLoader(previousContextClassloader);
			}
		}

	}
	
	/**
	 * Prüft, ob die Datei innerhalb des angegebenen Verzeichnisses liegt
	 * @param dir
	 * @param file
	 * @return
	 * @throws IOException
	 */
	private static boolean isInsideDirectory(File dir, File file) throws IOException {
		// A null directory stands for the current working directory, since an empty path
		// canonicalises to it.
		File canonicalDir = (dir != null ? dir : new File("")).getCanonicalFile(); //$NON-NLS-1$
		// The check starts at the file's parent, so the directory itself never counts as inside.
		// Example: dir /tmp/dms and file /tmp/dms/sub/../a.xml give /tmp/dms/a.xml, whose parent
		// matches; /tmp/dms/../a.xml gives /tmp/a.xml, and walking /tmp then / finds no match.
		File parent = file.getCanonicalFile().getParentFile();
		while (parent != null) {
			if (parent.equals(canonicalDir)) {
				return true;
			}
			parent = parent.getParentFile();
		}
		return false;
	}
	
	/**
	 * Ersetzen von LC-Sequencen in den Vehicleoption-Objekten durch Leerzeilen
	 * @param vehicle
	 */
	private void expandLongDescription(Vehicle vehicle) {
		// A response without vehicle, option list or options is left untouched; only options with
		// a non-empty long description are rewritten.
		if (vehicle == null) {
			return;
		}
		
		//Details auf maximaler Verschachtelungsebene ändern
		ArrayOfVehicleOption arrayOfVehicleOption = vehicle.getVehicleOptionsField();
		if (arrayOfVehicleOption != null) {
			List<VehicleOption> vehicleOptions = arrayOfVehicleOption.getVehicleOption();
			if (vehicleOptions != null) {
				for (VehicleOption vehicleOption : vehicleOptions) {
					if (vehicleOption.getLongDescriptionField() != null && vehicleOption.getLongDescriptionField().length() > 0) {
						// Unescaping runs before the tag removal so that encoded tags such as
						// &lt;b&gt; first become real tags and are then stripped by the next two
						// lines.
						String longDescription =  StringEscapeUtils.unescapeHtml(vehicleOption.getLongDescriptionField());
						
						// The pattern allows exactly one character between the brackets, so tags
						// such as <b> and <i> are removed here while longer ones such as <br>
						// stay.
						longDescription = longDescription.replaceAll("\\<[^\\>]\\>", ""); //$NON-NLS-1$ //$NON-NLS-2$
						// Same one-character rule for closing tags, so </b> is removed.
						longDescription = longDescription.replaceAll("\\</[^\\>]\\>", ""); //$NON-NLS-1$ //$NON-NLS-2$
						// Each middle dot plus at most one following space becomes the two
						// characters backslash and n, not a line break: "A · B" turns into "A \nB"
						// with a literal backslash.
						longDescription = longDescription.replaceAll("\u00b7 ?", "\\\\n"); //$NON-NLS-1$ //$NON-NLS-2$
						
						vehicleOption.setLongDescriptionField(longDescription);
					}
				}
			}
		}
		
	
	}
	
	/**
	 * Nachricht für Debugzwecke aufzeichnen
	 * @param content
	 * @param filename
	 */
	private synchronized String debug(String content, String filename) {
		// Returns null when debugging is off or content is null, otherwise the generated file
		// name, even when writing the file failed.
		if (!pluginContext.isDebugEnabled()) {
			return null;
		}
		
		if (content == null) {
			return null;
		}

		
		if (filename == null) {
			// A null name gives a file name ending in a bare hyphen after the timestamp.
			filename = ""; //$NON-NLS-1$
		}

		// Each debug file takes the next number of the plugin's dedicated sequence, keeping names
		// distinct and ordered even when several are written within the same second.
		int id = pluginContext.getSequencer().nextSequence(FordPlugin.SEQUENCE_NUMBER_FHDSALES);
		
		// Example: id 42 with name getOffersByCustomerID_result[todms] gives
		// 000042.<yyyyMMddHHmmss>-getOffersByCustomerID_result[todms].
		String debugFilename = NumberFormatDebugFile.format(id) + "." + DateFormatDebugFile.format(new Date()) + "-" + filename; //$NON-NLS-1$ //$NON-NLS-2$

		//Verzeichnis anlegen, falls noch nicht existent
		debugDir.mkdirs();
		
		File dstFile = new File(debugDir, debugFilename);
		
		// Try-with-resources closes the writer on every path; a write failure is only logged, so
		// it does not make the service call fail.
		try (BufferedWriter out = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(dstFile), "ISO8859-1"))) { //$NON-NLS-1$
	        out.write(content);
		}
		catch (IOException e) {
			LoggerUtils.error(logger, "Debugdatei ''{0}'' konnte nicht zum schreiben eröffnet werden: {1}", new Object[]{dstFile.getAbsolutePath(), e.getLocalizedMessage()});
		}

		return debugFilename;
	}
    
    /**
     * Nachricht für Debugzwecke aufzeichnen
     * @param file
     * @param filename
     */
    private synchronized void debug(File file, String filename) {
		if (!pluginContext.isDebugEnabled()) {
			return;
		}
    	
    	if (file == null) {
    		return;
    	}
    	
		// Unlike the text variant, a missing or empty name falls back to the source file's own
		// name.
		if(filename == null || "".equals(filename)) { //$NON-NLS-1$
			filename = file.getName();
		}
		
		// Shares one sequence with the text variant, so request and response copies of one call
		// get consecutive numbers unless other calls interleave.
		int id = pluginContext.getSequencer().nextSequence(FordPlugin.SEQUENCE_NUMBER_FHDSALES);
		
		String debugFilename = NumberFormatDebugFile.format(id) + "." + DateFormatDebugFile.format(new Date()) + "-" + filename; //$NON-NLS-1$ //$NON-NLS-2$
		
		//Verzeichnis anlegen, falls noch nicht existent
		debugDir.mkdirs();
		
		File dstFile = new File(debugDir, debugFilename);
		
		try {
			// Copy errors are logged and swallowed, as in the text variant.
			FileUtils.copy(file, dstFile);
		}
		catch (IOException e) {
			LoggerUtils.error(logger, "Debugdatei ''{0}'' konnte nicht zum schreiben eröffnet werden: {1}", new Object[]{dstFile.getAbsolutePath(), e.getLocalizedMessage()});
		}
	}

}
