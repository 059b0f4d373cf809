// Stand-in for the host's API (dealer management server): collects the metadata of a database file.
package de.pridanex.api.db.file.metadata;

import java.util.ArrayList;
import java.util.List;

/** Reusable after init(). */
public class MetadataBuilder {
    private Metadata.Direction direction;
    private String description;
    private boolean traceFile;
    private boolean errorFile;
    private int processId;
    private final List<String> tags = new ArrayList<String>();

    public MetadataBuilder init() {
        direction = null;
        description = null;
        traceFile = errorFile = false;
        processId = 0;
        tags.clear();
        return this;
    }

    public MetadataBuilder setDirection(Metadata.Direction direction) {
        this.direction = direction;
        return this;
    }

    public MetadataBuilder withDescription(String description) {
        this.description = description;
        return this;
    }

    /** Marks the file as a communication trace */
    public MetadataBuilder isTraceFile() {
        this.traceFile = true;
        return this;
    }

    public MetadataBuilder setErrorFile(boolean errorFile) {
        this.errorFile = errorFile;
        return this;
    }

    public MetadataBuilder setProcessId(int processId) {
        this.processId = processId;
        return this;
    }

    public MetadataBuilder addTag(String tag) {
        tags.add(tag);
        return this;
    }

    public Metadata build() {
        return new Metadata(direction, description, traceFile, errorFile, processId, tags.toArray(new String[0]));
    }
}
