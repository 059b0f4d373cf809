// Stand-in for the host's API (dealer management server): a file that could not be stored in the database.
package de.pridanex.api.db.file;

public class DatabaseFileException extends Exception {
    private static final long serialVersionUID = 1L;

    public DatabaseFileException(String message, Throwable cause) { super(message, cause); }
}
