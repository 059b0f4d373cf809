// Stand-in for the DMS's COBOL program 001ECATN.cob (the DMS side of the parts catalogue interface): it reads
// the CPS...xml request that the plug-in wrote into the DMS temp directory and writes the ECT...xml answer beside it.
package de.pridanex.stubs.ecat;

import de.pridanex.api.cobol.CobolRuntime;
import de.pridanex.api.plugin.ServerContext;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

/**
 * Answers by the request's root element: login opens a DMS session (FAIL without a user name),
 * getCurrentDMSSessionData, getCustomerData and getItemsData answer from the session, transferOrder
 * adds the order details to the session's items, logout ends the session. A request with an
 * unknown DMS session answers FAIL.
 */
public class EcatCobolHandler implements CobolRuntime.ProgramHandler {
    public static final String PROGRAM = "001ECATN.cob";

    /** The order details element, whose content the plug-in writes as XML */
    private static final Pattern ORDER_DETAILS = Pattern.compile("<a_sOrderDetails>(.*?)</a_sOrderDetails>", Pattern.DOTALL);

    private static final class DmsSession {
        final String user;
        final String firma;
        final StringBuilder items = new StringBuilder();

        DmsSession(String user, String firma) {
            this.user = user;
            this.firma = firma;
        }
    }

    private final Map<String, DmsSession> sessions = new ConcurrentHashMap<String, DmsSession>();
    private final AtomicInteger counter = new AtomicInteger();

    public EcatCobolHandler register(ServerContext serverContext) {
        serverContext.getCobolRuntime().registerHandler(PROGRAM, this);
        return this;
    }

    @Override
    public void handle(CobolRuntime.Call call) throws Exception {
        File request = call.getFile();
        if (request == null || !request.getName().startsWith("CPS")) {
            throw new FileNotFoundException("Keine Anfragedatei CPS...xml übergeben: " + call.getParameter("filename"));
        }
        String xml = new String(Files.readAllBytes(request.toPath()), StandardCharsets.UTF_8);
        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        dbf.setNamespaceAware(true);
        Document doc = dbf.newDocumentBuilder().parse(new InputSource(new StringReader(xml)));
        String orderDetails = null;
        Matcher m = ORDER_DETAILS.matcher(xml);
        if (m.find()) {
            orderDetails = m.group(1).trim();
        }
        String kind = doc.getDocumentElement().getLocalName();
        String answer;
        if ("login".equals(kind)) {
            String user = text(doc.getDocumentElement(), "a_sDMSUserName");
            if (user.isEmpty()) {
                answer = "<DMSLoginData><ErrorCode>FAIL</ErrorCode></DMSLoginData>";
            } else {
                String id = "DMS" + call.getParameter("firma") + "-" + counter.incrementAndGet();
                sessions.put(id, new DmsSession(user, call.getParameter("firma")));
                answer = "<DMSLoginData><ErrorCode>SUCCESS</ErrorCode><DMSSessionId>" + id + "</DMSSessionId></DMSLoginData>";
            }
        } else {
            String root = rootOf(kind);
            String id = text(doc.getDocumentElement(), "getCurrentDMSSessionData".equals(kind) ? "a_sDMSSessionID" : "a_sSessionID");
            DmsSession session = sessions.get(id);
            if (session == null) {
                answer = "<" + root + "><ErrorCode>FAIL</ErrorCode></" + root + ">";
            } else {
                StringBuilder b = new StringBuilder("<" + root + "><ErrorCode>SUCCESS</ErrorCode>");
                switch (kind) {
                case "getCurrentDMSSessionData":
                    b.append("<DMSSessionId>").append(id).append("</DMSSessionId><UserName>").append(escape(session.user))
                            .append("</UserName><Firma>").append(session.firma).append("</Firma>");
                    break;
                case "getCustomerData":
                    b.append("<Firma>").append(session.firma).append("</Firma>");
                    break;
                case "getItemsData":
                    b.append("<Items>").append(session.items).append("</Items>");
                    break;
                case "transferOrder":
                    if (orderDetails != null) session.items.append(orderDetails);
                    break;
                case "logout":
                    sessions.remove(id);
                    break;
                default:
                    throw new IllegalArgumentException("Unbekannte Anfrage " + kind);
                }
                answer = b.append("</").append(root).append(">").toString();
            }
        }
        File response = new File(request.getParentFile(), "ECT" + request.getName().substring(3));
        Files.write(response.toPath(), answer.getBytes(StandardCharsets.UTF_8));
    }

    /** The root element of the answer to a request kind */
    private static String rootOf(String kind) {
        switch (kind) {
        case "getCurrentDMSSessionData": return "DMSSessionData";
        case "getCustomerData": return "DMSCustomerData";
        case "getItemsData": return "DMSItemData";
        case "transferOrder": return "DMSOrderStatus";
        case "logout": return "DMSLogoutData";
        default: throw new IllegalArgumentException("Unbekannte Anfrage " + kind);
        }
    }

    private static String text(Element parent, String localName) {
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element && localName.equals(n.getLocalName())) return n.getTextContent().trim();
        }
        return "";
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
