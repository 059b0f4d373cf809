/*
 * Shared static setup for client test programs. A static initializer loads a truststore file and
 * installs a TLS socket factory as the default for HttpsURLConnection. buildClientWithDefaults
 * turns a port into a CXF client, records it in the static cxfClientContext and applies the loaded
 * trust managers; appendTraceLoggingHandler requires it to have run first. Other helpers attach
 * logging interceptors, WS-Security crypto settings and a site-code SOAP header, and write
 * payloads and traces under logs/<dealer>.
 */
package de.pridanex.plugin.ford.test;

import de.pridanex.api.http.ws.CXFClientContext;
import de.pridanex.api.http.ws.WSLoggingEvent;
import de.pridanex.plugin.ford.fordstar.CleartextStringLogger;
import de.pridanex.plugin.ford.test.vmi.PasswordCallback;
import de.pridanex.plugin.ford.test.vmi.RemovePayloadManifestHeaderInterceptor;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.KeyFactory;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.security.interfaces.RSAPrivateKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.KeySpec;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.namespace.QName;
import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPFactory;
import javax.xml.ws.BindingProvider;

import org.apache.cxf.binding.soap.SoapHeader;
import org.apache.cxf.configuration.jsse.TLSClientParameters;
import org.apache.cxf.endpoint.Client;
import org.apache.cxf.frontend.ClientProxy;
import org.apache.cxf.headers.Header;
import org.apache.cxf.interceptor.LoggingInInterceptor;
import org.apache.cxf.interceptor.LoggingOutInterceptor;
import org.apache.cxf.transport.http.HTTPConduit;
import org.apache.cxf.ws.addressing.AddressingProperties;
import org.apache.cxf.ws.addressing.AttributedURIType;
import org.apache.log4j.Level;
import org.apache.log4j.Logger;

public class AbstractFordstarTestClass {

    // interner Alias für die im Java Keystore hinterlegten WSSE-Zertifikate
    final static String TrustStoreAlias = "ford";

    /**
     * Alias of the own private key entry built in getOwnKeyStore; it is also passed as the
     * signature username so both refer to the same entry.
     */
    final static String KeyStoreAlias = "1";

    /**
     * When true, installWSSecurityPolicy prints a warning and waits ten seconds before going on.
     */
    protected static boolean testLive = false;

    /**
     * Filled by the static initializer and handed to every client built by
     * buildClientWithDefaults; it stays null if the initializer caught an exception.
     */
    protected static TrustManager[] trustManagers;
    private static SSLSocketFactory sslSocketFactory;

    /**
     * Static, so each call to buildClientWithDefaults replaces it and the trace handler is
     * installed on the most recently built client.
     */
    protected static CXFClientContext cxfClientContext = null;

    /**
     * These two instances are shared: enableLog adds the same objects to every client it is given.
     */
    protected static CleartextStringLogger outputLogger = new CleartextStringLogger();
    protected static CleartextStringLogger inputLogger = new CleartextStringLogger();

    static {
        // Exceptions are only printed, so the class still loads when the truststore file is
        // missing, leaving trustManagers and sslSocketFactory unset.
        try {
            TrustManagerFactory trustManagerFactory = TrustManagerFactory
                    .getInstance(TrustManagerFactory.getDefaultAlgorithm());

            trustManagerFactory.init(GetTruststore());
            trustManagers = trustManagerFactory.getTrustManagers();
            SSLContext sc = SSLContext.getInstance("TLS");
            sc.init(null, trustManagers, null);
            sslSocketFactory = sc.getSocketFactory();

            // JVM-wide: every HttpsURLConnection created afterwards uses this factory.
            HttpsURLConnection.setDefaultSSLSocketFactory(sslSocketFactory);
        }
        catch (KeyStoreException e) {
            e.printStackTrace();
        }
        catch (IOException e) {
            e.printStackTrace();
        }
        catch (Exception e) {
            e.printStackTrace();
        }

    }

    protected static void enableLog(Client client) {
        client.getOutInterceptors().add(outputLogger);
        client.getInInterceptors().add(inputLogger);
    }

    protected static void enableDebuglog(Client client, boolean withCleartext) {
        // Raises only this named log4j logger to TRACE; other CXF service loggers keep their
        // level.
        Logger logger = Logger.getLogger("org.apache.cxf.services.GetVehicleInitiativePaymentInvoiceWebService");
        logger.setLevel(Level.TRACE);

        LoggingInInterceptor loggingInInterceptor = new LoggingInInterceptor();
        loggingInInterceptor.setPrettyLogging(true);

        LoggingOutInterceptor loggingOutInterceptor = new LoggingOutInterceptor();
        loggingOutInterceptor.setPrettyLogging(true);

        client.getOutInterceptors().add(loggingOutInterceptor);
        client.getInInterceptors().add(loggingInInterceptor);

        // With cleartext enabled, a new CleartextLogger is added per direction, in addition to the
        // pretty-printing CXF interceptors.
        if (withCleartext) {
            CleartextLogger ausgang = new CleartextLogger();

            CleartextLogger eingang = new CleartextLogger();

            client.getOutInterceptors().add(ausgang);
            client.getInInterceptors().add(eingang);
        }

    }

