// Stand-in for the host's API (dealer management server): stores files with metadata in the database (table host_file).
package de.pridanex.api.db.file;

import de.pridanex.api.db.DatabaseServer;
import de.pridanex.api.db.file.metadata.MetadataBuilder;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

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

    /** The stored file with its content */
    public DatabaseFile loadFile(int id) throws DatabaseFileException {
        try (Connection c = databaseServer.getHostConnection();
             PreparedStatement ps = c.prepareStatement("SELECT data FROM host_file WHERE id = ?")) {
            ps.setInt(1, id);
            try (ResultSet rs = ps.executeQuery()) {
                if (!rs.next()) throw new SQLException("Die Datei " + id + " existiert nicht");
                return new DatabaseFile(id, rs.getBytes(1));
            }
        } catch (SQLException e) {
            throw new DatabaseFileException("Die Datei " + id + " konnte nicht geladen werden", e);
        }
    }

    /** Days that trace files are kept (configured) */
    public int getTracefilesKeepDays() { return tracefilesKeepDays; }
}
