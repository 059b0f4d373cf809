// Stand-in for the host's API (dealer management server): the login of a client's user.
package de.pridanex.api.client;

import de.pridanex.shared.security.User;

public class LoginSession {
    private final User user;

    public LoginSession(User user) { this.user = user; }

    public User getUser() { return user; }
}
