/*
 * Drives the catalogue SOAP endpoint of a TestHost over real HTTP by posting hand-built envelopes
 * and reading the answers as namespace-aware DOM documents. The class starts one host in start and
 * closes it in stop, so every test shares that host's sessions, its list of recorded COBOL calls
 * and its plug-in properties. Tests that change a property set it back to null in a finally block.
 * The call helper builds the envelope and unwraps the answer element, xml parses a string, and
 * text reads the first element of a given name. The last test bypasses HTTP and runs the XMLUtils
 * helpers on a thread pool to check their results under concurrency.
 */
package de.pridanex.plugin.ford.ecat;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.pridanex.api.cobol.CobolRuntime;
import de.pridanex.plugin.ford.TestHost;
import de.pridanex.plugin.ford.XMLUtils;
import de.fernausoft.commons.Utils;

import java.io.File;
import java.io.StringReader;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.xpath.XPathConstants;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/** The Ecat SOAP service over HTTP, as the parts catalogue calls it, with the COBOL stand-in as the DMS. */
class EcatServiceTest {
    /**
     * The fixed address the TestHost serves the SOAP service on; every call goes there.
     */
    private static final String URL = "http://localhost:37269/services/DMSReferenceServerService";
    /**
     * Namespace of each operation element and its child elements, bound to the prefix e in call.
     */
    private static final String NS = "http://soap.ecat.ford.plugin.pridanex.de";

    private static TestHost t;

    @BeforeAll
    static void start() throws Exception {
        t = new TestHost("i14ecat");
        t.config.setProperty("debug", "true");
        // The count must match the entries that follow. Entry 0 carries a company after the
        // semicolon, which loginChoosesTheCompany expects back as 2. Entry 1 has no company part.
        t.config.setProperty("property.ecat.user.count", "2");
        t.config.setProperty("property.ecat.user.entry.0", "schulz;2");
        t.config.setProperty("property.ecat.user.entry.1", "kaputt");
        t.start();
    }

    @AfterAll
    static void stop() {
        // Guards the case where start failed before the host was assigned.
        if (t != null) t.close();
    }

    @Test
    void sessionFromLoginToLogout() throws Exception {
        // A plain string return value, so call hands back the text of the first answer element
        // unchanged.
        assertEquals("0", call("connect"));
        Document login = xml(call("login", "a_sDMSUserName", "meier"));
        assertEquals("SUCCESS", text(login, "ErrorCode"));
        // The id handed to the catalogue; all later session calls pass it as their session
        // element.
        String sid = text(login, "DMSSessionId");

        // the catalogue holds the HTTP session id, the DMS gets its own
        Document data = xml(call("getCurrentDMSSessionData", "a_sDMSSessionID", sid));
        assertEquals("SUCCESS", text(data, "ErrorCode"));
        String dmsId = text(data, "DMSSessionId");
        // The session data carries a DMS-side id that differs from the id the catalogue holds.
        assertNotEquals(sid, dmsId);
        assertEquals("1", text(data, "Firma"));
        assertEquals("SUCCESS", text(xml(call("getCustomerData", "a_sSessionID", sid)), "ErrorCode"));

        // order details: the declaration goes, the document arrives re-indented
        assertEquals("SUCCESS", text(xml(call("transferOrder", "a_sSessionID", sid, "a_sOrderDetails",
                "<?xml version=\"1.0\" encoding=\"UTF-8\"?><Order><Item><PartNo>1234567</PartNo><Name>Ölwanne</Name></Item></Order>")), "ErrorCode"));
        // transferOrder received the order with its XML declaration. getItemsData returns it
        // without the declaration and re-indented by three spaces per level, with the umlaut
        // intact after the UTF-8 round trip.
        String items = call("getItemsData", "a_sSessionID", sid);
        assertTrue(items.contains("<Order>\n   <Item>\n      <PartNo>1234567</PartNo>\n      <Name>Ölwanne</Name>"), items);

        // getOrderStatus answers with a SOAP Fault, which call turns into text starting with
        // FAULT.
        assertTrue(call("getOrderStatus", "a_sSessionID", sid).startsWith("FAULT"));
        assertEquals("SUCCESS", text(xml(call("logout", "a_sSessionID", sid)), "ErrorCode"));
        // After logout the id is unknown, yet the answer still has the root element of its kind
        // and the code FAIL.
        Document after = xml(call("getCustomerData", "a_sSessionID", sid));
        assertEquals("DMSCustomerData", after.getDocumentElement().getNodeName());
        assertEquals("FAIL", text(after, "ErrorCode"));
        assertEquals("0", call("disconnect"));

        // The runtime's call list is shared, so this also checks calls that earlier tests in the
        // class made.
        for (CobolRuntime.Call c : t.sc().getCobolRuntime().getCalls()) {
            assertEquals("001ECATN.cob", c.getProgram());
        }
        // Debug is on, so copies of the exchanged messages pile up; this session must leave at
        // least twelve.
        assertTrue(new File(t.work, "debugFiles").list().length >= 12, "Debugkopien");
        // The temp directory must be empty once the session ends, so files exchanged with the DMS
        // may not stay behind.
        assertEquals(0, t.sc().getPathToDMSTmpDir().list().length, "CPS/ECT-Dateien bleiben liegen");
        String config = new String(Files.readAllBytes(new File(t.sc().getPathToDMSConfigDir(), "DMSi-FCSD-Configuration.xml").toPath()), StandardCharsets.UTF_8);
        // The configuration written for the DMS must name this machine, as Utils reports it, as
        // host.
        assertTrue(config.contains("<Host>" + Utils.getLocalHostName() + "</Host>"), config);
        assertTrue(new File(t.sc().getPathToDMSConfigDir(), "EcatService.wsdl").isFile());
        // Exactly one Ecat submenu, so the menu entry is registered only once.
        assertEquals(1, t.pc().getWebBackend().getMenu().getSubmenus().stream().filter(m -> "Ecat".equals(m.getName())).count());
    }

