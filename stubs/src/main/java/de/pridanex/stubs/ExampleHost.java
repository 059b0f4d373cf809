// The example host (stand-in for the dealer management server's main program): installs the plug-in
// directory, starts the plug-in in the host stand-in and hands it, line by line from standard input,
// what a client would.
package de.pridanex.stubs;

import de.kfz3000plus.shared.communication.generic.GenericException;
import de.kfz3000plus.shared.communication.generic.GenericRequest;
import de.kfz3000plus.shared.communication.generic.GenericResponse;
import de.pridanex.api.client.ClientSession;
import de.pridanex.api.client.LoginSession;
import de.pridanex.api.comm.endpoint.ConnectionSession;
import de.pridanex.api.comm.endpoint.ServiceException;
import de.pridanex.api.plugin.AbstractPlugin;
import de.pridanex.api.plugin.PluginContext;
import de.pridanex.api.plugin.ServerContext;
import de.pridanex.api.plugin.backend.Menu;
import de.pridanex.api.plugin.params.PluginParameter;
import de.pridanex.host.Host;
import de.pridanex.shared.ford.proto.FordMessages;
import de.pridanex.shared.security.DMSUser;
import de.pridanex.stubs.central.CentralCertificateService;
import de.pridanex.stubs.ecat.EcatCobolHandler;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.stream.Stream;

import com.google.protobuf.Message;
import com.google.protobuf.TextFormat;
import org.apache.log4j.ConsoleAppender;
import org.apache.log4j.FileAppender;
import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.apache.log4j.PatternLayout;
import org.json.JSONObject;

/**
 * Usage: ExampleHost [properties file] (default stubs/host.properties). Keys beside those of
 * ServerContext and PluginContext: res.dir (default "res"), certs.dir (default work.dir/certs),
 * certs.script (default stubs/certs.sh), plugin.class (default the Ford plug-in), standins (class
 * names, each made with (File certsDir, File dataDir) and started/stopped; dataDir is
 * work.dir/standins/&lt;simple name&gt;), client.user, client.name, client.company (the DMS user of
 * the client calls), log.file (default: standard error), log.level (default INFO),
 * property.&lt;key&gt; (plug-in properties, set at every start).
 */
public final class ExampleHost {
    private static final String HELP = "Befehle: comm <methode 1-8> <anfrage.txt> | generic <ziel> <methode> [json] | "
            + "socket <ziel> <zeile> | cron [job] | set <schlüssel> [wert] | menu | quit";

    /** FordCommService methods 1..8: request and response type */
    private static final Message[][] COMM = {
        { FordMessages.GetFSARequest.getDefaultInstance(), FordMessages.GetFSAResponse.getDefaultInstance() },
        { FordMessages.GetFHDOffersByCustomerIDRequest.getDefaultInstance(), FordMessages.GetFHDOffersByCustomerIDResponse.getDefaultInstance() },
        { FordMessages.GetFHDOfferByOfferIDRequest.getDefaultInstance(), FordMessages.GetFHDOfferByOfferIDResponse.getDefaultInstance() },
        { FordMessages.GetFHDContractsByCustomerIDRequest.getDefaultInstance(), FordMessages.GetFHDContractsByCustomerIDResponse.getDefaultInstance() },
        { FordMessages.GetFHDContractByContractIDRequest.getDefaultInstance(), FordMessages.GetFHDContractByContractIDResponse.getDefaultInstance() },
        { FordMessages.InsertFHDCustomerRequest.getDefaultInstance(), FordMessages.InsertFHDCustomerResponse.getDefaultInstance() },
        { FordMessages.OfferSoldRequest.getDefaultInstance(), FordMessages.OfferSoldResponse.getDefaultInstance() },
        { FordMessages.OWSProcessRepairOrderRequest.getDefaultInstance(), FordMessages.EmptyResponse.getDefaultInstance() },
    };

    private final List<Object> standIns = new ArrayList<Object>();
    private Host host;
    private ServerContext sc;
    private PluginContext pc;
    private DMSUser user;
    private final InetSocketAddress client = new InetSocketAddress("localhost", 0);

