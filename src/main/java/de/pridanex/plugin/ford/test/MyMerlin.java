package de.pridanex.plugin.ford.test;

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
public class MyMerlin extends Merlin {
    /**
     * Static, so these are shared by every instance. Each constructor copies the value current at
     * that moment, so the setters must run before instances are built. Later setter calls do not
     * affect existing instances.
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
     * @param properties
     * @param loader
     * @param passwordEncryptor
     * @throws WSSecurityException
     * @throws IOException
     * @see Merlin#Merlin(Properties, ClassLoader, PasswordEncryptor)
     */
    public MyMerlin(Properties properties, ClassLoader loader, PasswordEncryptor passwordEncryptor)
        throws WSSecurityException, IOException {
        super(properties, loader, passwordEncryptor);
        // Any stores the superclass loaded from the properties are overwritten by the in-memory
        // ones.
        this.setKeyStore(keyStore);
        this.setTrustStore(trustStore);
    }
}