    @Test
    void unknownOrExpiredSessionAnswersFailOfItsKindWithoutTheDms() throws Exception {
        // Baseline of recorded calls; none of the unknown-session requests below may add to it.
        int calls = t.sc().getCobolRuntime().getCalls().size();
        // Each row holds the operation, the name of its session element, and the root element its
        // failure answer must have.
        String[][] kinds = { { "getCurrentDMSSessionData", "a_sDMSSessionID", "DMSSessionData" },
                { "getCustomerData", "a_sSessionID", "DMSCustomerData" }, { "getItemsData", "a_sSessionID", "DMSItemData" },
                { "transferOrder", "a_sSessionID", "DMSOrderStatus" }, { "logout", "a_sSessionID", "DMSLogoutData" } };
        for (String[] k : kinds) {
            Document d = xml(call(k[0], k[1], "unbekannt"));
            assertEquals(k[2], d.getDocumentElement().getNodeName(), k[0]);
            assertEquals("FAIL", text(d, "ErrorCode"), k[0]);
        }
        assertEquals(calls, t.sc().getCobolRuntime().getCalls().size());

        // With a timeout of 1, a 50 ms pause is enough for the new session to count as expired.
        t.pc().setProperty("ecat.session.timeout", "1");
        try {
            String sid = text(xml(call("login", "a_sDMSUserName", "meier")), "DMSSessionId");
            Thread.sleep(50);
            assertEquals("FAIL", text(xml(call("getItemsData", "a_sSessionID", sid)), "ErrorCode"));
        } finally {
            // Setting null restores the default, so later tests are not affected by the short
            // timeout.
            t.pc().setProperty("ecat.session.timeout", null);
        }
        // the DMS answers without a session: FAIL
        assertEquals("FAIL", text(xml(call("login", "a_sDMSUserName", "")), "ErrorCode"));
    }

    @Test
    void loginChoosesTheCompany() throws Exception {
        // A suffix of @2 after the user name selects company 2. A plain user name with no default
        // configured gets company 1.
        assertEquals("2", loginFirma("meier@2"));
        assertEquals("1", loginFirma("meier"));
        // A configured default company applies to plain user names, but not to users with an entry
        // of their own.
        t.pc().setProperty("ecat.default.firma", "3");
        try {
            assertEquals("3", loginFirma("meier"));
            // a configured user (ecat.user.entry.N) brings its own company
            assertEquals("2", loginFirma("schulz"));
            // A non-numeric default is not used, and the company falls back to 1.
            t.pc().setProperty("ecat.default.firma", "x");
            assertEquals("1", loginFirma("meier"));
        } finally {
            t.pc().setProperty("ecat.default.firma", null);
        }
    }

