package de.pridanex.plugin.ford.fsa;

import java.io.IOException;

import javax.security.auth.callback.Callback;
import javax.security.auth.callback.CallbackHandler;
import javax.security.auth.callback.UnsupportedCallbackException;

import org.apache.wss4j.common.ext.WSPasswordCallback;

/**
 * <p>Liefert WSS4J das Kennwort des FSA-Schlüssels (Alias {@link #KeyAlias}) für die Signatur
 * der FSA-Anfragen. WSS4J instanziiert die Klasse über ihren Namen
 * ({@code passwordCallbackClass}).</p>
 */
public class ClientPasswordCallback implements CallbackHandler {
    /** Alias des FSA-Schlüssels im Keystore */
    static final String KeyAlias = "fsa";
    /** Kennwort des FSA-Schlüssels im (nur im Speicher gehaltenen) Keystore */
    static final char[] KeyPassword = { 'c', 'h', 'a', 'n', 'g', 'e', 'i', 't' };

    /**
     * <p>Setzt für den FSA-Alias das Kennwort. Callbacks zu anderen Aliasen bleiben
     * unverändert.</p>
     */
    @Override
    public void handle(Callback[] callbacks) throws IOException, UnsupportedCallbackException {
        for (Callback callback : callbacks) {
            if (!(callback instanceof WSPasswordCallback)) {
                throw new UnsupportedCallbackException(callback, "Nicht unterstützter Callback");
            }

            WSPasswordCallback passwordCallback = (WSPasswordCallback) callback;
            if (KeyAlias.equals(passwordCallback.getIdentifier())) {
                passwordCallback.setPassword(new String(KeyPassword));
            }
        }
    }
}
