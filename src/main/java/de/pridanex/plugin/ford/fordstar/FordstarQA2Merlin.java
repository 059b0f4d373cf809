package de.pridanex.plugin.ford.fordstar;

import java.io.IOException;
import java.security.KeyStore;
import java.util.Properties;

import org.apache.wss4j.common.crypto.Merlin;
import org.apache.wss4j.common.crypto.PasswordEncryptor;
import org.apache.wss4j.common.ext.WSSecurityException;

/**
 * <p>Diese Klasse erbt von {@link Merlin}. Sie verwendet als KeyStore und TrustStore fest die
 * über {@link #setMemoryKeyStore(KeyStore)} und {@link #setMemoryTrustStore(KeyStore)} im
 * Speicher hinterlegten Stores.</p>
 */
public class FordstarQA2Merlin extends Merlin {
    /**
     * These statics are separate from FordstarMerlin's, so both pairs of stores can be held at
     * once. Setters must run before construction, because each constructor copies the current
     * value.
     */
    private static KeyStore keyStore = null;
    private static KeyStore trustStore = null;
    
    /**
     * <p>Setzt den KeyStore, der MEMORY-Keystore.</p>
     * @param ks
     */
    public static void setMemoryKeyStore(KeyStore ks) {
        keyStore = ks;
    }
    
    /**
     * <p>Setzt den TrustStore, der MEMORY-Truststore.</p>
     * @param ts
     */
    public static void setMemoryTrustStore(KeyStore ts) {
        trustStore = ts;
    }

    /**
     * <p>Erzeugt eine neue Instanz dieser Klasse.</p>
     * @see Merlin#Merlin()
     */
    public FordstarQA2Merlin() {
        super();
        // This replaces whatever the superclass set up. If no setter has run yet, the value passed
        // is null.
        this.setKeyStore(keyStore);
        this.setTrustStore(trustStore);
    }

    /**
     * <p>Erzeugt eine neue Instanz dieser Klasse.</p>
     * @param loadCACerts
     * @param keystorePassword
     * @see Merlin#Merlin(boolean, String)
     */
    public FordstarQA2Merlin(boolean loadCACerts,
                          String keystorePassword) {
        super(loadCACerts, keystorePassword);
        this.setKeyStore(keyStore);
        this.setTrustStore(trustStore);
    }

    /**
     * <p>Erzeugt eine neue Instanz dieser Klasse.</p>
     * @param properties
     * @param loader
     * @param passwordEncryptor
     * @throws WSSecurityException
     * @throws IOException
     * @see Merlin#Merlin(Properties, ClassLoader, PasswordEncryptor)
     */
    public FordstarQA2Merlin(Properties properties, ClassLoader loader, PasswordEncryptor passwordEncryptor)
        throws WSSecurityException, IOException {
        super(properties, loader, passwordEncryptor);
        // Any stores the superclass loaded from the properties are overwritten by the in-memory
        // ones.
        this.setKeyStore(keyStore);
        this.setTrustStore(trustStore);
    }
}
