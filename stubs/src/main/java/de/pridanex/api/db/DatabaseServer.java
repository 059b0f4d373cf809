// Stand-in for the host's API (dealer management server): the DMS database (JDBC), with the host's own key/value table.
package de.pridanex.api.db;

import de.pridanex.api.db.file.DatabaseFileServer;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Properties;

/**
 * Connections come fresh from DriverManager; the caller closes them. The host's tables (host_config,
 * host_sequence, host_file) are created on first use.
 */
public class DatabaseServer {
    private final String url;
    private final Properties credentials = new Properties();
    private final DatabaseDialect dialect;
    private final DatabaseFileServer fileServer;
    private boolean tablesChecked = false;

    public DatabaseServer(String url, String user, String password, int tracefilesKeepDays) {
        this.url = url;
        this.dialect = DatabaseDialect.fromUrl(url);
        if (user != null) credentials.setProperty("user", user);
        if (password != null) credentials.setProperty("password", password);
        this.fileServer = new DatabaseFileServer(this, tracefilesKeepDays);
    }

    public DatabaseDialect getDatabaseDialect() { return dialect; }

    public Connection getConnection() throws SQLException {
        if (dialect == DatabaseDialect.NONE) {
            throw new SQLException("Es ist keine Datenbank eingestellt");
        }
        return DriverManager.getConnection(url, credentials);
    }

    /** Closes each of the resources (null allowed), ignoring errors. */
    public void closeResources(AutoCloseable... resources) {
        for (AutoCloseable r : resources) {
            if (r != null) {
                try {
                    r.close();
                } catch (Exception e) {
                    // nothing to do
                }
            }
        }
    }

    public DatabaseFileServer getFileServer() { return fileServer; }

    /** A connection to the database after the host's own tables exist */
    public Connection getHostConnection() throws SQLException {
        Connection c = getConnection();
        synchronized (this) {
            if (!tablesChecked) {
                try (Statement s = c.createStatement()) {
                    s.executeUpdate("CREATE TABLE IF NOT EXISTS host_config (key VARCHAR(255) PRIMARY KEY, value TEXT)");
                    s.executeUpdate("CREATE TABLE IF NOT EXISTS host_sequence (id INTEGER PRIMARY KEY, value INTEGER NOT NULL)");
                    s.executeUpdate("CREATE TABLE IF NOT EXISTS host_file (id SERIAL PRIMARY KEY, name VARCHAR(255),"
                            + " company_code INTEGER, media_type VARCHAR(255), size BIGINT, create_by INTEGER,"
                            + " create_time TIMESTAMP NOT NULL DEFAULT NOW(), delete_after TIMESTAMP, direction VARCHAR(20),"
                            + " description TEXT, trace_file BOOLEAN, error_file BOOLEAN, process_id INTEGER, tags TEXT, data BYTEA)");
                    s.executeUpdate("DELETE FROM host_file WHERE delete_after < NOW()");
                } catch (SQLException e) {
                    c.close();
                    throw e;
                }
                tablesChecked = true;
            }
        }
        return c;
    }

    /** A value of the host's key/value table, or def */
    public String getProperty(String key, String def) throws DatabaseException {
        try (Connection c = getHostConnection();
             PreparedStatement ps = c.prepareStatement("SELECT value FROM host_config WHERE key = ?")) {
            ps.setString(1, key);
            try (ResultSet rs = ps.executeQuery()) {
                return rs.next() ? rs.getString(1) : def;
            }
        } catch (SQLException e) {
            throw new DatabaseException("Konnte den Konfigurationswert '" + key + "' nicht lesen", e);
        }
    }

    /** Stores a value in the host's key/value table; null removes it. */
    public void setProperty(String key, String value) throws DatabaseException {
        try (Connection c = getHostConnection()) {
            try (PreparedStatement ps = c.prepareStatement("DELETE FROM host_config WHERE key = ?")) {
                ps.setString(1, key);
                ps.executeUpdate();
            }
            if (value != null) {
                try (PreparedStatement ps = c.prepareStatement("INSERT INTO host_config (key, value) VALUES (?, ?)")) {
                    ps.setString(1, key);
                    ps.setString(2, value);
                    ps.executeUpdate();
                }
            }
        } catch (SQLException e) {
            throw new DatabaseException("Konnte den Konfigurationswert '" + key + "' nicht speichern", e);
        }
    }
}
