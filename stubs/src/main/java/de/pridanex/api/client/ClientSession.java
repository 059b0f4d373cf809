// Stand-in for the host's API (dealer management server): the connection of a client.
package de.pridanex.api.client;

import java.net.SocketAddress;

public class ClientSession {
    private final SocketAddress remoteAddress;

    public ClientSession(SocketAddress remoteAddress) { this.remoteAddress = remoteAddress; }

    public SocketAddress getRemoteAddress() { return remoteAddress; }
}
