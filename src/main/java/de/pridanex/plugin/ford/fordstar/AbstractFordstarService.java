/*
 * Provides the shared base for SOAP clients of a remote STAR-based service, built on Apache CXF
 * and WSS4J. Subclasses prepare a port with configureClientWithDefaults, installWSSecurityPolicy
 * and the header helpers, then make the call and inspect the result with isMoreDataAvailable or
 * checkForWellKnownTemporarilyProblems. Message traces reach the database file server by one of
 * two routes: attachTraceHandler stores each event straight away, while enableLog fills two
 * per-instance cleartext buffers that saveLastLog later writes out and clears. The two trust
 * stores are loaded lazily into static fields shared by every instance, and the QA2 flag decides
 * which key store, trust store and endpoint are used. Payloads are marshalled with one cached JAXB
 * context and marshaller per payload class.
 */
package de.pridanex.plugin.ford.fordstar;

import de.pridanex.api.db.file.DatabaseFileBuilder;
import de.pridanex.api.db.file.DatabaseFileException;
import de.pridanex.api.db.file.DatabaseFileServer;
import de.pridanex.api.db.file.metadata.Metadata;
import de.pridanex.api.db.file.metadata.MetadataBuilder;
import de.pridanex.api.http.ws.WSLoggingEvent;
import de.pridanex.api.plugin.PluginContext;
import de.pridanex.api.utils.FileUtils;
import de.pridanex.api.utils.LoggerUtils;
import de.pridanex.plugin.ford.FordKeystorePasswordCallback;
import de.pridanex.plugin.ford.FordPlugin;
import de.fernausoft.commons.Utils;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.security.spec.InvalidKeySpecException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.namespace.QName;
import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPFactory;
import javax.xml.soap.SOAPFault;
import javax.xml.ws.BindingProvider;
import javax.xml.ws.Service;
import javax.xml.ws.soap.SOAPFaultException;

import org.apache.cxf.binding.soap.SoapHeader;
import org.apache.cxf.endpoint.Client;
import org.apache.cxf.frontend.ClientProxy;
import org.apache.cxf.headers.Header;
import org.apache.cxf.interceptor.LoggingInInterceptor;
import org.apache.cxf.interceptor.LoggingOutInterceptor;
import org.apache.cxf.transport.http.HTTPConduit;
import org.apache.cxf.transports.http.configuration.HTTPClientPolicy;
import org.apache.cxf.ws.addressing.AddressingProperties;
import org.apache.cxf.ws.addressing.AttributedURIType;
import org.apache.log4j.Level;
import org.apache.log4j.Logger;

public abstract class AbstractFordstarService
{
    /**
     * One logger per instance, used for the statistics message, for trace-save failures and for
     * backup copy errors.
     */
    private Logger logger = Logger.getLogger(AbstractFordstarService.class);

    protected static final String COMPONENT_ID = "KFZ3000";

    protected static final String CREATOR_NAME_CODE = "FSOFT";
    protected static final String SENDER_NAME_CODE = "XX";

    /**
     * Used as the endpoint address only when installWSSecurityPolicy runs with the QA2 flag set;
     * otherwise the port keeps its own address.
     */
    private static final String FORDSTAR_QA2_SERVICE_URL = "https://b2dgwqa.melbevan.com/5027/StarTransport";

    protected static final String FORDSTAR_TEST_SERVICE_URL1 = "http://10.0.0.99:8080";
    protected static final String FORDSTAR_TEST_SERVICE_URL2 = "http://10.0.0.99:8081";
    /** Plug-in properties for the test-environment endpoints; the addresses above are their defaults. */
    private static final String PARAM_FORDSTAR_TEST_SERVICE_URL1 = "fordstar.test.service-url1";
    private static final String PARAM_FORDSTAR_TEST_SERVICE_URL2 = "fordstar.test.service-url2";

    /**
     * Pads sequence numbers to at least six digits, e.g. 42 becomes "000042", and 1234567 keeps
     * all seven digits. The field name hides the java.text.NumberFormat type in expressions, so
     * NumberFormat.format in backup calls this instance.
     */
    private static final NumberFormat NumberFormat = new DecimalFormat("000000");

    /**
     * Second-resolution timestamp placed in backup file names after the sequence number.
     */
    private static SimpleDateFormat DateFormatDebugFile = new SimpleDateFormat("yyyyMMddHHmmss");

    /**
     * Certificate bundle file names, resolved under a "fordstar" subdirectory of the plug-in
     * directory by the two trust-store getters.
     */
    private static final String FORDSTAR_TRUSTSTORE = "b2dgw.ford.com.p7b";
    private static final String FORDSTAR_QA2_TRUSTSTORE = "b2dgwqa2.ford.com.p7b";

    /**
     * Alias of the single certificate entry in both trust stores. It is also passed as the
     * encryption username, so WSS4J picks the encryption certificate by this alias.
     */
    protected static final String FordstarTrustStoreAlias = "ford";

    /**
     * The {type} placeholder is filled with the exception number, so each number is counted in its
     * own plug-in property.
     */
    private static String PARAM_FORDSTAR_STATISTICS_EXCEPTION = "fordstar.statistics.exceptions.type[{type}]";