    public static void main(String[] args) {
        ExampleHost example = new ExampleHost();
        int rc = 0;
        try {
            example.start(args.length > 0 ? args[0] : "stubs/host.properties");
            System.out.println("Plug-in gestartet. " + HELP);
            BufferedReader stdin = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
            for (String line; (line = stdin.readLine()) != null && example.handle(line.trim()); ) {
                // next line
            }
        } catch (Exception e) {
            e.printStackTrace();
            rc = 1;
        } finally {
            example.close();
        }
        System.exit(rc);
    }

    private void start(String configFile) throws Exception {
        Properties config = new Properties();
        try (Reader in = Files.newBufferedReader(new File(configFile).toPath(), StandardCharsets.UTF_8)) {
            config.load(in);
        }
        start(config);
    }

    /** Installs the plug-in directory, starts the stand-ins, the host and the plug-in (also used by the tests) */
    public void start(Properties config) throws Exception {
        File work = new File(config.getProperty("work.dir", "work"));
        PatternLayout layout = new PatternLayout("%d{HH:mm:ss,SSS} %-5p [%t] %c{1} - %m%n");
        Logger.getRootLogger().removeAllAppenders();
        if (config.getProperty("log.file", "").isEmpty()) {
            Logger.getRootLogger().addAppender(new ConsoleAppender(layout, ConsoleAppender.SYSTEM_ERR));
        } else {
            // UTF-8 whatever the locale, as the tests read it (appends, like log4j's default)
            FileAppender file = new FileAppender();
            file.setLayout(layout);
            file.setEncoding("UTF-8");
            file.setFile(config.getProperty("log.file"));
            file.activateOptions();
            Logger.getRootLogger().addAppender(file);
        }
        Logger.getRootLogger().setLevel(Level.toLevel(config.getProperty("log.level"), Level.INFO));
        File pluginDir = new File(config.getProperty("plugin.dir", new File(work, "plugin").getPath()));
        config.setProperty("plugin.dir", pluginDir.getPath());
        File certs = new File(config.getProperty("certs.dir", new File(work, "certs").getPath()));
        String dealer = config.getProperty("property.certificate.dealer-number", "");

        // plug-in directory: res/ and the Ford-side certificates of the stand-in CA
        if (!new File(certs, "ca.pem").isFile() || (!dealer.isEmpty() && !new File(certs, "central/" + dealer + ".b2d.ford.com.p7b").isFile())) {
            List<String> cmd = new ArrayList<String>(List.of("bash", config.getProperty("certs.script", "stubs/certs.sh"), certs.getPath()));
            if (!dealer.isEmpty()) cmd.add(dealer);
            if (new ProcessBuilder(cmd).inheritIO().start().waitFor() != 0) throw new IOException("Fehler in " + cmd);
        }
        copyTree(new File(config.getProperty("res.dir", "res")).toPath(), pluginDir.toPath());
        copyTree(new File(certs, "plugin").toPath(), pluginDir.toPath());
        // the dealer's FSA key and certificate, where FSAContext reads them
        copyTree(new File(certs, "central/fsa").toPath(), new File(work, "fsa").toPath());

        for (String name : config.getProperty("standins", "").split("[,\\s]+")) {
            if (name.isEmpty()) continue;
            Class<?> c = Class.forName(name);
            Object standIn = c.getConstructor(File.class, File.class).newInstance(certs, new File(work, "standins/" + c.getSimpleName()));
            c.getMethod("start").invoke(standIn);
            standIns.add(standIn);
        }

        host = new Host(config);
        sc = host.getServerContext();
        pc = host.getPluginContext();
        new CentralCertificateService(certs).register(sc);
        new EcatCobolHandler().register(sc);
        for (String key : config.stringPropertyNames()) {
            if (key.startsWith("property.")) pc.setProperty(key.substring("property.".length()), config.getProperty(key));
        }
        user = new DMSUser(config.getProperty("client.user", "ford"), config.getProperty("client.name", "Ford Beispiel"),
                Integer.parseInt(config.getProperty("client.company", "1")));
        try (Connection c = sc.getDatabaseServer().getConnection()) {
            System.out.println("Datenbank: " + c.getMetaData().getURL());
        }
        AbstractPlugin plugin = (AbstractPlugin) Class.forName(config.getProperty("plugin.class", "de.pridanex.plugin.ford.FordPlugin"))
                .getDeclaredConstructor().newInstance();
        host.start(plugin);
    }