    /**
     * Fügt dem global gültigen WS_LoggingHandler einen Trace-Handler hinzu
     */
    protected static void appendTraceLoggingHandler(final String dealer, final String fileNamePrefix) {

        if (cxfClientContext == null) {
            throw new IllegalStateException("Der Client muss zuvor über buildClientWithDefaults gesetzt worden sein");
        }

        // Events are filtered to the IN and OUT chains and to non-RAW phases; exceptions go to
        // stderr, and everything else is written to a trace file.
        cxfClientContext.setWSLoggingHandler(evt -> {

            // Nur realen Input/Output behandeln
            if (evt.getChain() != WSLoggingEvent.Chain.IN && evt.getChain() != WSLoggingEvent.Chain.OUT) {
                return;
            }
            // RAW-Daten werden hier nicht behandelt
            if (evt.getLogPhase() == WSLoggingEvent.LogPhase.RAW) {
                return;
            }

            System.out.println("Chain: " + evt.getChain());
            System.out.println("Phase: " + evt.getLogPhase());

            if (evt.isException()) {
                System.err.println("Transportfehler: " + evt.getException());
            }
            else {

                File dir = new File("logs/" + dealer);
                dir.mkdirs();

                String prefix = evt.getChain() == WSLoggingEvent.Chain.OUT ? "request" : "response";
                // Because RAW events returned earlier, mid is always "decrypted" here; for
                // fileNamePrefix "claim" an OUT event gives
                // logs/<dealer>/claim_request_decrypted_trace.xml, the same name on each OUT
                // event.
                String mid = evt.getLogPhase() == WSLoggingEvent.LogPhase.RAW ? "raw" : "decrypted";
                File requestTrace = new File(dir, fileNamePrefix + "_" + prefix + "_" + mid + "_trace.xml");

                try {
                    de.fernausoft.commons.Utils.writeStringToFile(requestTrace, evt.getLog(), "UTF-8");
                }
                catch (IOException e) {
                    System.err.println(e.getLocalizedMessage());
                }
            }
        });
    }

    /**
     * Loads the keystore file "truststore" from the working directory in the platform default
     * keystore type with a fixed password.
     */
    public static KeyStore GetTruststore() throws NoSuchAlgorithmException, CertificateException, IOException, KeyStoreException {
        KeyStore truststore = KeyStore.getInstance(KeyStore.getDefaultType());

        InputStream keystoreStream = new FileInputStream("truststore");

        truststore.load(keystoreStream, "123456".toCharArray());

        return truststore;
    }

    /**
     * Builds an in-memory keystore from a PKCS#8-encoded RSA private key file and the first X.509
     * certificate in a certificate file. The key is stored under KeyStoreAlias with an empty
     * password. A certificate file with no certificate throws a RuntimeException.
     */
    private static KeyStore getOwnKeyStore(String ourKey, String ourCert) throws KeyStoreException, NoSuchAlgorithmException, CertificateException, FileNotFoundException, IOException, InvalidKeySpecException {

        File privKeyFile = new File(ourKey);

        BufferedInputStream bis = new BufferedInputStream(new FileInputStream(privKeyFile));
        // The buffer is sized from the file length, so the whole file is treated as one PKCS#8 key
        // encoding.
        byte[] privKeyBytes = new byte[(int) privKeyFile.length()];

        bis.read(privKeyBytes);
        bis.close();

        KeyFactory keyFactory = KeyFactory.getInstance("RSA");
        KeySpec ks = new PKCS8EncodedKeySpec(privKeyBytes);
        RSAPrivateKey privKey = (RSAPrivateKey) keyFactory.generatePrivate(ks);

        File certFile = new File(ourCert);

        FileInputStream fis = new FileInputStream(certFile);

        CertificateFactory cf = CertificateFactory.getInstance("X.509");
        Collection<?> c = cf.generateCertificates(fis);

        Iterator<?> i = c.iterator();

        Certificate cert = null;

        if (i.hasNext()) {
            cert = (X509Certificate) i.next();

            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            // load(null, ...) initializes an empty keystore; without it setKeyEntry throws
            // KeyStoreException.
            keyStore.load(null, "".toCharArray());
            keyStore.setKeyEntry(AbstractFordstarTestClass.KeyStoreAlias, privKey, "".toCharArray(), new Certificate[] { cert });

            return keyStore;
        }

        throw new RuntimeException(certFile.getAbsolutePath() + " enthielt kein Zertifikat");

    }