    /**
     * Static, so one loaded store serves every service instance; each field stays null until a
     * load succeeds.
     */
    private static KeyStore fordstarTrustStore;
    private static KeyStore fordstarQa2TrustStore;

    protected FordPlugin fordPlugin;
    protected PluginContext pluginContext;
    protected DatabaseFileServer fileServer = null;

    /**
     * Per-instance buffers that enableLog attaches to a client; saveLastLog reads and clears them,
     * so every client this instance has logging on writes into the same pair.
     */
    private CleartextStringLogger outputLogger = new CleartextStringLogger();
    private CleartextStringLogger inputLogger = new CleartextStringLogger();

    /**
     * Starts false and can only be switched on through enableQA2; there is no way back.
     */
    private boolean isQA2 = false;

    /**
     * Caches one JAXB context and marshaller per payload class, filled on first use by
     * createJAXBData.
     */
    private Map<Class<?>, JAXBData> jaxbDataMap = new HashMap<>();

    /**
     * Sets the WS-Addressing To value for the next calls on this port. A new AddressingProperties
     * object replaces any earlier one in the request context, so only the To element is carried
     * over from this call.
     */
    protected static void reconfigureAdressing(Object port, String to)
    {
        final AddressingProperties maps = new AddressingProperties();
        AttributedURIType attributedURIType = new AttributedURIType();
        attributedURIType.setValue(to);
        maps.setTo(attributedURIType);

        Map<String, Object> requestContext = ((BindingProvider) port).getRequestContext();
        requestContext.put("javax.xml.ws.addressing.context", maps);
    }

    /**
     * Must be called after a response has arrived, since it reads the response context. It returns
     * the parsed text of the first header element whose local name is MoreData, ignoring its
     * namespace; Boolean.parseBoolean gives true only for "true" in any case, so "yes" or an empty
     * element yields false, as does a response with no such header.
     */
    protected static boolean isMoreDataAvailable(Object port)
    {
        Client client = ClientProxy.getClient(port);
        List<?> list = (List<?>) client.getResponseContext().get(org.apache.cxf.headers.Header.HEADER_LIST);
        for (Object entry : list)
        {
            if (entry instanceof SoapHeader)
            {
                SoapHeader soapHeader = (SoapHeader) entry;
                if (soapHeader.getObject() instanceof org.w3c.dom.Element)
                {
                    org.w3c.dom.Element headerElement = (org.w3c.dom.Element) soapHeader.getObject();
                    if ("MoreData".equals(headerElement.getLocalName()))
                    {
                        return Boolean.parseBoolean(headerElement.getTextContent());
                    }
                }
            }
        }
        return false;
    }

    /**
     * Builds a FordDealerIdentity header holding one SiteCode child with the given text. The
     * header list in the request context is replaced by a new list with only this header, so
     * headers set earlier the same way on this client are dropped.
     */
    protected static void appendSiteCodeHeader(Object port, String siteCode) throws SOAPException
    {
        Client client = ClientProxy.getClient(port);

        SOAPFactory sf = SOAPFactory.newInstance();
        // The fordID prefix is declared on the parent element so the child SiteCode element uses
        // the same bound prefix.
        SOAPElement s_fdi = sf.createElement(new QName("urn:ford/star/security/v1.0", "FordDealerIdentity", "fordID"));
        s_fdi.addNamespaceDeclaration("fordID", "urn:ford/star/security/v1.0");
        SOAPElement s_sc = sf.createElement(new QName("urn:ford/star/security/v1.0", "SiteCode", "fordID"));
        s_sc.setTextContent(siteCode);
        s_fdi.addChildElement(s_sc);

        SoapHeader fdi_header = new SoapHeader(new QName("urn:ford/star/security/v1.0", "FordDealerIdentity"), s_fdi);
        List<Header> headersList = new ArrayList<>();
        headersList.add(fdi_header);
        client.getRequestContext().put(org.apache.cxf.headers.Header.HEADER_LIST, headersList);
    }

    /**
     * Does nothing unless the given logger is at TRACE. The CXF logger named after the runtime
     * class of the Service object is raised to TRACE and pretty-printing logging interceptors are
     * added in both directions; with withCleartext, two CleartextLogger interceptors are added as
     * well. Each call adds another set, so calling it twice on one client logs every message
     * twice.
     */
    protected static void enableDebuglog(Logger logger, Client client, Service serviceClass, boolean withCleartext)
    {
        if (logger.isTraceEnabled())
        {
            Logger apacheLogger = Logger.getLogger(new StringBuilder("org.apache.cxf.services.")
                    .append(serviceClass.getClass().getName()).toString());
            apacheLogger.setLevel(Level.TRACE);

            LoggingInInterceptor loggingInInterceptor = new LoggingInInterceptor();
            loggingInInterceptor.setPrettyLogging(true);

            LoggingOutInterceptor loggingOutInterceptor = new LoggingOutInterceptor();
            loggingOutInterceptor.setPrettyLogging(true);

            client.getOutInterceptors().add(loggingOutInterceptor);
            client.getInInterceptors().add(loggingInInterceptor);

            if (withCleartext)
            {
                // Both cleartext loggers are created with the post-protocol phase name and their
                // direction and write to the caller's logger.
                CleartextLogger clearOutputLogger = new CleartextLogger("post-protocol",
                        org.apache.cxf.headers.Header.Direction.DIRECTION_OUT, logger);
                CleartextLogger clearInputLogger = new CleartextLogger("post-protocol",
                        org.apache.cxf.headers.Header.Direction.DIRECTION_IN, logger);

                client.getOutInterceptors().add(clearOutputLogger);
                client.getInInterceptors().add(clearInputLogger);
            }
        }
    }

