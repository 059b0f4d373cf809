package de.pridanex.plugin.ford.fsa;

import java.io.IOException;
import java.security.KeyStore;
import java.util.Properties;

import org.apache.wss4j.common.crypto.Merlin;
import org.apache.wss4j.common.crypto.PasswordEncryptor;
import org.apache.wss4j.common.ext.WSSecurityException;

/**
 * <p>Diese Klasse erbt von {@link Merlin}. Sie verwendet als KeyStore fest den über
 * {@link #setMemoryKeyStore(KeyStore)} im Speicher hinterlegten Store mit dem FSA-Schlüssel.
 * Einen TrustStore braucht sie nicht, die FSA-Anfragen werden nur signiert.</p>
 */
public class FSAMerlin extends Merlin {
    /**
     * Static and shared by every instance. Each constructor copies the value current at that
     * moment, so the setter must run before WSS4J builds its crypto.
     */
    private static KeyStore keyStore = null;

    /**
     * <p>Setzt den KeyStore, der MEMORY-Keystore.</p>
     * @param ks
     */
    public static void setMemoryKeyStore(KeyStore ks) {
        keyStore = ks;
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
    public FSAMerlin(Properties properties, ClassLoader loader, PasswordEncryptor passwordEncryptor)
        throws WSSecurityException, IOException {
        super(properties, loader, passwordEncryptor);
        // A key store loaded from the properties is replaced by the in-memory one.
        this.setKeyStore(keyStore);
    }
}
