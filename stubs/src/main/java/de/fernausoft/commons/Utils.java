// Stand-in for the host's API (dealer management server): the maker's general helpers.
package de.fernausoft.commons;

import de.fernausoft.commons.parameter.Parameter;
import de.fernausoft.commons.parameter.ParameterList;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.ConnectException;
import java.net.InetAddress;
import java.net.NoRouteToHostException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.UnknownHostException;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Base64;
import java.util.Collection;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.exception.ExceptionUtils;

public final class Utils {

    private static final Pattern PARAMETER = Pattern.compile("([\\w.-]+)(?:=(?:\"([^\"]*)\"|(\\S*)))?");

    private Utils() { }

    /** True if the string is neither null nor empty */
    public static boolean ensureNotEmpty(String s) {
        return s != null && !s.isEmpty();
    }

    /** Joins the items with the separator: (", ", [1, 2]) gives "1, 2". */
    public static String joinArray(String separator, Collection<?> items) {
        return StringUtils.join(items, separator);
    }

    /** Cuts the string to at most max characters (null stays null). */
    public static String maxLengthString(String s, int max) {
        return StringUtils.left(s, max);
    }

    /** The stack trace as text */
    public static String toString(Throwable t) {
        return ExceptionUtils.getFullStackTrace(t);
    }

    /** Midnight of the day in the default time zone */
    public static Date asDate(LocalDate date) {
        return Date.from(date.atStartOfDay(ZoneId.systemDefault()).toInstant());
    }

    public static java.sql.Date asSQLDate(Date date) {
        return date == null ? null : new java.sql.Date(date.getTime());
    }

    /**
     * Parses the parameters of a command line: blank-separated name=value, name="value with blanks"
     * or a bare name (value ""). "leadId=1 leadId=2 enable" gives three parameters.
     */
    public static ParameterList parseParameter(String line) {
        ParameterList list = new ParameterList();
        if (line != null) {
            Matcher m = PARAMETER.matcher(line);
            while (m.find()) {
                String value = m.group(2) != null ? m.group(2) : m.group(3) != null ? m.group(3) : "";
                list.add(new Parameter(m.group(1), value));
            }
        }
        return list;
    }

    /**
     * Tells a connection problem on this side (host unknown, refused, timed out), found anywhere in
     * the cause chain, from an error the remote side answered with.
     */
    public static ConnectionProblemType checkForConnectionProblemSource(Throwable t) {
        for (Throwable c = t; c != null; c = c.getCause() == c ? null : c.getCause()) {
            if (c instanceof UnknownHostException) return ConnectionProblemType.UNKNOWN_HOST;
            if (c instanceof ConnectException || c instanceof NoRouteToHostException) return ConnectionProblemType.CONNECTION_REFUSED;
            if (c instanceof SocketTimeoutException) return ConnectionProblemType.TIMEOUT;
        }
        return ConnectionProblemType.FOREIGN_EXCEPTION;
    }

    public static String getLocalHostName() {
        try {
            return InetAddress.getLocalHost().getHostName();
        } catch (UnknownHostException e) {
            return "localhost";
        }
    }

    /**
     * Finds a resource such as "/res/fordstar/x.wsdl" on the classpath, where the plug-in directory
     * res/ is a resource root. Null if none.
     */
    public static URL getResourceAsURL(String path) {
        return Utils.class.getResource(path.startsWith("/res/") ? path.substring(4) : path);
    }

    /** Reads the stream to its end; the caller closes it. */
    public static String getStringContent(InputStream is, String charsetName) throws IOException {
        return new String(is.readAllBytes(), Charset.forName(charsetName));
    }

    public static String readFileContentAsString(File file) throws IOException {
        return readFileContentAsString(file, "UTF-8");
    }

    public static String readFileContentAsString(File file, String charsetName) throws IOException {
        return new String(Files.readAllBytes(file.toPath()), Charset.forName(charsetName));
    }

    public static void writeStringToFile(File file, String content, String charsetName) throws IOException {
        Files.write(file.toPath(), content.getBytes(Charset.forName(charsetName)));
    }

    public static void writeBytesToFile(File file, byte[] data) throws IOException {
        Files.write(file.toPath(), data);
    }

    /** Decodes base64 (line breaks allowed) */
    public static byte[] decodeBase64(byte[] data) {
        return Base64.getMimeDecoder().decode(data);
    }
}