    /**
     * Takes any mix of objects and closes, in argument order, every Connection, PreparedStatement
     * or ResultSet that is not already closed. Nulls and other types are skipped, and each
     * SQLException is swallowed so the remaining resources still get closed.
     */
    protected static void closeResources(Object... resources)
    {
        for (Object object : resources)
        {
            if (object != null)
            {
                if (object instanceof Connection)
                {
                    Connection con = (Connection) object;
                    try
                    {
                        if (!con.isClosed())
                            con.close();
                    }
                    catch (SQLException e)
                    {
                    }
                }
                else if (object instanceof PreparedStatement)
                {
                    PreparedStatement ps = (PreparedStatement) object;
                    try
                    {
                        if (!ps.isClosed())
                            ps.close();
                    }
                    catch (SQLException e)
                    {
                    }
                }
                else if (object instanceof ResultSet)
                {
                    ResultSet rs = (ResultSet) object;
                    try
                    {
                        if (!rs.isClosed())
                            rs.close();
                    }
                    catch (SQLException e)
                    {
                    }
                }
            }
        }
    }

    /**
     * Keeps a running count per exception number in plug-in properties: it reads the current
     * value, adds one, logs it and writes it back. A missing property uses the default "0" and
     * becomes 1; a non-numeric value is treated as 0 and also becomes 1; a stored "4" becomes "5".
     * The method is synchronized, so calls on one instance do not interleave between read and
     * write.
     */
    private synchronized void incrementStatisticsException(int exceptionNumber)
    {
        String param = FordPlugin.paramReplacePlaceholder(PARAM_FORDSTAR_STATISTICS_EXCEPTION, "type",
                new StringBuilder().append(exceptionNumber).toString());
        int currentCount = 0;

        try
        {
            currentCount = Integer.parseInt(pluginContext.getProperty(param, "0"));
        }
        catch (NumberFormatException e)
        {
        }

        currentCount++;

        logger.info(new StringBuilder("Exception-Typ ").append(exceptionNumber).append(" (Anzahl: ")
                .append(currentCount).append(")").toString());

        pluginContext.setProperty(param, new StringBuilder().append(currentCount).toString());
    }

    /**
     * The file server is captured once here for saveDatabaseTraceFile, while the trace handler
     * fetches it again for every event.
     */
    protected AbstractFordstarService(FordPlugin fordPlugin, PluginContext pluginContext)
    {
        this.fordPlugin = fordPlugin;
        this.pluginContext = pluginContext;

        this.fileServer = pluginContext.getServerContext().getDatabaseServer().getFileServer();
    }

    /**
     * Must be called before installWSSecurityPolicy, which reads the flag to choose stores and
     * endpoint.
     */
    protected void enableQA2()
    {
        this.isQA2 = true;
    }

    protected boolean isQA2()
    {
        return this.isQA2;
    }

    protected String getTestServiceUrl1()
    {
        // Read from the plug-in properties on every call instead of being cached.
        return pluginContext.getProperty(PARAM_FORDSTAR_TEST_SERVICE_URL1, FORDSTAR_TEST_SERVICE_URL1);
    }

    protected String getTestServiceUrl2()
    {
        return pluginContext.getProperty(PARAM_FORDSTAR_TEST_SERVICE_URL2, FORDSTAR_TEST_SERVICE_URL2);
    }

    /**
     * Adds the shared cleartext buffers to this client's chains. Calling it again on the same
     * client adds them a second time, so each message would be recorded twice.
     */
    protected void enableLog(Client client)
    {
        client.getOutInterceptors().add(outputLogger);
        client.getInInterceptors().add(inputLogger);
    }

    protected String getLastInputLog()
    {
        return inputLogger.getLog();
    }

    protected String getLastOutputLog()
    {
        return outputLogger.getLog();
    }

    /**
     * Empties both buffers, so the next getLastInputLog and getLastOutputLog return only later
     * traffic.
     */
    protected void clearLastLog()
    {
        inputLogger.clear();
        outputLogger.clear();
    }

