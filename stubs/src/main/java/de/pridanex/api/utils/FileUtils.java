// Stand-in for the host's API (dealer management server): file helpers.
package de.pridanex.api.utils;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public final class FileUtils {

    private FileUtils() { }

    /** Copies src to dst (a file, or a directory to copy into); an existing file is replaced. */
    public static void copy(File src, File dst) throws IOException {
        File target = dst.isDirectory() ? new File(dst, src.getName()) : dst;
        Files.copy(src.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
    }

    /** Moves src to dst (a file, or a directory to move into); an existing file is replaced. */
    public static void move(File src, File dst) throws IOException {
        File target = dst.isDirectory() ? new File(dst, src.getName()) : dst;
        Files.move(src.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
    }
}
