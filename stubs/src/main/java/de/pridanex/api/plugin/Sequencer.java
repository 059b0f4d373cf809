// Stand-in for the host's API (dealer management server): counters per id, kept in the database (table host_sequence).
package de.pridanex.api.plugin;

import de.pridanex.api.db.DatabaseServer;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class Sequencer {
    private final DatabaseServer databaseServer;

    public Sequencer(DatabaseServer databaseServer) { this.databaseServer = databaseServer; }

    /** The next value of the counter id: 1, 2, 3, ... */
    public synchronized int nextSequence(int id) {
        String sql = "INSERT INTO host_sequence (id, value) VALUES (?, 1)"
                + " ON CONFLICT (id) DO UPDATE SET value = host_sequence.value + 1 RETURNING value";
        try (Connection c = databaseServer.getHostConnection(); PreparedStatement ps = c.prepareStatement(sql)) {
            ps.setInt(1, id);
            try (ResultSet rs = ps.executeQuery()) {
                rs.next();
                return rs.getInt(1);
            }
        } catch (SQLException e) {
            throw new IllegalStateException("Die Sequenz " + id + " konnte nicht hochgezählt werden", e);
        }
    }
}
