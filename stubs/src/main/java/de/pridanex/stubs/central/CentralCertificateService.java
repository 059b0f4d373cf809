// Stand-in for the central server of the host's maker: its certificate service (ford/getCertificate),
// answering from the folder of dealer certificates and keys that stubs/certs.sh issues.
package de.pridanex.stubs.central;

import de.kfz3000plus.shared.transport.TransportException;
import de.kfz3000plus.shared.transport.TransportRequest;
import de.kfz3000plus.shared.transport.TransportResponse;
import de.pridanex.api.plugin.ServerContext;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.file.Files;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.Base64;
import java.util.Iterator;

import org.apache.log4j.Logger;
import org.json.JSONObject;

/**
 * Request: TransportRequest("put", "ford", "getCertificate", {dealerNumber (without the country
 * prefix), serial (decimal BigInteger string or JSON null), withKey}). The dealer's files are
 * DIR/central/&lt;CCC&gt;&lt;dealerNumber&gt;.b2d.ford.com.p7b (DER PKCS#7) and .p8b (DER PKCS#8), CCC
 * preferably "DEU". Answer: {"certificate": base64} when the certificate's serial differs from the
 * one sent, plus "key": base64 when withKey is true; else {}. An unknown dealer is a
 * TransportException.
 */
public class CentralCertificateService implements ServerContext.TransportHandler {
    private static final Logger logger = Logger.getLogger(CentralCertificateService.class);

    static final String CERTIFICATE_SUFFIX = ".b2d.ford.com.p7b";
    static final String KEY_SUFFIX = ".p8b";

    private final File centralDir;

    /** @param certsDir the folder given to stubs/certs.sh (the files are read from its "central" folder) */
    public CentralCertificateService(File certsDir) {
        this.centralDir = new File(certsDir, "central");
    }

    /** Registers this service as the central server of the host. */
    public CentralCertificateService register(ServerContext serverContext) {
        serverContext.setTransportHandler(this);
        return this;
    }

    @Override
    public TransportResponse handle(TransportRequest request) throws TransportException {
        if (!"ford".equals(request.getService()) || !"getCertificate".equals(request.getMethod())) {
            throw new TransportException("Unbekannter Dienst der Zentrale: " + request.getService() + "/" + request.getMethod());
        }
        JSONObject params = request.getParams() != null ? request.getParams() : new JSONObject();
        String dealerNumber = params.optString("dealerNumber", "").trim();
        if (dealerNumber.isEmpty()) {
            throw new TransportException("Es wurde keine Händlernummer angegeben");
        }
        File certificateFile = findCertificate(dealerNumber);
        if (certificateFile == null) {
            throw new TransportException("Unbekannter Händler: " + dealerNumber);
        }
        String dealer = certificateFile.getName().substring(0, certificateFile.getName().length() - CERTIFICATE_SUFFIX.length());
        try {
            byte[] certificate = Files.readAllBytes(certificateFile.toPath());
            BigInteger serial = serialOf(certificate);
            String sentSerial = params.isNull("serial") ? null : String.valueOf(params.get("serial"));
            JSONObject answer = new JSONObject();
            if (serial.toString().equals(sentSerial)) {
                logger.info("Zentrale: Zertifikat von " + dealer + " (Seriennummer " + serial + ") ist aktuell");
                return new TransportResponse(answer);
            }
            answer.put("certificate", Base64.getEncoder().encodeToString(certificate));
            if (params.optBoolean("withKey", false)) {
                File keyFile = new File(centralDir, dealer + KEY_SUFFIX);
                if (!keyFile.isFile()) {
                    throw new TransportException("Zum Händler " + dealer + " liegt kein Schlüssel vor");
                }
                answer.put("key", Base64.getEncoder().encodeToString(Files.readAllBytes(keyFile.toPath())));
            }
            logger.info("Zentrale: Zertifikat von " + dealer + " (Seriennummer " + serial + ")"
                    + (answer.has("key") ? " mit Schlüssel" : "") + " ausgeliefert");
            return new TransportResponse(answer);
        } catch (IOException | CertificateException e) {
            throw new TransportException("Das Zertifikat von " + dealer + " konnte nicht gelesen werden", e);
        }
    }

    /** The certificate of any three-letter prefix (the country, e.g. DEU) + number */
    private File findCertificate(String dealerNumber) {
        File[] files = centralDir.listFiles();
        if (files == null) {
            return null;
        }
        Arrays.sort(files);
        for (File f : files) {
            String name = f.getName();
            if (f.isFile() && name.endsWith(CERTIFICATE_SUFFIX)
                    && name.substring(0, name.length() - CERTIFICATE_SUFFIX.length()).matches("[A-Za-z]{3}" + java.util.regex.Pattern.quote(dealerNumber))) {
                return f;
            }
        }
        return null;
    }

    /** The serial of the first certificate in the PKCS#7 file, as the plug-in reads it */
    static BigInteger serialOf(byte[] p7b) throws CertificateException {
        Iterator<? extends java.security.cert.Certificate> i = CertificateFactory.getInstance("X.509")
                .generateCertificates(new ByteArrayInputStream(p7b)).iterator();
        if (!i.hasNext()) {
            throw new CertificateException("Die Datei enthält kein Zertifikat");
        }
        return ((X509Certificate) i.next()).getSerialNumber();
    }
}
