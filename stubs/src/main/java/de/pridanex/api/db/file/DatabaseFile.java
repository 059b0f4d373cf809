// Stand-in for the host's API (dealer management server): a file stored in the database.
package de.pridanex.api.db.file;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;

public class DatabaseFile {
    private final int id;
    private final byte[] data;

    DatabaseFile(int id, byte[] data) {
        this.id = id;
        this.data = data;
    }

    public int getId() { return id; }

    public InputStream getInputStream() { return new ByteArrayInputStream(data); }

    /** Writes the content to the file (replacing it). */
    public void downloadToFile(File file) throws DatabaseFileException {
        try {
            Files.write(file.toPath(), data);
        } catch (IOException e) {
            throw new DatabaseFileException("Die Datei " + id + " konnte nicht nach '" + file + "' geschrieben werden", e);
        }
    }
}
