// Stand-in for the host's API (dealer management server): a failed access to the host's own database tables.
package de.pridanex.api.db;

public class DatabaseException extends Exception {
    private static final long serialVersionUID = 1L;

    public DatabaseException(String message, Throwable cause) { super(message, cause); }
}
