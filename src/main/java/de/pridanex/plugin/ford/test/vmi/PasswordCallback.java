/*
 * Supplies passwords to WSS4J: each callback is cast to WSPasswordCallback, so any other callback
 * type fails with ClassCastException. Only identifier "1" gets a password set; other identifiers
 * are left unchanged.
 */
package de.pridanex.plugin.ford.test.vmi;

import java.io.IOException;

import javax.security.auth.callback.Callback;
import javax.security.auth.callback.CallbackHandler;
import javax.security.auth.callback.UnsupportedCallbackException;

import org.apache.wss4j.common.ext.WSPasswordCallback;

public class PasswordCallback implements CallbackHandler {

    @Override
    public void handle(Callback[] callbacks)
            throws IOException, UnsupportedCallbackException {

        for (Callback callback : callbacks) {
            WSPasswordCallback callcb = (WSPasswordCallback) callback;
            if ("1".equals(callcb.getIdentifier())) {
                callcb.setPassword("");
            }
        }
    }

}
