// Stand-in for the host's API (dealer management server): counters per id, kept in the database (table host_sequence).
package de.pridanex.api.plugin;

import de.pridanex.api.db.DatabaseDialect;
import de.pridanex.api.db.DatabaseServer;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

/** Without a PostgreSQL database the counters live in memory only. */
public class Sequencer {
    private final DatabaseServer databaseServer;
    private final Map<Integer, Integer> memory = new HashMap<Integer, Integer>();

    public Sequencer(DatabaseServer databaseServer) { this.databaseServer = databaseServer; }

    /** The next value of the counter id: 1, 2, 3, ... */
    public synchronized int nextSequence(int id) {
        if (databaseServer.getDatabaseDialect() != DatabaseDialect.POSTGRESQL) {
            int next = memory.getOrDefault(id, 0) + 1;
            memory.put(id, next);
            return next;
        }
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
