package de.pridanex.plugin.ford;

import java.io.IOException;

import javax.security.auth.callback.Callback;
import javax.security.auth.callback.CallbackHandler;
import javax.security.auth.callback.UnsupportedCallbackException;

import org.apache.wss4j.common.ext.WSPasswordCallback;

/**
 * <p>Liefert WS-Security das Kennwort unseres eigenen Schlüssels (Alias
 * {@link FordPlugin#OwnKeyStoreAlias}) aus den Keystores des Plugins.</p>
 * <p>Die Klasse wird über ihren Namen unter {@code security.callback-handler} eingetragen und
 * daher von CXF/WSS4J selbst instanziiert.</p>
 */
public class FordKeystorePasswordCallback implements CallbackHandler {

    /**
     * <p>Setzt für den eigenen Alias das Kennwort. Callbacks zu anderen Aliasen bleiben
     * unverändert.</p>
     */
    @Override
    public void handle(Callback[] callbacks) throws IOException, UnsupportedCallbackException {
        for (Callback callback : callbacks) {
            if (!(callback instanceof WSPasswordCallback)) {
                throw new UnsupportedCallbackException(callback, "Nicht unterstützter Callback");
            }

            WSPasswordCallback passwordCallback = (WSPasswordCallback) callback;
            if (FordPlugin.OwnKeyStoreAlias.equals(passwordCallback.getIdentifier())) {
                passwordCallback.setPassword(FordPlugin.OwnKeyStorePassword);
            }
        }
    }
}