    /**
     * WSS4J creates the crypto provider itself from the class name in the properties, so the key
     * store and trust store are handed over through static setters on the Merlin subclass. That
     * static state is shared by every client that uses the same class, and the last installer's
     * stores win. The trust-store getters may throw FordstarException if the bundle cannot be
     * loaded.
     */
    protected void installWSSecurityPolicy(BindingProvider provider) throws KeyStoreException, IOException,
            NoSuchAlgorithmException, CertificateException, FileNotFoundException, InvalidKeySpecException,
            FordstarException
    {
        Class<?> merlinClass = null;

        LoggerUtils.trace(logger, "[Methode:{0}] Installiere WSSecurityPolicy", "installWSSecurityPolicy");

        if (isQA2)
        {
            FordstarQA2Merlin.setMemoryKeyStore(fordPlugin.getQA2KeyStore());
            FordstarQA2Merlin.setMemoryTrustStore(getFordstarQA2TrustStore());
            merlinClass = FordstarQA2Merlin.class;
        }
        else
        {
            FordstarMerlin.setMemoryKeyStore(fordPlugin.getOwnKeyStore());
            FordstarMerlin.setMemoryTrustStore(getFordstarTrustStore());
            merlinClass = FordstarMerlin.class;
        }

        // Signature and encryption get separate Properties objects, but both name the same
        // provider class and therefore the same stores.
        Properties propenc = new Properties();
        String prefix = "org.apache.wss4j.crypto";
        propenc.put(new StringBuilder(prefix).append(".provider").toString(), merlinClass.getName());

        Properties propsig = new Properties();
        propsig.put(new StringBuilder(prefix).append(".provider").toString(), merlinClass.getName());

        Map<String, Object> requestContext = provider.getRequestContext();
        requestContext.put("security.signature.properties", propsig);
        requestContext.put("security.encryption.properties", propenc);
        requestContext.put("security.encryption.username", FordstarTrustStoreAlias);
        // The handler is given by class name, so CXF instantiates it when it needs a key password.
        requestContext.put("security.callback-handler", FordKeystorePasswordCallback.class.getName());
        requestContext.put("ws-security.timestamp.timeToLive", "600"); // 10 Minuten TTL
        requestContext.put("ws-security.timestamp.futureTimeToLive", "300"); // 5 Minuten Versatzt in
                                                                             // der Zukunft (z.B. falls
                                                                             // unsere Rechnerzeit zu
                                                                             // sehr in der zukunft
                                                                             // liegt)

        if (isQA2)
        {
            // Only QA2 overrides the endpoint address; in the normal case the port keeps the
            // address it already had.
            requestContext.put(BindingProvider.ENDPOINT_ADDRESS_PROPERTY, FORDSTAR_QA2_SERVICE_URL);
        }
    }

    /**
     * Obtains the client from the server's HTTP server helper, then adds
     * RemovePayloadManifestHeaderInterceptor to the inbound chain. If the conduit has no client
     * policy yet, a new one is created and set, because the timeouts below would otherwise have
     * nowhere to go.
     */
    protected Client configureClientWithDefaults(Object processPort)
    {
        Client client = pluginContext.getServerContext().getHttpServer()
                .configureSOAPClientWitInternalTrustManager(processPort);

        client.getInInterceptors().add(new RemovePayloadManifestHeaderInterceptor());

        HTTPConduit http = (HTTPConduit) client.getConduit();
        HTTPClientPolicy httpClientPolicy = http.getClient();

        if (httpClientPolicy == null)
        {
            httpClientPolicy = new HTTPClientPolicy();
            http.setClient(httpClientPolicy);
        }

        // Both timeouts are in milliseconds: 90 * 1000 = 90000 ms, that is 90 seconds for
        // connecting and again for waiting on the response.
        httpClientPolicy.setConnectionTimeout(90 * 1000);
        httpClientPolicy.setReceiveTimeout(90 * 1000);

        return client;
    }

    /**
     * Passes processId 0, which the overload below treats as no process, so no process id is
     * written into the metadata.
     */
    protected void attachTraceHandler(Object port, int companyCode, String description, String... tags)
    {
        attachTraceHandler(port, companyCode, 0, description, tags);
    }

    /**
     * Registers a callback that runs for each logging event of this port. Only events in the
     * DECRYPTED phase or flagged as exceptions are stored, as soapResponse.xml (incoming) or
     * soapRequest.xml (outgoing) with trace metadata, the given tags and the error flag. Storage
     * errors are only logged, so a failed save does not break the SOAP call.
     */
    protected void attachTraceHandler(Object port, int companyCode, int processId, String description, String... tags)
    {
        this.pluginContext.getServerContext().getHttpServer().setWSLoggingHandler(port, evt ->
        {
            // An exception event is stored even outside the DECRYPTED phase, and the error flag
            // below marks it.
            if ((evt.getLogPhase() == WSLoggingEvent.LogPhase.DECRYPTED) || (evt.isException()))
            {
                String prefix = null;
                Metadata.Direction direction = null;

                switch (evt.getChain())
                {
                    case IN:
                    {
                        prefix = "Response";
                        direction = Metadata.Direction.Incoming;
                        break;
                    }

                    case OUT:
                    {
                        prefix = "Request";
                        direction = Metadata.Direction.Outgoing;
                        break;
                    }

                    // Events from any other chain are ignored; returning here leaves the lambda
                    // without storing anything.
                    default:
                    {
                        return;
                    }
                }

                // Looked up per event instead of using the field captured in the constructor.
                DatabaseFileServer fileServer = this.pluginContext.getServerContext().getDatabaseServer()
                        .getFileServer();
                DatabaseFileBuilder databaseFileBuilder = fileServer.createDatabaseFileBuilder();
                MetadataBuilder metadataBuilder = fileServer.createMetadataBuilder();

                metadataBuilder.setDirection(direction).isTraceFile().withDescription(description)
                        .setErrorFile(evt.isException());

                for (String tag : tags)
                {
                    metadataBuilder.addTag(tag);
                }

                // Zero or a negative id leaves the process id unset.
                if (processId > 0)
                    metadataBuilder.setProcessId(processId);

                String virtualFileName = new StringBuilder("soap").append(prefix).append(".xml").toString();

                try
                {
                    // The log text is stored as UTF-8 bytes. The file is set to auto-delete after
                    // the file server's trace-file keep period in days, read again for every
                    // stored event.
                    databaseFileBuilder.from(evt.getLog().getBytes("UTF-8")).setName(virtualFileName)
                            .setCompanyCode(companyCode).setMediaType("text/xml")
                            .autoDeleteIn(Duration
                                    .ofDays(this.pluginContext.getServerContext().getDatabaseServer().getFileServer()
                                            .getTracefilesKeepDays()))
                            .withMetadata(metadataBuilder.build()).build();
                }
                catch (DatabaseFileException | UnsupportedEncodingException e)
                {
                    logger.warn("Konnte keine Tracedaten in der Datenabk speichern", e);
                }
            }
        });
    }

