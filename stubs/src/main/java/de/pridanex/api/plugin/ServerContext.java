// Stand-in for the host's API (dealer management server): the services of the server, set up from the host configuration.
package de.pridanex.api.plugin;

import de.kfz3000plus.shared.transport.TransportException;
import de.kfz3000plus.shared.transport.TransportRequest;
import de.kfz3000plus.shared.transport.TransportResponse;
import de.pridanex.api.GenericServerMessageEngine;
import de.pridanex.api.cobol.CobolRuntime;
import de.pridanex.api.comm.endpoint.CommEngine;
import de.pridanex.api.comm.socket.SocketEngine;
import de.pridanex.api.cron.CronSystem;
import de.pridanex.api.db.DatabaseServer;
import de.pridanex.api.dms.bean.Firma;
import de.pridanex.api.http.HTTPServer;
import de.pridanex.api.mail.MailServer;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Properties;

import org.apache.log4j.Logger;

/**
 * Reads from the configuration: work.dir (default "work"), dms.dir (default work.dir/dms),
 * dms.tmp.dir, dms.config.dir (default below dms.dir), dms.version (default 1.0.0),
 * companies ("1=Autohaus Nord;2=Autohaus Süd", default "1=Firma 1"), db.url, db.user, db.password,
 * db.tracefiles.keep-days (default 30), http.port (default 37269).
 */
public class ServerContext {

    /** Answers requests to the central server (registered by whoever stands in for it) */
    @FunctionalInterface
    public interface TransportHandler {
        TransportResponse handle(TransportRequest request) throws TransportException;
    }

    /** A message to an employee's DMS desktop, as recorded */
    public static class MessageNotification {
        public final int employeeId;
        public final int companyCode;
        public final String link;
        public final String type;
        public final String subject;
        public final String text;
        public final int displaySeconds;
        public final boolean persistent;
        public final boolean popup;
        public final boolean mail;

        MessageNotification(int employeeId, int companyCode, String link, String type, String subject, String text,
                int displaySeconds, boolean persistent, boolean popup, boolean mail) {
            this.employeeId = employeeId;
            this.companyCode = companyCode;
            this.link = link;
            this.type = type;
            this.subject = subject;
            this.text = text;
            this.displaySeconds = displaySeconds;
            this.persistent = persistent;
            this.popup = popup;
            this.mail = mail;
        }
    }

    public static final int DEFAULT_HTTP_PORT = 37269;

    private static final Logger logger = Logger.getLogger(ServerContext.class);

    private final File dmsDir;
    private final File dmsTmpDir;
    private final File dmsConfigDir;
    private final List<Firma> firmen = new ArrayList<Firma>();
    private final SystemInformation systemInformation;
    private final DatabaseServer databaseServer;
    private final CronSystem cronSystem;
    private final HTTPServer httpServer;
    private final MailServer mailServer = new MailServer();
    private final CobolRuntime cobolRuntime;
    private final CommEngine endpointEngine = new CommEngine();
    private final GenericServerMessageEngine genericServerMessageEngine = new GenericServerMessageEngine();
    private final SocketEngine socketEngine = new SocketEngine();
    private volatile TransportHandler transportHandler;
    private final List<MessageNotification> messageNotifications = Collections.synchronizedList(new ArrayList<MessageNotification>());

    public ServerContext(Properties config) {
        File workDir = new File(config.getProperty("work.dir", "work"));
        dmsDir = dir(config.getProperty("dms.dir", new File(workDir, "dms").getPath()));
        dmsTmpDir = dir(config.getProperty("dms.tmp.dir", new File(dmsDir, "tmp").getPath()));
        dmsConfigDir = dir(config.getProperty("dms.config.dir", new File(dmsDir, "config").getPath()));
        for (String entry : config.getProperty("companies", "1=Firma 1").split(";")) {
            if (entry.trim().isEmpty()) continue;
            String[] kv = entry.split("=", 2);
            firmen.add(new Firma(Integer.parseInt(kv[0].trim()), kv.length > 1 ? kv[1].trim() : "Firma " + kv[0].trim()));
        }
        systemInformation = new SystemInformation(Version.parseString(config.getProperty("dms.version", "1.0.0")));
        databaseServer = new DatabaseServer(config.getProperty("db.url"), config.getProperty("db.user"),
                config.getProperty("db.password"), Integer.parseInt(config.getProperty("db.tracefiles.keep-days", "30")));
        cronSystem = new CronSystem(Integer.toHexString(System.identityHashCode(this)));
        httpServer = new HTTPServer(Integer.parseInt(config.getProperty("http.port", String.valueOf(DEFAULT_HTTP_PORT))));
        cobolRuntime = new CobolRuntime(dmsTmpDir);
    }

    private static File dir(String path) {
        File f = new File(path).getAbsoluteFile();
        f.mkdirs();
        return f;
    }

    public List<Firma> getDMSFirmen() { return Collections.unmodifiableList(firmen); }

    public File getPathToDMSDir() { return dmsDir; }

    public File getPathToDMSTmpDir() { return dmsTmpDir; }

    public File getPathToDMSConfigDir() { return dmsConfigDir; }

    public SystemInformation getSystemInformation() { return systemInformation; }

    public DatabaseServer getDatabaseServer() { return databaseServer; }

    public CronSystem getCronSystem() { return cronSystem; }

    public HTTPServer getHttpServer() { return httpServer; }

    public MailServer getMailServer() { return mailServer; }

    public CobolRuntime getCobolRuntime() { return cobolRuntime; }

    public CommEngine getEndpointEngine() { return endpointEngine; }

    public GenericServerMessageEngine getGenericServerMessageEngine() { return genericServerMessageEngine; }

    public SocketEngine getSocketEngine() { return socketEngine; }

    /**
     * Sends a message to the employee's DMS desktop (here: logged and recorded).
     * @param link what the message opens (null: nothing)
     * @param type "information", "warning" or "error"
     * @param displaySeconds how long it is shown (-1: until closed)
     */
    public void sendMessageNotification(int employeeId, int companyCode, String link, String type, String subject,
            String text, int displaySeconds, boolean persistent, boolean popup, boolean mail) {
        messageNotifications.add(new MessageNotification(employeeId, companyCode, link, type, subject, text,
                displaySeconds, persistent, popup, mail));
        logger.info("Nachricht an Mitarbeiter " + employeeId + " (Firma " + companyCode + ") [" + type + "] " + subject + ": " + text);
    }

    /** All messages sent so far, oldest first */
    public List<MessageNotification> getMessageNotifications() {
        synchronized (messageNotifications) {
            return new ArrayList<MessageNotification>(messageNotifications);
        }
    }

    public void setTransportHandler(TransportHandler transportHandler) { this.transportHandler = transportHandler; }

    /** Sends the request to the central server (the registered transport handler). */
    public TransportResponse sendTransportRequest(TransportRequest request) throws TransportException {
        TransportHandler handler = transportHandler;
        if (handler == null) {
            throw new TransportException("Keine Verbindung zur Zentrale (" + request.getService() + "/" + request.getMethod() + ")");
        }
        return handler.handle(request);
    }
}
