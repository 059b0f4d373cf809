// Stand-in for the host's API (dealer management server): a file stored in the database.
package de.pridanex.api.db.file;

public class DatabaseFile {
    private final int id;
    private final String name;
    private final long size;

    public DatabaseFile(int id, String name, long size) {
        this.id = id;
        this.name = name;
        this.size = size;
    }

    public int getId() { return id; }

    public String getName() { return name; }

    public long getSize() { return size; }
}
