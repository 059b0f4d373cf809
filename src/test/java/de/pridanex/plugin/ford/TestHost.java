package de.pridanex.plugin.ford;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.protobuf.Message;

import de.kfz3000plus.shared.communication.generic.GenericRequest;
import de.pridanex.api.client.ClientSession;
import de.pridanex.api.client.LoginSession;
import de.pridanex.api.comm.endpoint.ConnectionSession;
import de.pridanex.api.plugin.PluginContext;
import de.pridanex.api.plugin.ServerContext;
import de.pridanex.stubs.ExampleHost;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Properties;
import java.util.SimpleTimeZone;
import java.util.TimeZone;
import java.util.stream.Stream;

import org.json.JSONObject;
import org.junit.jupiter.api.extension.AfterEachCallback;
import org.junit.jupiter.api.extension.BeforeEachCallback;
import org.junit.jupiter.api.extension.ExtensionContext;

/**
 * Starts FordPlugin in the example host, as the program does, on a fresh database and a fresh work
 * directory below target/test-work. Stand-in certificates are made once in target/test-certs.
 */
public final class TestHost implements AutoCloseable {
    public static final String DB = "jdbc:postgresql://localhost:5432/";
    public static final String DEALER = "DEU97028";

    public final ExampleHost host = new ExampleHost();
    public final Properties config = new Properties();
    public final File work;

    /** @param name the work directory and database suffix; further settings go into {@link #config} before {@link #start()} */
    public TestHost(String name) throws Exception {
        work = new File("target/test-work/" + name).getAbsoluteFile();
        if (work.exists()) {
            try (Stream<Path> files = Files.walk(work.toPath())) {
                files.sorted(Comparator.reverseOrder()).map(Path::toFile).forEach(File::delete);
            }
        }
        String db = "ford_test_" + name.toLowerCase();
        try (Connection c = DriverManager.getConnection(DB + "ford", "ford", "ford"); Statement s = c.createStatement()) {
            s.executeUpdate("DROP DATABASE IF EXISTS " + db);
            s.executeUpdate("CREATE DATABASE " + db);
        }
        config.setProperty("work.dir", work.getPath());
        config.setProperty("plugin.dir", new File(work, "plugin").getPath());
        config.setProperty("certs.dir", new File("target/test-certs").getAbsolutePath());
        config.setProperty("log.file", new File(work, "host.log").getPath());
        config.setProperty("log.level", "DEBUG");
        config.setProperty("db.url", DB + db);
        config.setProperty("db.user", "ford");
        config.setProperty("db.password", "ford");
        config.setProperty("companies", "1=Autohaus Nord;2=Autohaus Süd");
        config.setProperty("property.certificate.dealer-number", DEALER);
        config.setProperty("property.fordstar.test.service-url1", "http://localhost:18090/");
        config.setProperty("property.fordstar.test.service-url2", "http://localhost:18091/");
    }

    public TestHost start() throws Exception {
        host.start(config);
        return this;
    }

    public ServerContext sc() {
        return host.getServerContext();
    }

    public PluginContext pc() {
        return host.getPluginContext();
    }

    /** Waits for the dealer key and certificate that the plug-in fetches from the central stand-in at start */
    public void awaitDealerKey() throws InterruptedException {
        File key = new File(pc().getPluginWorkDirectory(), DEALER + ".p8b");
        File cert = new File(pc().getPluginWorkDirectory(), DEALER + ".b2d.ford.com.p7b");
        for (int i = 0; i < 300 && !(key.isFile() && cert.isFile()); i++) {
            Thread.sleep(100);
        }
        assertTrue(key.isFile() && cert.isFile(), "Schlüssel und Zertifikat der Zentrale");
    }

    /** A FordCommService call as a logged-in client makes it */
    public byte[] comm(int method, Message request) throws Exception {
        return sc().getEndpointEngine().call("FordCommService", (short) method, request.toByteArray(), new ConnectionSession(host.getUser()));
    }

    /** A generic message as a logged-in client sends it */
    public void generic(String target, String method, JSONObject params) throws Exception {
        sc().getGenericServerMessageEngine().send(target, new GenericRequest(method, params),
                new ClientSession(new InetSocketAddress("localhost", 0)), new LoginSession(host.getUser()));
    }

    /** The rows of the query, columns separated by a blank, each row ended by ";" */
    public String query(String sql) throws Exception {
        StringBuilder s = new StringBuilder();
        try (Connection c = sc().getDatabaseServer().getConnection(); ResultSet rs = c.createStatement().executeQuery(sql)) {
            while (rs.next()) {
                for (int i = 1; i <= rs.getMetaData().getColumnCount(); i++) s.append(i > 1 ? " " : "").append(rs.getString(i));
                s.append(';');
            }
        }
        return s.toString();
    }

    /** Runs each test of a class in a zone where today is a weekday, as the Fordstar passes skip Sundays. */
    public static class Weekday implements BeforeEachCallback, AfterEachCallback {
        private TimeZone zone;

        @Override
        public void beforeEach(ExtensionContext context) {
            zone = TimeZone.getDefault();
            TimeZone.setDefault(zone(false));
        }

        @Override
        public void afterEach(ExtensionContext context) {
            TimeZone.setDefault(zone);
        }
    }

    /**
     * A zone (hours away from UTC, nearest first) in which today is a Sunday, or is not: the Fordstar
     * passes skip Sundays of the default time zone.
     */
    public static TimeZone zone(boolean sunday) {
        for (int h = 0;; h = h > 0 ? -h : 1 - h) {
            TimeZone z = new SimpleTimeZone(h * 3_600_000, "UTC");
            if ((Calendar.getInstance(z).get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) == sunday) {
                return z;
            }
        }
    }

    @Override
    public void close() {
        host.close();
    }
}
