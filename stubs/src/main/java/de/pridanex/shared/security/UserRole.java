// Stand-in for the host's API (dealer management server): the roles of the web backend.
package de.pridanex.shared.security;

public enum UserRole {
    Manager, Admin, SuperAdmin
}
