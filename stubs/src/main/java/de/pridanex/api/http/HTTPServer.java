// Stand-in for the host's API (dealer management server): the HTTP server (Jetty) with JAX-WS services (CXF) under /services/<name>.
package de.pridanex.api.http;

import de.pridanex.api.http.ws.CXFClientContext;
import de.pridanex.api.http.ws.WSLoggingHandler;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.net.ssl.TrustManagerFactory;

import org.apache.cxf.Bus;
import org.apache.cxf.BusFactory;
import org.apache.cxf.configuration.jsse.TLSClientParameters;
import org.apache.cxf.endpoint.Client;
import org.apache.cxf.frontend.ClientProxy;
import org.apache.cxf.jaxws.EndpointImpl;
import org.apache.cxf.transport.http.HTTPConduit;
import org.apache.cxf.transport.servlet.CXFNonSpringServlet;
import org.apache.log4j.Logger;
import org.eclipse.jetty.server.Handler;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.server.handler.ContextHandlerCollection;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;

/** Listens on localhost. Handlers and services may be added before or after start(). */
public class HTTPServer {
    public static final String SERVICES_PATH = "/services";

    private static final Logger logger = Logger.getLogger(HTTPServer.class);

    private final Server server = new Server();
    private final ServerConnector connector;
    private final ContextHandlerCollection contexts = new ContextHandlerCollection();
    private final Bus bus = BusFactory.newInstance().createBus();
    private final Map<String, EndpointImpl> services = new ConcurrentHashMap<String, EndpointImpl>();
    private final Map<String, Session> sessions = new ConcurrentHashMap<String, Session>();

    public HTTPServer(int port) {
        connector = new ServerConnector(server);
        connector.setHost("localhost");
        connector.setPort(port);
        server.addConnector(connector);
        CXFNonSpringServlet servlet = new CXFNonSpringServlet();
        servlet.setBus(bus);
        ServletContextHandler ws = new ServletContextHandler();
        ws.setContextPath(SERVICES_PATH);
        ws.addServlet(new ServletHolder(servlet), "/*");
        contexts.addHandler(ws);
        server.setHandler(contexts);
    }

    public void start() throws Exception {
        server.start();
        logger.info("HTTP-Server läuft auf Port " + getPort());
    }

    public void stop() throws Exception {
        for (EndpointImpl ep : services.values()) ep.stop();
        server.stop();
        bus.shutdown(true);
    }

    /** The port listened on (the real one once started with port 0) */
    public int getPort() {
        return connector.getLocalPort() > 0 ? connector.getLocalPort() : connector.getPort();
    }

    public void addHandler(Handler handler) {
        contexts.addHandler(handler);
        if (server.isStarted() && !handler.isStarted()) {
            try {
                handler.start();
            } catch (Exception e) {
                logger.error("Der Handler " + handler + " konnte nicht gestartet werden", e);
            }
        }
    }

    /** Publishes the JAX-WS implementor at /services/name. */
    public void addService(Object implementor, String name) throws HTTPServerException {
        ClassLoader previous = Thread.currentThread().getContextClassLoader();
        try {
            Thread.currentThread().setContextClassLoader(implementor.getClass().getClassLoader());
            EndpointImpl ep = new EndpointImpl(bus, implementor);
            ep.publish("/" + name);
            EndpointImpl old = services.put(name, ep);
            if (old != null) old.stop();
        } catch (RuntimeException e) {
            throw new HTTPServerException("Der Service '" + name + "' konnte nicht veröffentlicht werden", e);
        } finally {
            Thread.currentThread().setContextClassLoader(previous);
        }
    }

    /** Hands the logging events of a JAX-WS client proxy (port) to the handler. */
    public void setWSLoggingHandler(Object port, WSLoggingHandler handler) {
        CXFClientContext.of(ClientProxy.getClient(port)).setWSLoggingHandler(handler);
    }

    /** The CXF client of a JAX-WS port, set to trust the server certificates the host trusts (the JVM's trust store). */
    public Client configureSOAPClientWitInternalTrustManager(Object port) {
        Client client = ClientProxy.getClient(port);
        if (client.getConduit() instanceof HTTPConduit) {
            HTTPConduit conduit = (HTTPConduit) client.getConduit();
            TLSClientParameters tls = conduit.getTlsClientParameters() != null ? conduit.getTlsClientParameters() : new TLSClientParameters();
            try {
                TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                tmf.init((KeyStore) null);
                tls.setTrustManagers(tmf.getTrustManagers());
            } catch (GeneralSecurityException e) {
                throw new IllegalStateException("Der TrustManager konnte nicht eingerichtet werden", e);
            }
            conduit.setTlsClientParameters(tls);
        }
        return client;
    }

    /** A new session that expires timeout milliseconds after its last use */
    public Session requestSession(long timeout) {
        removeExpiredSessions();
        Session session = new Session(timeout);
        sessions.put(session.getSessionID(), session);
        return session;
    }

    /** The session, or null if it is unknown or expired */
    public Session getSession(String sessionID) {
        removeExpiredSessions();
        Session session = sessionID == null ? null : sessions.get(sessionID);
        if (session != null) session.touch(System.currentTimeMillis());
        return session;
    }

    public void removeSession(String sessionID) {
        if (sessionID != null) sessions.remove(sessionID);
    }

    private void removeExpiredSessions() {
        long now = System.currentTimeMillis();
        for (Iterator<Session> i = sessions.values().iterator(); i.hasNext(); ) {
            if (i.next().isExpired(now)) i.remove();
        }
    }
}
