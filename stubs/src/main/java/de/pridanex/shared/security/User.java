// Stand-in for the host's API (dealer management server): a logged-in user.
package de.pridanex.shared.security;

public class User {
    private final String userName;
    private final String name;

    public User(String userName, String name) {
        this.userName = userName;
        this.name = name;
    }

    /** Login name */
    public String getUserName() { return userName; }

    /** Full name */
    public String getName() { return name; }
}
