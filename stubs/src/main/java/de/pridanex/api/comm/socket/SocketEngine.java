// Stand-in for the host's API (dealer management server): the socket engine, which dispatches text lines by target name.
package de.pridanex.api.comm.socket;

import de.pridanex.shared.security.User;

import java.net.SocketAddress;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class SocketEngine {
    private final Map<String, SimpleLineProtocolHandler> handlers = new ConcurrentHashMap<String, SimpleLineProtocolHandler>();

    public void addSimpleLineProtocolHandler(String target, SimpleLineProtocolHandler handler) {
        handlers.put(target, handler);
    }

    /** Hands a client's line to the handler of the target (as the socket protocol would). */
    public ProtocolReturn handleLine(SocketAddress remoteAddress, User user, String target, String line) throws ProtocolException {
        SimpleLineProtocolHandler handler = handlers.get(target);
        if (handler == null) {
            return ProtocolReturn.ErrorReturn("Unbekanntes Ziel " + target);
        }
        return handler.protocolHandle(remoteAddress, user, target, line);
    }
}
