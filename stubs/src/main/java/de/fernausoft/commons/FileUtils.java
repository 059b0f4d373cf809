// Stand-in for the host's API (dealer management server): the maker's file helpers.
package de.fernausoft.commons;

import java.io.File;
import java.io.IOException;

public final class FileUtils {

    private FileUtils() { }

    /** Copies src to dst (a file, or a directory to copy into); an existing file is replaced. */
    public static void copy(File src, File dst) throws IOException {
        de.pridanex.api.utils.FileUtils.copy(src, dst);
    }

    /** Moves src to dst (a file, or a directory to move into); an existing file is replaced. */
    public static void move(File src, File dst) throws IOException {
        de.pridanex.api.utils.FileUtils.move(src, dst);
    }

    /**
     * Copies the file beside itself with the suffix before the extension:
     * ("a/ro.xml", "_20240101") gives "a/ro_20240101.xml".
     */
    public static File createBak(File file, String suffix) throws IOException {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        String bakName = dot > 0 ? name.substring(0, dot) + suffix + name.substring(dot) : name + suffix;
        File bak = new File(file.getAbsoluteFile().getParentFile(), bakName);
        copy(file, bak);
        return bak;
    }
}
