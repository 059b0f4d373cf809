// Stand-in for the host's API (dealer management server): a file attached to a notification.
package de.pridanex.api.mail;

import java.io.File;

public class Attachment {
    private final File file;
    private final String name;
    private final String mediaType;

    public Attachment(File file, String name) { this(file, name, "application/octet-stream"); }

    private Attachment(File file, String name, String mediaType) {
        this.file = file;
        this.name = name;
        this.mediaType = mediaType;
    }

    public static Attachment fromFile(File file) { return new Attachment(file, file.getName()); }

    public static Attachment fromFile(File file, String name, String mediaType) { return new Attachment(file, name, mediaType); }

    public static Attachment[] fromFiles(File... files) {
        Attachment[] result = new Attachment[files.length];
        for (int i = 0; i < files.length; i++) result[i] = fromFile(files[i]);
        return result;
    }

    public File getFile() { return file; }

    public String getName() { return name; }

    public String getMediaType() { return mediaType; }
}