    /**
     * Loads the production trust store on first use and caches it in the static field. Only the
     * first certificate of the bundle is added, under FordstarTrustStoreAlias. A bundle with no
     * certificates throws FordstarException, and every load error is wrapped in FordstarException
     * with the same message.
     */
    protected KeyStore getFordstarTrustStore() throws FordstarException
    {
        if (fordstarTrustStore == null)
        {
            File truststoreFile = new File(pluginContext.getPluginDirectory(),
                    new StringBuilder("fordstar").append(File.separatorChar).append(FORDSTAR_TRUSTSTORE).toString());

            try
            {
                // Built in a local store and kept in the field only once it holds the certificate,
                // so a failed load is tried again on the next call.
                KeyStore trustStore = KeyStore.getInstance(KeyStore.getDefaultType());
                // Loading with a null stream initialises an empty store; without this,
                // setCertificateEntry would throw KeyStoreException because the store was never
                // loaded.
                trustStore.load(null, "".toCharArray());

                FileInputStream fis = new FileInputStream(truststoreFile);
                CertificateFactory cf = CertificateFactory.getInstance("X.509");

                // generateCertificates reads either a PKCS#7 bundle or a sequence of encoded
                // certificates; an empty result leads to the exception in the else branch.
                Collection<?> c = cf.generateCertificates(fis);
                Iterator<?> i = c.iterator();

                if (i.hasNext())
                {
                    // Lade nur das erstbeste Zertifikat
                    X509Certificate cert509 = (X509Certificate) i.next();

                    trustStore.setCertificateEntry(FordstarTrustStoreAlias, cert509);
                    fordstarTrustStore = trustStore;
                }
                else
                {
                    throw new FordstarException(
                            new StringBuilder("Der TrustStore '").append(truststoreFile.getAbsolutePath())
                                    .append("' enthielt kein Zertifikat").toString());
                }
            }
            catch (KeyStoreException e)
            {
                throw new FordstarException(
                        "Fehler w\u00e4hrend des Einlades des mitgelieferten Truststores f\u00fcr Fordstar", e);
            }
            catch (NoSuchAlgorithmException e)
            {
                throw new FordstarException(
                        "Fehler w\u00e4hrend des Einlades des mitgelieferten Truststores f\u00fcr Fordstar", e);
            }
            catch (CertificateException e)
            {
                throw new FordstarException(
                        "Fehler w\u00e4hrend des Einlades des mitgelieferten Truststores f\u00fcr Fordstar", e);
            }
            catch (FileNotFoundException e)
            {
                throw new FordstarException(
                        "Fehler w\u00e4hrend des Einlades des mitgelieferten Truststores f\u00fcr Fordstar", e);
            }
            catch (IOException e)
            {
                throw new FordstarException(
                        "Fehler w\u00e4hrend des Einlades des mitgelieferten Truststores f\u00fcr Fordstar", e);
            }
        }
        return fordstarTrustStore;
    }

