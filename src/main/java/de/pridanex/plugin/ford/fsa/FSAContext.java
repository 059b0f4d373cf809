package de.pridanex.plugin.ford.fsa;

import com.melbevan.etis.oasis.vinresult.jaws.FSA;
import com.melbevan.etis.services.fsa._1.FSAArray;
import com.melbevan.etis.services.fsa._1_0.FSAService;
import com.melbevan.etis.services.fsa._1_0.FSAService_Service;
import com.melbevan.etis.services.fsa._1_0.VehicleNotFoundException;

import de.pridanex.api.http.ws.CXFClientContext;
import de.pridanex.api.http.ws.WSLoggingEvent;
import de.pridanex.api.plugin.PluginContext;
import de.pridanex.api.utils.LoggerUtils;
import de.fernausoft.commons.Utils;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.security.KeyFactory;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.xml.ws.WebServiceException;

import org.apache.cxf.endpoint.Client;
import org.apache.cxf.ws.security.wss4j.WSS4JOutInterceptor;
import org.apache.log4j.Logger;

/**
 * <p>Fragt beim FSA-Service von Ford die FSA zu einer Fahrgestellnummer ab. Jede Anfrage wird mit
 * WS-Security (WSS4J) mit dem FSA-Schlüssel signiert.</p>
 * <p>Der FSA-Schlüssel und sein Zertifikat liegen je Zertifikats-Dealer-Nummer (Parameter
 * {@code certificate.dealer-number}) im Plugin-Arbeitsverzeichnis:</p>
 * <ul>
 * <li>{@code fsa/<Dealer-Nummer>-private.key}: privater RSA-Schlüssel, PKCS#8, DER, unverschlüsselt</li>
 * <li>{@code fsa/<Dealer-Nummer>-certificate.x509}: X.509-Zertifikat (DER oder PEM, das erste zählt)</li>
 * </ul>
 * <p>z.B. {@code fsa/DEU97028-private.key} und {@code fsa/DEU97028-certificate.x509}.</p>
 */
public class FSAContext implements PropertyChangeListener {
    /**
     * Logger für diese Klasse
     */
    private static Logger logger = Logger.getLogger(FSAContext.class);

    /** Parameter für die Dealer-Nummer des Zertifikats */
    private static final String PARAM_CERTIFICATE_DEALER_NUMBER = "certificate.dealer-number";

    /** Unterverzeichnis des Plugin-Arbeitsverzeichnisses für die FSA-Dateien */
    private static final String FSA_DIRECTORY = "fsa";
    private static final String PRIVATE_KEY_SUFFIX = "-private.key";
    private static final String CERTIFICATE_SUFFIX = "-certificate.x509";

    private PluginContext pluginContext;

    /** Der FSA-Service, einmal erzeugt */
    private FSAService_Service service;

    /** Der Port, bis zum Wechsel der Zertifikats-Dealer-Nummer zwischengespeichert */
    private FSAService fsaPort;

    /** Hält die zuletzt gesendete (signierte) Anfrage des aktuellen Threads */
    private SOAPLoggingOutInterceptor soapLogger = new SOAPLoggingOutInterceptor();

    /** Kept so the trace handler lives as long as the port. */
    private CXFClientContext cxfClientContext;

    /** Verzeichnis für die Traces bei aktiviertem Debug */
    private File debugDir;

    /**
     * Konstruktor
     * @param pluginContext
     */
    public FSAContext(PluginContext pluginContext) {
        this.pluginContext = pluginContext;
        this.debugDir = new File(pluginContext.getPluginWorkDirectory(), FSA_DIRECTORY + File.separatorChar + "debug");
    }

    /**
     * <p>Meldet sich für Änderungen der Zertifikats-Dealer-Nummer an und prüft, ob der
     * FSA-Schlüssel vorhanden ist. Ein fehlender Schlüssel wird nur protokolliert.</p>
     */
    public void start() {
        pluginContext.addPropertyChangeListener(this);

        String dealerNumber = pluginContext.getProperty(PARAM_CERTIFICATE_DEALER_NUMBER);
        if (dealerNumber == null || "".equals(dealerNumber)) {
            logger.info("Die Zertifikats-Dealer-Nummer ist nicht konfiguriert. FSA-Abfragen sind erst danach möglich");
        } else if (!getPrivateKeyFile(dealerNumber).exists() || !getCertificateFile(dealerNumber).exists()) {
            logger.warn("Der FSA-Schlüssel wurde nicht gefunden. Erwartet werden '"
                    + getPrivateKeyFile(dealerNumber).getAbsolutePath() + "' und '"
                    + getCertificateFile(dealerNumber).getAbsolutePath() + "'");
        } else {
            logger.info("Der FSA-Service ist bereit");
        }
    }

