// Stand-in for the host's API (dealer management server): collects a file and its data; build() stores it in the table host_file.
package de.pridanex.api.db.file;

import de.pridanex.api.db.DatabaseServer;
import de.pridanex.api.db.file.metadata.Metadata;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.time.Duration;
import java.util.Date;

/** Reusable after init(). */
public class DatabaseFileBuilder {
    private final DatabaseServer databaseServer;
    private InputStream in;
    private String name;
    private long size;
    private int companyCode;
    private String mediaType;
    private Integer createBy;
    private Date creationTime;
    private Duration autoDelete;
    private Metadata metadata;

    DatabaseFileBuilder(DatabaseServer databaseServer) { this.databaseServer = databaseServer; }

    public DatabaseFileBuilder init() {
        in = null;
        name = mediaType = null;
        size = -1;
        companyCode = 0;
        createBy = null;
        creationTime = null;
        autoDelete = null;
        metadata = null;
        return this;
    }

    public DatabaseFileBuilder from(InputStream in) {
        this.in = in;
        return this;
    }

    public DatabaseFileBuilder from(byte[] data) {
        setSize(data.length);
        return from(new ByteArrayInputStream(data));
    }

    /** Also takes the file's name and size */
    public DatabaseFileBuilder from(File file) throws FileNotFoundException {
        from(new FileInputStream(file));
        this.name = file.getName();
        this.size = file.length();
        return this;
    }

    public DatabaseFileBuilder setName(String name) {
        this.name = name;
        return this;
    }

    public DatabaseFileBuilder setSize(long size) {
        this.size = size;
        return this;
    }

    public DatabaseFileBuilder setCompanyCode(int companyCode) {
        this.companyCode = companyCode;
        return this;
    }

    public DatabaseFileBuilder setMediaType(String mediaType) {
        this.mediaType = mediaType;
        return this;
    }

    /** Employee who created the file */
    public DatabaseFileBuilder setCreateBy(int employeeId) {
        this.createBy = employeeId;
        return this;
    }

    /** Creation time of the file (default: now) */
    public DatabaseFileBuilder setFileCreationTime(Date creationTime) {
        this.creationTime = creationTime;
        return this;
    }

    /** The file is deleted once this time has passed. */
    public DatabaseFileBuilder autoDeleteIn(Duration duration) {
        this.autoDelete = duration;
        return this;
    }

    public DatabaseFileBuilder withMetadata(Metadata metadata) {
        this.metadata = metadata;
        return this;
    }

    /** Reads the data to its end, closes the stream and stores the file. */
    public DatabaseFile build() throws DatabaseFileException {
        byte[] data;
        try (InputStream is = in) {
            if (is == null) throw new IOException("Es wurden keine Daten angegeben");
            data = is.readAllBytes();
        } catch (IOException e) {
            throw new DatabaseFileException("Die Daten der Datei '" + name + "' konnten nicht gelesen werden", e);
        }
        String sql = "INSERT INTO host_file (name, company_code, media_type, size, create_by, create_time, delete_after,"
                + " direction, description, trace_file, error_file, process_id, tags, data)"
                + " VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?) RETURNING id";
        try (Connection c = databaseServer.getHostConnection(); PreparedStatement ps = c.prepareStatement(sql)) {
            Metadata md = metadata != null ? metadata : new Metadata(null, null, false, false, 0, new String[0]);
            int col = 1;
            ps.setString(col++, name);
            ps.setInt(col++, companyCode);
            ps.setString(col++, mediaType);
            ps.setLong(col++, data.length);
            if (createBy != null) ps.setInt(col++, createBy); else ps.setNull(col++, Types.INTEGER);
            ps.setTimestamp(col++, new Timestamp(creationTime != null ? creationTime.getTime() : System.currentTimeMillis()));
            ps.setTimestamp(col++, autoDelete == null ? null : new Timestamp(System.currentTimeMillis() + autoDelete.toMillis()));
            ps.setString(col++, md.getDirection() == null ? null : md.getDirection().name());
            ps.setString(col++, md.getDescription());
            ps.setBoolean(col++, md.isTraceFile());
            ps.setBoolean(col++, md.isErrorFile());
            if (md.getProcessId() > 0) ps.setInt(col++, md.getProcessId()); else ps.setNull(col++, Types.INTEGER);
            ps.setString(col++, String.join(",", md.getTags()));
            ps.setBytes(col++, data);
            try (ResultSet rs = ps.executeQuery()) {
                rs.next();
                return new DatabaseFile(rs.getInt(1), data);
            }
        } catch (SQLException e) {
            throw new DatabaseFileException("Die Datei '" + name + "' konnte nicht gespeichert werden", e);
        }
    }
}
