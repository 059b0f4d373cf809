// Stand-in for the host's API (dealer management server): stores files with metadata in the database (table host_file).
package de.pridanex.api.db.file;

import de.pridanex.api.db.DatabaseServer;
import de.pridanex.api.db.file.metadata.MetadataBuilder;

public class DatabaseFileServer {
    private final DatabaseServer databaseServer;
    private final int tracefilesKeepDays;

    public DatabaseFileServer(DatabaseServer databaseServer, int tracefilesKeepDays) {
        this.databaseServer = databaseServer;
        this.tracefilesKeepDays = tracefilesKeepDays;
    }

    /** build() of the builder stores the file. */
    public DatabaseFileBuilder createDatabaseFileBuilder() { return new DatabaseFileBuilder(databaseServer); }

    public MetadataBuilder createMetadataBuilder() { return new MetadataBuilder(); }

    /** Days that trace files are kept (configured) */
    public int getTracefilesKeepDays() { return tracefilesKeepDays; }
}
