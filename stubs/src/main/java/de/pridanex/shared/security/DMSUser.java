// Stand-in for the host's API (dealer management server): a user of the DMS, bound to a company.
package de.pridanex.shared.security;

public class DMSUser extends User {
    private final int firma;

    public DMSUser(String userName, String name, int firma) {
        super(userName, name);
        this.firma = firma;
    }

    public int getFirma() { return firma; }
}
