// Stand-in for the host's API (dealer management server): handles the text lines sent to one socket target.
package de.pridanex.api.comm.socket;

import de.pridanex.shared.security.User;

import java.net.SocketAddress;

public interface SimpleLineProtocolHandler {

    /** user is null when the client has not logged in */
    ProtocolReturn protocolHandle(SocketAddress remoteAddress, User user, String target, String input) throws ProtocolException;
}
