// Stand-in for the host's API (dealer management server): dispatches generic messages by target name.
package de.pridanex.api;

import de.kfz3000plus.shared.ErrorCode;
import de.kfz3000plus.shared.communication.generic.GenericException;
import de.kfz3000plus.shared.communication.generic.GenericRequest;
import de.kfz3000plus.shared.communication.generic.GenericResponse;
import de.pridanex.api.client.ClientSession;
import de.pridanex.api.client.LoginSession;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Target names are case-sensitive; a second receiver for a name replaces the first. */
public class GenericServerMessageEngine {
    private final Map<String, GenericServerMessageReceiver> receivers = new ConcurrentHashMap<String, GenericServerMessageReceiver>();

    public void setGenericServerMessageReceiver(String target, GenericServerMessageReceiver receiver) {
        receivers.put(target, receiver);
    }

    /** Hands a client's message to the receiver of the target (as the client protocol would). */
    public GenericResponse send(String target, GenericRequest request, ClientSession clientSession, LoginSession loginSession)
            throws GenericException {
        GenericServerMessageReceiver receiver = receivers.get(target);
        if (receiver == null) {
            throw new GenericException(ErrorCode.NO_SUCH_TARGET, "Unbekanntes Ziel: " + target);
        }
        return receiver.genericMessageReceived(request, clientSession, loginSession);
    }
}
