package de.pridanex.plugin.ford;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.sql.Connection;
import java.sql.ResultSet;

import org.junit.jupiter.api.Test;

class FordPluginTest {

    @Test
    void freshDatabaseGetsTheTablesAndVersion9() throws Exception {
        try (TestHost t = new TestHost("plugin").start()) {
            try (Connection c = t.sc().getDatabaseServer().getConnection();
                    ResultSet rs = c.createStatement().executeQuery("SELECT count(*) FROM pg_tables WHERE tablename LIKE 'ford_%'")) {
                rs.next();
                assertEquals(8, rs.getInt(1));
            }
            assertEquals("9", t.sc().getDatabaseServer().getProperty("db_version", "0"));
        }
    }
}
