package de.pridanex.plugin.ford;

import de.pridanex.api.plugin.PluginContext;
import de.pridanex.api.plugin.ServerContext;
import de.pridanex.stubs.ExampleHost;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.Comparator;
import java.util.Properties;
import java.util.stream.Stream;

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

    @Override
    public void close() {
        host.close();
    }
}