    /** @return false on quit */
    private boolean handle(String line) {
        String[] w = line.split("\\s+", 4);
        try {
            switch (w[0]) {
            case "":
                break;
            case "comm": {
                int method = Integer.parseInt(w[1]);
                Message.Builder request = COMM[method - 1][0].newBuilderForType();
                TextFormat.merge(new String(Files.readAllBytes(new File(w[2]).toPath()), StandardCharsets.UTF_8), request);
                try {
                    byte[] answer = sc.getEndpointEngine().call("FordCommService", (short) method,
                            request.build().toByteArray(), new ConnectionSession(user));
                    System.out.print(TextFormat.printer().escapingNonAscii(false)
                            .printToString(COMM[method - 1][1].getParserForType().parseFrom(answer)));
                    System.out.println("OK");
                } catch (ServiceException e) {
                    System.out.println("ServiceException " + e.getCode() + ": " + e.getMessage());
                }
                break;
            }
            case "generic":
                try {
                    JSONObject params = w.length > 3 ? new JSONObject(w[3]) : new JSONObject();
                    GenericResponse answer = sc.getGenericServerMessageEngine().send(w[1], new GenericRequest(w[2], params),
                            new ClientSession(client), new LoginSession(user));
                    System.out.println(answer == null ? "OK" : answer.getResponse().toString(2));
                } catch (GenericException e) {
                    System.out.println("GenericException " + e.getErrorCode() + ": " + e.getMessage());
                }
                break;
            case "socket": {
                String[] t = line.split("\\s+", 3);
                System.out.println(sc.getSocketEngine().handleLine(client, user, t[1], t.length > 2 ? t[2] : ""));
                break;
            }
            case "cron":
                if (w.length == 1) {
                    sc.getCronSystem().getJobNames().forEach(System.out::println);
                } else {
                    sc.getCronSystem().fire(w[1]);
                    System.out.println("OK");
                }
                break;
            case "set": {
                String[] t = line.split("\\s+", 3);
                pc.setProperty(t[1], t.length > 2 ? t[2] : null);
                System.out.println(t[1] + "=" + pc.getProperty(t[1]));
                break;
            }
            case "menu":
                printMenu(pc.getWebBackend().getMenu(), "");
                break;
            case "quit":
                return false;
            default:
                System.out.println(HELP);
            }
        } catch (ArrayIndexOutOfBoundsException | NumberFormatException e) {
            System.out.println(HELP);
        } catch (Exception e) {
            System.out.println("Fehler: " + e);
        }
        return true;
    }

    public ServerContext getServerContext() { return sc; }

    public PluginContext getPluginContext() { return pc; }

    public DMSUser getUser() { return user; }

    public void close() {
        try {
            if (host != null) host.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        for (Object standIn : standIns) {
            try {
                standIn.getClass().getMethod("stop").invoke(standIn);
            } catch (ReflectiveOperationException e) {
                e.printStackTrace();
            }
        }
    }

    private static void printMenu(Menu menu, String indent) {
        System.out.println(indent + "[" + menu.getName() + "]" + (menu.getDescription() != null ? " " + menu.getDescription() : ""));
        for (PluginParameter p : menu.getParameters()) {
            System.out.println(indent + "  " + p.getLabel() + (p.getKey() != null ? " (" + p.getKey() + ") = " + p.getValue() : "")
                    + " [" + p.getRole() + "]");
        }
        for (Menu sub : menu.getSubmenus()) {
            printMenu(sub, indent + "  ");
        }
    }

    /** Copies every file below from into to (replacing), if from exists */
    private static void copyTree(Path from, Path to) throws IOException {
        if (!Files.isDirectory(from)) return;
        try (Stream<Path> files = Files.walk(from)) {
            for (Path p : (Iterable<Path>) files::iterator) {
                Path target = to.resolve(from.relativize(p).toString());
                if (Files.isDirectory(p)) {
                    Files.createDirectories(target);
                } else {
                    Files.copy(p, target, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }
}
