// Stand-in for the host's API (dealer management server): the client connection an endpoint call came on.
package de.pridanex.api.comm.endpoint;

import de.pridanex.shared.security.User;

public class ConnectionSession {
    private final User user;

    /** user may be null (no login) */
    public ConnectionSession(User user) { this.user = user; }

    public User getUser() { return user; }
}