    @Test
    void loginXmlIsBuiltAndReadWholeByConcurrentCalls() throws Exception {
        // Runs 400 tasks on 8 threads. Each task parses its own login document and then builds a
        // response, so parsing and building overlap across threads.
        ExecutorService pool = Executors.newFixedThreadPool(8);
        try {
            List<Future<String>> answers = new ArrayList<Future<String>>();
            for (int i = 0; i < 400; i++) {
                // Each task gets a distinct session id, so a result read from another task's
                // document would show up in the comparison.
                String login = "<DMSLoginData><ErrorCode>SUCCESS</ErrorCode><DMSSessionId>S" + i + "</DMSSessionId></DMSLoginData>";
                answers.add(pool.submit(() -> ((NodeList) XMLUtils.executeXPath(new InputSource(new StringReader(login)),
                        "/DMSLoginData/DMSSessionId/child::text()", XPathConstants.NODESET)).item(0).getNodeValue()
                        + XMLUtils.createLoginResponse(XMLUtils.ErrorCode.SUCCESS, "H")));
            }
            // The futures are checked in submit order. Task i must return S plus i, followed by a
            // complete login response for H, for example S7 followed by the full DMSLoginData
            // document.
            for (int i = 0; i < answers.size(); i++) {
                assertEquals("S" + i + "<DMSLoginData><ErrorCode>SUCCESS</ErrorCode><DMSSessionId>H</DMSSessionId></DMSLoginData>",
                        answers.get(i).get());
            }
        } finally {
            // shutdownNow also stops tasks that are still queued when an assertion fails early.
            pool.shutdownNow();
        }
    }

    /** Logs in and answers the company the DMS program was called with */
    private static String loginFirma(String user) throws Exception {
        // Calls run synchronously, so the last recorded call after a successful login is the one
        // this login made.
        assertEquals("SUCCESS", text(xml(call("login", "a_sDMSUserName", user)), "ErrorCode"), user);
        List<CobolRuntime.Call> calls = t.sc().getCobolRuntime().getCalls();
        return calls.get(calls.size() - 1).getParameter("firma");
    }

    /** Calls the operation with the given child elements (name, value...); answers its return text, or FAULT: and the fault text */
    private static String call(String op, String... children) throws Exception {
        // The operation element is bound to NS with the prefix e; each child element gets the same
        // prefix.
        StringBuilder body = new StringBuilder("<e:" + op + " xmlns:e=\"" + NS + "\">");
        // Children come as name and value pairs, so an odd count throws
        // ArrayIndexOutOfBoundsException. The ampersand is escaped first so the entities added
        // afterwards are not escaped again. For example, <a> becomes &lt;a&gt;.
        for (int i = 0; i < children.length; i += 2) {
            body.append("<e:").append(children[i]).append('>')
                    .append(children[i + 1].replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;"))
                    .append("</e:").append(children[i]).append('>');
        }
        body.append("</e:").append(op).append('>');
        // Uses the SOAP 1.1 envelope namespace; the SOAPAction header is an empty quoted string.
        String envelope = "<s:Envelope xmlns:s=\"http://schemas.xmlsoap.org/soap/envelope/\"><s:Body>" + body + "</s:Body></s:Envelope>";
        HttpResponse<String> response = HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(URL))
                .header("Content-Type", "text/xml; charset=UTF-8").header("SOAPAction", "\"\"")
                .POST(HttpRequest.BodyPublishers.ofString(envelope, StandardCharsets.UTF_8)).build(),
                HttpResponse.BodyHandlers.ofString(StandardCharsets.UTF_8));
        // Steps from Envelope to Body to the first element inside it, which is either the
        // operation's response or a Fault.
        Element answer = firstChild(firstChild(xml(response.body()).getDocumentElement()));
        if ("Fault".equals(answer.getLocalName())) return "FAULT: " + answer.getTextContent();
        // Returns the text of the response's first element; XML sent as a string comes back
        // unescaped, ready for xml to parse.
        return firstChild(answer).getTextContent();
    }

    private static Element firstChild(Element e) {
        // Skips the whitespace text nodes between elements and returns the first element child.
        for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element) return (Element) n;
        }
        throw new AssertionError("Kein Element in " + e.getNodeName());
    }

    private static Document xml(String s) throws Exception {
        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        // Namespace awareness is required because call compares getLocalName, which would
        // otherwise return null.
        dbf.setNamespaceAware(true);
        return dbf.newDocumentBuilder().parse(new InputSource(new StringReader(s)));
    }

    private static String text(Document d, String name) {
        // Matches by tag name anywhere in the document. If no such element exists, item(0) is null
        // and the call fails with a NullPointerException.
        return d.getElementsByTagName(name).item(0).getTextContent();
    }
}
