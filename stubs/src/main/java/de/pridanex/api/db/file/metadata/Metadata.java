// Stand-in for the host's API (dealer management server): what is known about a file stored in the database.
package de.pridanex.api.db.file.metadata;

public class Metadata {
    public enum Direction { Incoming, Outgoing, Local }

    private final Direction direction;
    private final String description;
    private final boolean traceFile;
    private final boolean errorFile;
    private final int processId;
    private final String[] tags;

    public Metadata(Direction direction, String description, boolean traceFile, boolean errorFile, int processId, String[] tags) {
        this.direction = direction;
        this.description = description;
        this.traceFile = traceFile;
        this.errorFile = errorFile;
        this.processId = processId;
        this.tags = tags;
    }

    public Direction getDirection() { return direction; }

    public String getDescription() { return description; }

    public boolean isTraceFile() { return traceFile; }

    public boolean isErrorFile() { return errorFile; }

    /** 0 if none */
    public int getProcessId() { return processId; }

    public String[] getTags() { return tags.clone(); }
}