    /** {@inheritDoc} */
    @Override
    public void propertyChange(PropertyChangeEvent evt) {
        // Another dealer number means another FSA key: the next call builds a new port.
        if (PARAM_CERTIFICATE_DEALER_NUMBER.equals(evt.getPropertyName())) {
            synchronized (this) {
                this.fsaPort = null;
            }
        }
    }

    /**
     * <p>Fragt die FSA zur Fahrgestellnummer ab.</p>
     * @param vin die Fahrgestellnummer
     * @return die FSA, leer wenn keine vorliegen
     * @throws FSAException bei fehlender Konfiguration, fehlendem Schlüssel oder Kommunikationsfehlern
     * @throws VehicleNotFoundException wenn Ford das Fahrzeug nicht kennt
     */
    public List<FSA> getFsa(String vin) throws FSAException, VehicleNotFoundException {
        LoggerUtils.debug(logger, "getFsa(vin={0})", vin);

        ClassLoader previousContextClassloader = Thread.currentThread().getContextClassLoader();
        try {
            // Context-ClassLoader auf den Plugin-ClassLoader umstellen
            Thread.currentThread().setContextClassLoader(FSAContext.class.getClassLoader());

            FSAService port = getPort();
            FSAArray array = port.list(vin);
            List<FSA> fsas = (array == null) ? new ArrayList<FSA>() : array.getValue();

            LoggerUtils.debug(logger, "{0} FSA zur FIN {1} erhalten", fsas.size(), vin);
            return fsas;
        } catch (WebServiceException e) {
            // SOAP faults other than VehicleNotFoundException and transport errors end here.
            if (logger.isDebugEnabled() && soapLogger.getLog() != null) {
                logger.debug("Gesendete FSA-Anfrage:\n" + soapLogger.getLog());
            }
            throw new FSAException(FSAException.ERROR_COMMUNICATION,
                    "Fehler während der Kommunikation mit dem FSA-Service: " + e.getLocalizedMessage(), e);
        } finally {
            soapLogger.clear();
            Thread.currentThread().setContextClassLoader(previousContextClassloader);
        }
    }

    private synchronized FSAService_Service getService() {
        if (this.service == null) {
            this.service = new FSAService_Service();
        }
        return this.service;
    }

    /**
     * <p>Bildet den Port mit der Signatur und den Traces, einmal bis zum nächsten Wechsel der
     * Zertifikats-Dealer-Nummer.</p>
     */
    private synchronized FSAService getPort() throws FSAException {
        if (this.fsaPort == null) {
            // The key store comes first: without key no port is cached, the next call tries again.
            FSAMerlin.setMemoryKeyStore(createKeyStore());

            FSAService port = getService().getFSAServicePort();
            Client client = pluginContext.getServerContext().getHttpServer().configureSOAPClientWitInternalTrustManager(port);
            attachTraceHandler(client);

            // Only signing, with the key under alias "fsa". DirectReference embeds the
            // certificate in the security header. The callback class supplies the key password.
            Map<String, Object> outProps = new HashMap<>();
            outProps.put("action", "Signature");
            outProps.put("user", ClientPasswordCallback.KeyAlias);
            outProps.put("signatureKeyIdentifier", "DirectReference");
            outProps.put("passwordCallbackClass", ClientPasswordCallback.class.getName());

            Properties sigProps = new Properties();
            sigProps.put("org.apache.ws.security.crypto.provider", FSAMerlin.class.getName());
            // WSS4J reads the crypto settings from the Properties stored under "cryptoProperties".
            outProps.put("signaturePropRefId", "cryptoProperties");
            outProps.put("cryptoProperties", sigProps);

            client.getEndpoint().getOutInterceptors().add(new WSS4JOutInterceptor(outProps));
            client.getOutInterceptors().add(soapLogger);

            this.fsaPort = port;
        }
        return this.fsaPort;
    }

