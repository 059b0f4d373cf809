// Stand-in helper (no counterpart at Ford): keys, trust and the CXF bus of the Ford stand-ins (Fordstar, FHDSales, FSA).
package de.pridanex.stubs;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.cert.CertificateFactory;
import java.util.HashMap;
import java.util.Map;

import javax.security.auth.callback.Callback;
import javax.security.auth.callback.CallbackHandler;

import org.apache.cxf.Bus;
import org.apache.cxf.BusFactory;
import org.apache.wss4j.common.crypto.Merlin;
import org.apache.wss4j.common.ext.WSPasswordCallback;

/** The Ford-side keys are {@code CERTS/ford/<alias>.p12} with the password "ford" (see stubs/certs.sh). */
public final class StandInSecurity {
    private static final String PASSWORD = "ford";

    private StandInSecurity() {
    }

    /** The stand-in CA {@code CERTS/ca.pem} as trust for the dealer certificates; with an alias also that Ford-side key. */
    public static Merlin crypto(File certDir, String alias) throws Exception {
        Merlin crypto = new Merlin();
        if (alias != null) {
            KeyStore keyStore = KeyStore.getInstance("PKCS12");
            try (InputStream in = new FileInputStream(new File(certDir, "ford/" + alias + ".p12"))) {
                keyStore.load(in, PASSWORD.toCharArray());
            }
            crypto.setKeyStore(keyStore);
        }
        KeyStore trustStore = KeyStore.getInstance(KeyStore.getDefaultType());
        trustStore.load(null, null);
        try (InputStream in = new FileInputStream(new File(certDir, "ca.pem"))) {
            trustStore.setCertificateEntry("ca", CertificateFactory.getInstance("X.509").generateCertificate(in));
        }
        crypto.setTrustStore(trustStore);
        return crypto;
    }

    /** For a WSDL's WS-SecurityPolicy: signs with the Ford-side key, encrypts answers for the requester's signing certificate. */
    public static Map<String, Object> policyProperties(File certDir, String alias) throws Exception {
        Merlin crypto = crypto(certDir, alias);
        Map<String, Object> props = new HashMap<>();
        props.put("security.signature.crypto", crypto);
        props.put("security.encryption.crypto", crypto);
        props.put("security.signature.username", alias);
        props.put("security.encryption.username", "useReqSigCert");
        props.put("security.callback-handler", (CallbackHandler) callbacks -> {
            for (Callback c : callbacks) {
                if (c instanceof WSPasswordCallback) {
                    ((WSPasswordCallback) c).setPassword(PASSWORD);
                }
            }
        });
        return props;
    }

    /**
     * A bus of its own, so that stopping a stand-in shuts down its Jetty engines only. CXF makes the
     * first bus it creates the default and this thread's bus; the default is taken first and this
     * thread's bus put back, so the plug-in's clients never land on a stand-in's bus.
     */
    public static Bus newBus() {
        BusFactory.getDefaultBus();
        Bus threadBus = BusFactory.getThreadDefaultBus(false);
        Bus bus = BusFactory.newInstance().createBus();
        BusFactory.setThreadDefaultBus(threadBus);
        return bus;
    }
}
