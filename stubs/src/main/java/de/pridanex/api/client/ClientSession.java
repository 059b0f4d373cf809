// Stand-in for the host's API (dealer management server): the connection of a client.
package de.pridanex.api.client;

import java.net.SocketAddress;

public class ClientSession {

    public ClientSession(SocketAddress remoteAddress) { }
}