    /**
     * <p>Protokolliert die Nachrichten auf TRACE-Level und schreibt sie bei aktiviertem Debug in
     * das Debugverzeichnis, eine Datei je Richtung und Phase, die jeweils überschrieben wird
     * (z.B. {@code fsa_request_raw_trace.xml}).</p>
     */
    private void attachTraceHandler(Client client) {
        cxfClientContext = new CXFClientContext(client);
        cxfClientContext.setWSLoggingHandler(evt -> {
            if (evt.getChain() != WSLoggingEvent.Chain.IN && evt.getChain() != WSLoggingEvent.Chain.OUT) {
                return;
            }
            if (evt.isException()) {
                logger.warn("Transportfehler bei der FSA-Abfrage: " + evt.getException());
                return;
            }

            String prefix = evt.getChain() == WSLoggingEvent.Chain.OUT ? "request" : "response";
            String mid = evt.getLogPhase() == WSLoggingEvent.LogPhase.RAW ? "raw" : "decrypted";

            if (logger.isTraceEnabled()) {
                logger.trace("FSA " + prefix + " (" + mid + "):\n" + evt.getLog());
            }

            if (pluginContext.isDebugEnabled()) {
                // mkdirs fails silently; a missing directory shows up as write error below.
                debugDir.mkdirs();
                File trace = new File(debugDir, "fsa_" + prefix + "_" + mid + "_trace.xml");
                try {
                    Utils.writeStringToFile(trace, evt.getLog(), "UTF-8");
                } catch (IOException e) {
                    logger.warn("Konnte die FSA-Tracedatei '" + trace.getAbsolutePath() + "' nicht schreiben", e);
                }
            }
        });
    }

    /**
     * <p>Erstellt den KeyStore aus FSA-Schlüssel und -Zertifikat der konfigurierten
     * Zertifikats-Dealer-Nummer.</p>
     */
    private KeyStore createKeyStore() throws FSAException {
        String dealerNumber = pluginContext.getProperty(PARAM_CERTIFICATE_DEALER_NUMBER);
        if (dealerNumber == null || "".equals(dealerNumber)) {
            throw new FSAException(FSAException.ERROR_CONFIGURATION,
                    "Die Konfiguration der Zertifikats-Dealer-Nummer wurde noch nicht durchgeführt!");
        }

        File privKeyFile = getPrivateKeyFile(dealerNumber);
        File certFile = getCertificateFile(dealerNumber);
        if (!privKeyFile.exists()) {
            throw new FSAException(FSAException.ERROR_CONFIGURATION, "Datei '" + privKeyFile.getAbsolutePath() + "' wurde nicht gefunden");
        }
        if (!certFile.exists()) {
            throw new FSAException(FSAException.ERROR_CONFIGURATION, "Datei '" + certFile.getAbsolutePath() + "' wurde nicht gefunden");
        }

        try {
            // DER-encoded, unencrypted PKCS#8; PKCS8EncodedKeySpec does not accept PEM text.
            byte[] privKeyBytes = Files.readAllBytes(privKeyFile.toPath());
            PrivateKey privKey = KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(privKeyBytes));

            Certificate cert = null;
            try (FileInputStream fis = new FileInputStream(certFile)) {
                // Only the first certificate in the file is used.
                Iterator<? extends Certificate> i = CertificateFactory.getInstance("X.509").generateCertificates(fis).iterator();
                if (!i.hasNext()) {
                    throw new FSAException(FSAException.ERROR_KEYSTORE, certFile.getAbsolutePath() + " enthielt kein Zertifikat");
                }
                cert = i.next();
            }

            KeyStore keystore = KeyStore.getInstance(KeyStore.getDefaultType());
            keystore.load(null, "".toCharArray());
            keystore.setKeyEntry(ClientPasswordCallback.KeyAlias, privKey, ClientPasswordCallback.KeyPassword,
                    new Certificate[] { cert });
            return keystore;
        } catch (KeyStoreException | NoSuchAlgorithmException | CertificateException | InvalidKeySpecException
                | IOException e) {
            throw new FSAException(FSAException.ERROR_KEYSTORE, "Fehler beim Einladen des FSA-Schlüssels: " + e.getLocalizedMessage(), e);
        }
    }

    private File getPrivateKeyFile(String dealerNumber) {
        return new File(pluginContext.getPluginWorkDirectory(), FSA_DIRECTORY + File.separatorChar + dealerNumber + PRIVATE_KEY_SUFFIX);
    }

    private File getCertificateFile(String dealerNumber) {
        return new File(pluginContext.getPluginWorkDirectory(), FSA_DIRECTORY + File.separatorChar + dealerNumber + CERTIFICATE_SUFFIX);
    }
}
