// Stand-in for the host's API (dealer management server): the client connection an endpoint call came on.
package de.pridanex.api.comm.endpoint;

import de.pridanex.shared.security.User;

public class ConnectionSession {

    /** user may be null (no login) */
    public ConnectionSession(User user) { }
}