    /**
     * Returns true when the throwable is a SOAP fault whose trimmed code and string match a known
     * temporary problem, and counts that case with incrementStatisticsException. Any other
     * throwable or unmatched fault returns false. Codes are compared as text including their
     * prefix, and the switch cases are exact and case-sensitive. Example: code " SOAP:Server "
     * with string "Connection error" trims to a match, adds one to counter 3 and returns true.
     */
    protected boolean checkForWellKnownTemporarilyProblems(Throwable t)
    {
        if (t instanceof SOAPFaultException)
        {
            SOAPFaultException soapException = (SOAPFaultException) t;

            SOAPFault fault = soapException.getFault();
            String faultCode = fault.getFaultCode().trim();
            String faultString = fault.getFaultString().trim();

            // These four strings are client-side transport failures, such as a handshake closed by
            // the peer, a proxy gateway timeout, a reset connection and a failed certificate path
            // check.
            if ("SOAP-ENV:Client".equals(faultCode))
            {
                switch (faultString)
                {
                    case "Problem writing SAAJ model to stream: Remote host closed connection during handshake":
                    {
                        incrementStatisticsException(1);
                        return true;
                    }

                    case "Problem writing SAAJ model to stream: Unable to tunnel through proxy. Proxy returns \"HTTP/1.1 504 Gateway Timeout\"":
                    {
                        incrementStatisticsException(7);
                        return true;
                    }

                    case "Problem writing SAAJ model to stream: Connection reset":
                    {
                        incrementStatisticsException(16);
                        return true;
                    }

                    case "Problem writing SAAJ model to stream: sun.security.validator.ValidatorException: PKIX path building failed: sun.security.provider.certpath.SunCertPathBuilderException: unable to find valid certification path to requested target":
                    {
                        incrementStatisticsException(15);
                        return true;
                    }
                }
            }
            else if ("SOAP:Server".equals(faultCode))
            {
                // String cases are checked first; if none matches, the regular expressions below
                // are tried before falling through to false.
                switch (faultString)
                {
                    case "Input context dpvar_21 does not exist.":
                    {
                        incrementStatisticsException(2);
                        return true;
                    }

                    case "Connection error":
                    {
                        incrementStatisticsException(3);
                        return true;
                    }

                    case "DTD encountered in SOAP context at line 1 of http://127.0.0.1:9008/ClaimStatus/ClaimStatus":
                    {
                        incrementStatisticsException(10);
                        return true;
                    }

                    case "DTD encountered in SOAP context at line 1 of http://127.0.0.1:9008/ClaimFinancial/ClaimFinancial":
                    {
                        incrementStatisticsException(11);
                        return true;
                    }

                    case "Failed to establish a backside connection":
                    {
                        incrementStatisticsException(12);
                        return true;
                    }
                    
                    case "Connection error/ClaimStatus":
                    {
                        incrementStatisticsException(13);
                        return true;
                    }

                    case "Failed to process response headers/ClaimStatus":
                    {
                        incrementStatisticsException(8);
                        return true;
                    }

                    case "Connection error/ClaimSubmit":
                    {
                        incrementStatisticsException(22);
                        return true;
                    }

                    case "Failed to establish a backside connection/ClaimStatus":
                    {
                        incrementStatisticsException(21);
                        return true;
                    }
                    
                    case "Connection error/SalesLead":
                    {
                        incrementStatisticsException(25);
                        return true;
                    }
                }

                // matches needs the whole string to fit. For example, "illegal character 'x' at
                // offset 12 of http..." matches, with the dot standing for any single character
                // between the quotes; the same pattern counts as 26 here but as 27 in the Not
                // Authorized branch.
                if (faultString.matches("illegal character '.' at \\w+ \\d+ of http.*"))
                {
                    incrementStatisticsException(26);
                    return true;
                }
                else if (faultString.matches("invalid character reference at line \\d+ of http.*"))
                {
                    incrementStatisticsException(27);
                    return true;
                }
            }
            else if ("STAR:Not Authorized".equals(faultCode))
            {
                switch (faultString)
                {
                    case "Unable to process the request.":
                    {
                        incrementStatisticsException(4);
                        return true;
                    }

                    case "DTD encountered in SOAP context at offset 2 of http://127.0.0.1:9018/MCSCertService/MCSCertService":
                    {
                        incrementStatisticsException(5);
                        return true;
                    }

                    case "http://127.0.0.1:9018/MCSCertService: cvc-wildcard 2: unrecognized element html/MCSCertService":
                    {
                        incrementStatisticsException(9);
                        return true;
                    }

                    case "Failed to process response headers/MCSCertService":
                    {
                        incrementStatisticsException(18);
                        return true;
                    }

                    case "Failed to establish a backside connection/MCSCertService":
                    {
                        incrementStatisticsException(23);
                        return true;
                    }
                }

                if (faultString.matches("illegal character '.' at \\w+ \\d+ of http.*"))
                {
                    incrementStatisticsException(27);
                    return true;
                }
            }
            else if ("soapenv:Client.Validation".equals(faultCode) || "s:Client.Validation".equals(faultCode))
            {
                // contains finds the phrase anywhere in the fault string, while the next check
                // needs an exact match that ignores case.
                if (faultString.contains("Error occurred while getting DataBase Connection"))
                {
                    incrementStatisticsException(14);
                    return true;
                }
                else if ("WSL token IP and client IP do not match".equalsIgnoreCase(faultString))
                {
                    incrementStatisticsException(19);
                    return true;
                }
            }
            else if ("soapenv:Server.Unspecified".equals(faultCode))
            {
                // endsWith lets any text come before the known phrases, such as a server-specific
                // prefix.
                if (faultString.endsWith("Unable to process the request"))
                {
                    incrementStatisticsException(17);
                    return true;
                }
                else if (faultString.endsWith("Error encountered while registering PK Map is NULL"))
                {
                    incrementStatisticsException(17);
                    return true;
                }
            }
            else if ("soapenv:Server".equals(faultCode))
            {
                // The same PK Map phrase counts as 17 under Server.Unspecified but as 24 under
                // this plain Server code.
                if (faultString.endsWith("Error encountered while registering PK Map is NULL"))
                {
                    incrementStatisticsException(24);
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Same lazy scheme as the production trust store, but reads the QA2 bundle and caches into its
     * own static field; a bundle with no certificates also throws FordstarException.
     */
    protected KeyStore getFordstarQA2TrustStore() throws FordstarException
    {
        if (fordstarQa2TrustStore == null)
        {
            File truststoreFile = new File(pluginContext.getPluginDirectory(),
                    new StringBuilder("fordstar").append(File.separatorChar).append(FORDSTAR_QA2_TRUSTSTORE).toString());

            try
            {
                KeyStore trustStore = KeyStore.getInstance(KeyStore.getDefaultType());
                trustStore.load(null, "".toCharArray());

                FileInputStream fis = new FileInputStream(truststoreFile);
                CertificateFactory cf = CertificateFactory.getInstance("X.509");

                Collection<?> c = cf.generateCertificates(fis);
                Iterator<?> i = c.iterator();

                if (i.hasNext())
                {
                    // Lade nur das erstbeste Zertifikat
                    X509Certificate cert509 = (X509Certificate) i.next();

                    trustStore.setCertificateEntry(FordstarTrustStoreAlias, cert509);
                    fordstarQa2TrustStore = trustStore;
                }
                else
                {
                    throw new FordstarException(
                            new StringBuilder("Der TrustStore '").append(truststoreFile.getAbsolutePath())
                                    .append("' enthielt kein Zertifikat").toString());
                }
            }
            catch (KeyStoreException e)
            {
                throw new FordstarException(
                        "Fehler w\u00e4hrend des Einlades des Truststores f\u00fcr des QA2-Server von Fordstar", e);
            }
            catch (NoSuchAlgorithmException e)
            {
                throw new FordstarException(
                        "Fehler w\u00e4hrend des Einlades des Truststores f\u00fcr des QA2-Server von Fordstar", e);
            }
            catch (CertificateException e)
            {
                throw new FordstarException(
                        "Fehler w\u00e4hrend des Einlades des Truststores f\u00fcr des QA2-Server von Fordstar", e);
            }
            catch (FileNotFoundException e)
            {
                throw new FordstarException(
                        "Fehler w\u00e4hrend des Einlades des Truststores f\u00fcr des QA2-Server von Fordstar", e);
            }
            catch (IOException e)
            {
                throw new FordstarException(
                        "Fehler w\u00e4hrend des Einlades des Truststores f\u00fcr des QA2-Server von Fordstar", e);
            }
        }
        return fordstarQa2TrustStore;
    }

    /**
     * Marshals the payload into a new temporary file in the DMS temporary directory and returns
     * it; the caller owns the file. The root element gets the given local name in the STAR 5
     * namespace, and wrapping it in a JAXBElement allows classes without a root-element
     * annotation. A null charset means the platform default, used both for the writer and for the
     * encoding named in the XML declaration.
     */
    protected <T> File marshall(T payload, String rootName, String charset) throws IOException, JAXBException
    {
        if (charset == null)
            charset = Charset.defaultCharset().name();

        OutputStreamWriter out = null;
        File file = null;

        try
        {
            file = File.createTempFile("ford", ".xml", pluginContext.getServerContext().getPathToDMSTmpDir());
            out = new OutputStreamWriter(new FileOutputStream(file), charset);

            // The cached marshaller is shared per payload class, so its JAXB_ENCODING is set again
            // on every call.
            JAXBData jaxbData = createJAXBData(payload.getClass());
            Marshaller marshaller = jaxbData.getMarshaller();
            marshaller.setProperty(Marshaller.JAXB_ENCODING, charset);
            marshaller
                    .marshal(new JAXBElement<T>(new QName("http://www.starstandard.org/STAR/5", rootName),
                            (Class<T>) payload.getClass(), payload), out);
            out.flush();
        }
        finally
        {
            // A failed flush after marshalling ends in the IOException above. Here flush and close
            // errors are ignored.
            if (out != null)
            {
                try
                {
                    out.flush();
                }
                catch (IOException e)
                {
                }
                try
                {
                    out.close();
                }
                catch (IOException e)
                {
                }
            }
        }

        return file;
    }

    /**
     * Marshals into a String and then encodes it as UTF-8. The marshaller's encoding is set to
     * UTF-8 so the XML declaration names the encoding the returned bytes actually use.
     */
    protected <T> byte[] marshallToByteArray(T payload, String rootName) throws IOException, JAXBException
    {
        StringWriter writer = new StringWriter();

        JAXBData jaxbData = createJAXBData(payload.getClass());
        Marshaller marshaller = jaxbData.getMarshaller();
        marshaller.setProperty(Marshaller.JAXB_ENCODING, "UTF-8");
        marshaller.marshal(new JAXBElement<T>(new QName("http://www.starstandard.org/STAR/5", rootName),
                (Class<T>) payload.getClass(), payload), writer);

        return writer.toString().getBytes("UTF-8");
    }

    protected void saveLastLog(int companyCode, String description, String... tags)
    {
        saveLastLog(companyCode, 0, description, tags);
    }

    /**
     * Takes a snapshot of both buffers and clears them before saving, so the next call starts with
     * empty buffers even if saving fails. Only non-empty logs are stored, outgoing first and
     * incoming second, with the same description, tags and process id.
     */
    protected void saveLastLog(int companyCode, int processId, String description, String... tags)
    {
        String lastOutputLog = getLastOutputLog();
        String lastInputLog = getLastInputLog();

        clearLastLog();

        if (Utils.ensureNotEmpty(lastOutputLog))
        {
            saveDatabaseTraceFile(lastOutputLog, Metadata.Direction.Outgoing, companyCode, processId, description, tags);
        }

        if (Utils.ensureNotEmpty(lastInputLog))
        {
            saveDatabaseTraceFile(lastInputLog, Metadata.Direction.Incoming, companyCode, processId, description, tags);
        }
    }

    /**
     * Copies only when the plug-in has debugging enabled and returns nothing; use backup for an
     * unconditional copy.
     */
    protected void debug(File file, File targetDirectory, String filename, int sequenceGeneratorId)
    {
        backup(file, targetDirectory, filename, sequenceGeneratorId, true);
    }

    /**
     * Copies regardless of the debug setting and returns the target path, or null for a null
     * source file.
     */
    protected File backup(File file, File targetDirectory, String filename, int sequenceGeneratorId)
    {
        return backup(file, targetDirectory, filename, sequenceGeneratorId, false);
    }

    /**
     * Stores one trace text as soapRequest.xml or soapResponse.xml, depending on direction, with
     * trace metadata and the trace-file keep period. Empty logs are skipped, and a
     * DatabaseFileException is logged instead of thrown.
     */
    private void saveDatabaseTraceFile(String tracelog, Metadata.Direction direction, int companyCode, int processId,
            String description, String... tags)
    {
        DatabaseFileBuilder databaseFileBuilder = fileServer.createDatabaseFileBuilder();
        MetadataBuilder metadataBuilder = fileServer.createMetadataBuilder();

        try
        {
            if (Utils.ensureNotEmpty(tracelog))
            {
                // Both builders are reset before use, so each stored file starts from clean
                // settings.
                databaseFileBuilder.init();
                metadataBuilder.init();

                metadataBuilder.setDirection(direction).isTraceFile().withDescription(description);

                for (String tag : tags)
                {
                    metadataBuilder.addTag(tag);
                }

                if (processId > 0)
                    metadataBuilder.setProcessId(processId);

                String virtualFileName = new StringBuilder("soap")
                        .append(direction == Metadata.Direction.Incoming ? "Response" : "Request").append(".xml")
                        .toString();

                // UTF-8, as the trace handler encodes.
                byte[] outBytes = tracelog.getBytes(StandardCharsets.UTF_8);

                // The size is passed explicitly because the data comes from a stream.
                databaseFileBuilder.from(new ByteArrayInputStream(outBytes)).setSize(outBytes.length)
                        .setName(virtualFileName).setCompanyCode(companyCode).setMediaType("text/xml")
                        .autoDeleteIn(
                                Duration
                                        .ofDays(pluginContext.getServerContext().getDatabaseServer().getFileServer()
                                                .getTracefilesKeepDays()))
                        .withMetadata(metadataBuilder.build()).build();
            }
        }
        catch (DatabaseFileException e)
        {
            logger.error("Fehler bei der Erzeugung der Datenbank-Datei", e);
        }
    }

    /**
     * Returns null without copying when a debug copy is requested while debugging is off, or when
     * the source file is null. The target directory is created if needed, and an empty or null
     * filename falls back to the source file's name. The new name is the padded sequence number, a
     * dot, the timestamp, a dash and the filename, e.g. sequence 42 and claim.xml give
     * "000042.<yyyyMMddHHmmss>-claim.xml".
     */
    private File backup(File file, File targetDirectory, String filename, int sequenceGeneratorId, boolean isDebug)
    {
        if (isDebug && !pluginContext.isDebugEnabled())
            return null;

        if (file == null)
            return null;

        targetDirectory.mkdirs();

        if ((filename == null) || ("".equals(filename)))
            filename = file.getName();

        // Each copy uses up one number from the given sequence generator, so names stay unique
        // within one second.
        int id = pluginContext.getSequencer().nextSequence(sequenceGeneratorId);
        String targetFilename;
        // The formatters are shared by all services and are not thread-safe.
        synchronized (DateFormatDebugFile)
        {
            targetFilename = new StringBuilder(String.valueOf(NumberFormat.format(id))).append(".")
                    .append(DateFormatDebugFile.format(new Date())).append("-").append(filename).toString();
        }

        File dstFile = new File(targetDirectory, targetFilename);

        try
        {
            FileUtils.copy(file, dstFile);
        }
        catch (IOException e)
        {
            logger.error(
                    new StringBuilder("Fehler w\u00e4hrend dem Backup von '").append(file.getAbsolutePath())
                            .append("' nach '").append(dstFile.getAbsolutePath()).append("'").toString(),
                    e);
        }

        // The target path is returned after a failed copy as well; the copy error only goes to the
        // log.
        return dstFile;
    }

    /**
     * Creates and caches the context and marshaller for a class on its first request. Later calls
     * for the same class reuse the cached pair, which always produces formatted (indented) output.
     */
    private JAXBData createJAXBData(Class<?> clazz) throws JAXBException
    {
        JAXBData data = jaxbDataMap.get(clazz);
        if (data == null)
        {
            JAXBContext jaxb = JAXBContext.newInstance(clazz);
            Marshaller marshaller = jaxb.createMarshaller();
            marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);

            data = new JAXBData(jaxb, marshaller);
            jaxbDataMap.put(clazz, data);
        }

        return data;
    }

}
