// Stand-in for the host's API (dealer management server): a file attached to a notification.
package de.pridanex.api.mail;

import java.io.File;

public class Attachment {
    private final File file;
    private final String name;

    public Attachment(File file, String name) {
        this.file = file;
        this.name = name;
    }

    public static Attachment fromFile(File file) { return new Attachment(file, file.getName()); }

    public static Attachment fromFile(File file, String name, String mediaType) { return new Attachment(file, name); }

    public static Attachment[] fromFiles(File... files) {
        Attachment[] result = new Attachment[files.length];
        for (int i = 0; i < files.length; i++) result[i] = fromFile(files[i]);
        return result;
    }

    public File getFile() { return file; }

    public String getName() { return name; }
}
