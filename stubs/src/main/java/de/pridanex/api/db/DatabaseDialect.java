// Stand-in for the host's API (dealer management server): the kind of database the DMS is connected to.
package de.pridanex.api.db;

public enum DatabaseDialect {
    /** No database configured */
    NONE,
    POSTGRESQL,
    /** Any other JDBC database */
    OTHER;

    /** From the JDBC URL: "jdbc:postgresql:..." gives POSTGRESQL, none gives NONE. */
    public static DatabaseDialect fromUrl(String jdbcUrl) {
        if (jdbcUrl == null || jdbcUrl.trim().isEmpty()) return NONE;
        return jdbcUrl.startsWith("jdbc:postgresql:") ? POSTGRESQL : OTHER;
    }
}