    /**
     * Lädt die beiden notwendigen Trusttores in den Speicher und weist deren Zertifikate den internen WS-Security-Aliassen zu
     */
    protected static void installWSSecurityPolicy(final BindingProvider provider, final String ourKey, final String ourCert, final String ourTruststore) throws KeyStoreException, IOException, NoSuchAlgorithmException, CertificateException,
            FileNotFoundException, InvalidKeySpecException, InterruptedException {

        // Guards live runs: the ten-second pause leaves time to abort before anything is sent.
        if (testLive) {
            System.err.println("ACHTUNG !! ACHTUNG !! ACHTUNG");
            System.err.println("ES FINDET EINE LIVE-KOMMUNIKATION STATT");
            System.err.println("");
            System.err.println("WARTE 10 SEKUNDEN BIS AUSFÜHRUNG");
            Thread.sleep(10000L);
        }

        KeyStore trustStore = KeyStore.getInstance(KeyStore.getDefaultType());
        // Starts an empty in-memory truststore, which then holds exactly one certificate entry.
        trustStore.load(null, "".toCharArray());

        File file = new File(ourTruststore);

        FileInputStream fis = new FileInputStream(file);

        CertificateFactory cf = CertificateFactory.getInstance("X.509");
        Collection<?> c = cf.generateCertificates(fis);

        Iterator<?> i = c.iterator();

        // Only the first certificate in the file is used, stored under TrustStoreAlias; an empty
        // file ends in the RuntimeException below.
        if (i.hasNext()) {
            X509Certificate cert509 = (X509Certificate) i.next();

            trustStore.setCertificateEntry(AbstractFordstarTestClass.TrustStoreAlias, cert509);

            KeyStore keyStore = getOwnKeyStore(ourKey, ourCert);

            // Both stores are passed to MyMerlin through static setters; the property sets below
            // carry only its class name as the crypto provider.
            MyMerlin.setMemoryKeyStore(keyStore);
            MyMerlin.setMemoryTrustStore(trustStore);

            Properties propenc = new Properties();
            String prefix = "org.apache.wss4j.crypto";

            propenc.put(prefix + ".provider", MyMerlin.class.getName());

            Properties propsig = new Properties();

            propsig.put(prefix + ".provider", MyMerlin.class.getName());

            Map<String, Object> ctx = provider.getRequestContext();

            // Signing uses the own key alias and encryption uses the partner certificate alias, so
            // each must match an entry in the stores set above.
            ctx.put("security.signature.properties", propsig);
            ctx.put("security.signature.username", AbstractFordstarTestClass.KeyStoreAlias);

            ctx.put("security.encryption.properties", propenc);
            ctx.put("security.encryption.username", AbstractFordstarTestClass.TrustStoreAlias);

            // The callback handler is given by class name.
            ctx.put("security.callback-handler", PasswordCallback.class.getName());

            return;
        }

        throw new RuntimeException(file.getAbsolutePath() + " enthielt kein Zertifikat");

    }

    /**
     * Must run before appendTraceLoggingHandler, because it creates the CXFClientContext that the
     * handler is attached to.
     */
    protected static Client buildClientWithDefaults(Object port) {

        Client client = ClientProxy.getClient(port);

        cxfClientContext = new CXFClientContext(client);

        // Empfangene ENS werden so bearbeitet, dass das empfangene XML sich mit dem Digist vergleichen läßt
        client.getInInterceptors().add(new RemovePayloadManifestHeaderInterceptor());

        HTTPConduit http = (HTTPConduit) client.getConduit();

        TLSClientParameters tlsParams = new TLSClientParameters();
        // Uses the trust managers from the static initializer, so the conduit trusts what the
        // "truststore" file contains.
        tlsParams.setTrustManagers(trustManagers);

        http.setTlsClientParameters(tlsParams);

        return client;
    }

    /**
     * Combines the JVM default trust manager with one built from the "truststore" file and
     * installs the result as the JVM-wide default SSLContext. Server chains are first checked
     * against the file and, if that fails, against the default. Client checks and accepted issuers
     * use only the default.
     */
    protected static void installOwnTruststore() throws KeyManagementException, KeyStoreException, NoSuchAlgorithmException, CertificateException, IOException {

        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());

        // Passing null makes the factory use the JVM default trust store.
        tmf.init((KeyStore) null);

        X509TrustManager defaultTm = null;

        // Takes the first X509TrustManager the factory returns.
        for (TrustManager tm : tmf.getTrustManagers()) {
            if (tm instanceof X509TrustManager) {
                defaultTm = (X509TrustManager) tm;
                break;
            }
        }

        FileInputStream myKeys = new FileInputStream("truststore");

        KeyStore myTrustStore = KeyStore.getInstance(KeyStore.getDefaultType());

        myTrustStore.load(myKeys, "123456".toCharArray());

        myKeys.close();

        tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());

        tmf.init(myTrustStore);

        X509TrustManager myTm = null;

        for (TrustManager tm : tmf.getTrustManagers()) {
            if (tm instanceof X509TrustManager) {
                myTm = (X509TrustManager) tm;
                break;
            }
        }

        final X509TrustManager finalDefaultTm = defaultTm;
        final X509TrustManager finalMyTm = myTm;

        X509TrustManager customTm = new X509TrustManager() {
            @Override
            public X509Certificate[] getAcceptedIssuers() {
                System.out.println("getAcceptedIssuers");
                return finalDefaultTm.getAcceptedIssuers();
            }

            @Override
            public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                System.out.println("checkServerTrusted");
                try {
                    finalMyTm.checkServerTrusted(chain, authType);
                }
                catch (CertificateException e) {
                    // A chain rejected by the file's trust manager is accepted if the default one
                    // accepts it; otherwise its CertificateException propagates.
                    finalDefaultTm.checkServerTrusted(chain, authType);
                }
            }

            @Override
            public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                System.out.println("checkClientTrusted");
                finalDefaultTm.checkClientTrusted(chain, authType);
            }
        };

        SSLContext sslContext = SSLContext.getInstance("TLS");
        sslContext.init(null, new TrustManager[] { customTm }, null);
        SSLContext.setDefault(sslContext);

    }

    /**
     * Builds a FordDealerIdentity header whose SiteCode text is "DEU" followed by the dealer, e.g.
     * "12345" gives "DEU12345". It stores a new one-element list under HEADER_LIST, replacing any
     * header list already in the client's request context.
     */
    protected static void appendSiteCodeHeader(Client client, String dealer) throws SOAPException {

        SOAPFactory sf = SOAPFactory.newInstance();

        SOAPElement s_fdi = sf.createElement(new QName("urn:ford/star/security/v1.0", "FordDealerIdentity", "fordID"));

        // Declares the fordID prefix on the header element so its SiteCode child, which uses the
        // same prefix, is in scope.
        s_fdi.addNamespaceDeclaration("fordID", "urn:ford/star/security/v1.0");

        SOAPElement s_sc = sf.createElement(new QName("urn:ford/star/security/v1.0", "SiteCode", "fordID"));

        s_sc.setTextContent("DEU" + dealer);

        s_fdi.addChildElement(s_sc);

        SoapHeader fdi_header = new SoapHeader(new QName("urn:ford/star/security/v1.0", "FordDealerIdentity"), s_fdi);

        List<Header> headersList = new ArrayList<Header>();

        headersList.add(fdi_header);
        client.getRequestContext().put(Header.HEADER_LIST, headersList);
    }

    /**
     * Schreibt den payload in ein XML-Dokument unter
     *
     * @param dealer     Der Pfad logs/{dealer} wird mit mkdirs erzeugt
     * @param payload
     * @param rootName
     * @param filename
     */
    protected static <T> void marshall(String dealer, T payload, String rootName, String filename) {

        File dir = new File("logs/" + dealer);
        dir.mkdirs();

        File file = new File(dir, filename);
        OutputStream out = null;
        try {
            out = new FileOutputStream(file);
            JAXBContext jaxb = JAXBContext.newInstance(payload.getClass());
            Marshaller marshaller = jaxb.createMarshaller();
            marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
            marshaller.marshal(
                    new JAXBElement<T>(new QName("http://www.starstandard.org/STAR/5", rootName),
                            (Class<T>) payload.getClass(), payload), out);
        }
        catch (JAXBException e) {
            e.printStackTrace();
        }
        catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        finally {
            // Flush and close run even after a marshalling error; their IOExceptions are ignored
            // so that the original outcome stands.
            if (out != null) {
                try {
                    out.flush();
                }
                catch (IOException ignored) {
                }
                try {
                    out.close();
                }
                catch (IOException ignored) {
                }
            }
        }
    }

    /**
     * Baut die WSA-Maps mit der Zieladresse
     */
    protected static AddressingProperties createMaps(String toAddress) {
        // Only the To address is set; all other addressing properties stay at their defaults.
        AddressingProperties maps = new AddressingProperties();
        AttributedURIType attributedURIType = new AttributedURIType();
        attributedURIType.setValue(toAddress);
        maps.setTo(attributedURIType);

        return maps;
    }

}
