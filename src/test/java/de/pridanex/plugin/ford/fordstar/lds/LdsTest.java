/*
 * Runs the LDS lead flow of a TestHost with test-environment off, against the FordstarStandIn
 * service configured under standins. Each test uses lead to drop ProcessSalesLead messages into
 * the inbox. It then starts a pass, either by firing LDSCronJob or by sending execute over the
 * socket engine. Afterwards it checks the lead's row in ford_lds_sld through state, the messages
 * in the outbox through sent, the recorded COBOL calls and, in one case, the lead's web page. One
 * host serves the whole class, so each test works with its own lead and reference ids.
 */
package de.pridanex.plugin.ford.fordstar.lds;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.pridanex.api.cobol.CobolRuntime;
import de.pridanex.api.comm.socket.ProtocolReturn;
import de.pridanex.plugin.ford.TestHost;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Arrays;
import java.util.TimeZone;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;

/**
 * LDS in the example host outside a test environment (WS-Security against the Fordstar stand-in),
 * one host for the class; each test brings its own leads.
 */
@ExtendWith(TestHost.Weekday.class)
class LdsTest {
    private static TestHost t;
    private static File inbox;
    private static File outbox;

    @BeforeAll
    static void start() throws Exception {
        t = new TestHost("i9lds");
        t.config.setProperty("test-environment", "false");
        t.config.setProperty("standins", "de.pridanex.stubs.fordstar.FordstarStandIn");
        // Company 1 is enabled with the shared dealer number and with LDS switched on; no other
        // company is configured.
        t.config.setProperty("property.firma[1].enable", "true");
        t.config.setProperty("property.firma[1].dealer-number", TestHost.DEALER);
        t.config.setProperty("property.firma[1].lds.enable", "true");
        File data = new File(t.work, "standins/FordstarStandIn");
        // The inbox is per message type and dealer; sent reads the outbox by service and dealer.
        inbox = new File(data, "inbox/ProcessSalesLead/" + TestHost.DEALER);
        outbox = new File(data, "outbox");
        inbox.mkdirs();
        t.start();
        // Waits until the host has a dealer key before any pass runs.
        t.awaitDealerKey();
    }

    @AfterAll
    static void stop() {
        t.close();
    }

    @Test
    void passPullsLeadHandsItToDmsAndSendsAcknowledgeAndUpdate() throws Exception {
        lead("R-PASS", "LPASS", "TDR");
        t.sc().getCronSystem().fire("LDSCronJob");

        // After a successful pass the row reads ack code 0, internal state 1 and external ack
        // state 1.
        assertEquals("0 1 1", state("LPASS"));
        // Picks the last call to the lead program, which belongs to this pass.
        CobolRuntime.Call call = t.sc().getCobolRuntime().getCalls().stream()
                .filter(c -> "001LDSR6.cob".equals(c.getProgram())).reduce((a, b) -> b).get();
        assertEquals("1", call.getParameter("firma"));
        assertTrue(read(call.getFile()).contains("<ID>LPASS</ID>"));
        // The acknowledgement for the reference id carries actionCode Accepted.
        assertTrue(sent("ProcessSalesLead", "R-PASS").contains("actionCode=\"Accepted\""));
        String update = sent("UpdateSalesLead", "LPASS");
        assertTrue(update.contains("<ns2:ActivityTypeString>LD</ns2:ActivityTypeString>"), update);

        // The page of a known lead has its id as heading; get prefixes 404 for an unknown lead.
        assertTrue(get("LPASS").contains("<h1>Lead LPASS</h1>"));
        String missing = get("NOSUCHLEAD");
        assertTrue(missing.startsWith("404 ") && missing.contains("Lead NOSUCHLEAD nicht gefunden"), missing);
    }

    @Test
    void openMarksDeliveredLeadsInOneTransactionAndSendsLo() throws Exception {
        lead("R-LO1", "LLO1", "TDR");
        lead("R-LO2", "LLO2", "TDR");
        // The pass delivers both leads to the DMS first, because only delivered leads can be
        // opened (see the LREJ case).
        execute();

        // an unknown lead in the line rolls back the lead opened before it
        assertEquals(ProtocolReturn.Type.ERROR, socket("lo leadId=LLO1 leadId=NOSUCHLEAD").getType());
        // LLO1 is still in internal state 1, because the failed line rolled back its opening.
        assertEquals("0 1 1", state("LLO1"));

        assertEquals(ProtocolReturn.Type.OK, socket("lo leadId=LLO1 leadId=LLO2").getType());
        // LLO2 moves to internal state 2 once the line is opened.
        assertEquals("0 2 1", state("LLO2"));
        // opened again: ignored, no error
        assertEquals(ProtocolReturn.Type.OK, socket("lo leadId=LLO1").getType());

        // The next pass sends an LO update for an opened lead, and no LD.
        execute();
        String update = sent("UpdateSalesLead", "LLO2");
        assertTrue(update.contains("<ns2:ActivityTypeString>LO</ns2:ActivityTypeString>")
                && !update.contains("<ns2:ActivityTypeString>LD</ns2:ActivityTypeString>"), update);
    }

    @Test
    void unknownRequestTypeIsRejectedAndNeverReachesTheDms() throws Exception {
        lead("R-REJ", "LREJ", "XYZ");
        execute();

        // The lead is stored with ack code 13, internal state 0 and external ack state 1.
        assertEquals("13 0 1", state("LREJ"));
        String ack = sent("ProcessSalesLead", "R-REJ");
        // The rejection carries the code 00013 and the path of the request type element it refers
        // to.
        assertTrue(ack.contains("actionCode=\"Rejected\"") && ack.contains("00013")
                && ack.contains("/star:SalesLead[1]/star:SalesLeadDetail[1]/star:LeadRequestTypeString"), ack);
        // No file handed to any COBOL call mentions this lead.
        assertFalse(t.sc().getCobolRuntime().getCalls().stream().anyMatch(c -> c.getFile() != null && read(c.getFile()).contains("LREJ")));
        // Opening a lead that never reached the DMS is refused with this message.
        assertEquals("Der angegebene Lead wurde noch nicht an das DMS übertragen", socket("lo leadId=LREJ").getMessage());
    }

    @Test
    void pricesOfKnownRequestTypesMustBeZeroInAnyScale() throws Exception {
        lead("R-P0", "LP0", "TDR", "0.00");
        lead("R-P5", "LP5", "TDR", "5.00");
        execute();

        assertEquals("0 1 1", state("LP0"));
        // A total of 0.00 passes like a missing price, while 5.00 leads to ack code 14.
        assertEquals("14 0 1", state("LP5"));
    }

    @Test
    void noPassOnSunday() throws Exception {
        File file = lead("R-SUN", "LSUN", "TDR");
        // With the default zone from zone(true), the pass leaves the file in the inbox; after
        // switching to zone(false), the next pass takes it. The default zone is JVM-wide, so it
        // has to be set back.
        TimeZone.setDefault(TestHost.zone(true));
        execute();
        assertTrue(file.isFile());
        TimeZone.setDefault(TestHost.zone(false));
        execute();
        assertFalse(file.isFile());
        assertEquals("0 1 1", state("LSUN"));
    }

    private static File lead(String referenceId, String leadId, String requestType) throws Exception {
        return lead(referenceId, leadId, requestType, null);
    }

    /** Puts a ProcessSalesLead BOD with one lead into the stand-in's inbox; with a price, the lead's vehicle has that total */
    private static File lead(String referenceId, String leadId, String requestType, String total) throws Exception {
        // The template is read relative to the working directory.
        String bod = new String(Files.readAllBytes(new File("src/test/resources/lds/ProcessSalesLead.xml").toPath()), StandardCharsets.UTF_8);
        if (total != null) {
            // A price is inserted as a vehicle line item just before SalesLeadDetail closes.
            bod = bod.replace("</SalesLeadDetail>", "<SalesLeadLineItem><SalesLeadVehicleLineItem><PricingABIE><Price><ChargeAmount>" + total
                    + "</ChargeAmount><PriceCode>Total</PriceCode></Price></PricingABIE></SalesLeadVehicleLineItem></SalesLeadLineItem></SalesLeadDetail>");
        }
        File file = new File(inbox, leadId + ".xml");
        // Replaces the template's reference id, lead id and request type; the request type is
        // matched between > and <.
        Files.write(file.toPath(), bod.replace("REF-0001", referenceId).replace("L4711", leadId)
                .replace(">TDR<", ">" + requestType + "<").getBytes(StandardCharsets.UTF_8));
        return file;
    }

    private static void execute() throws Exception {
        assertEquals(ProtocolReturn.Type.OK, socket("execute").getType());
    }

    private static ProtocolReturn socket(String line) throws Exception {
        // Handles the line as if it came from localhost as the host's user on channel FORD::LDS.
        return t.sc().getSocketEngine().handleLine(new InetSocketAddress("localhost", 0), t.host.getUser(), "FORD::LDS", line);
    }

    /** "ack_code internal_state external_ack_state" of a lead */
    private static String state(String leadId) throws Exception {
        try (Connection c = t.sc().getDatabaseServer().getConnection();
                PreparedStatement ps = c.prepareStatement("SELECT ack_code, internal_state, external_ack_state FROM ford_lds_sld WHERE lead_id = ?")) {
            ps.setString(1, leadId);
            try (ResultSet rs = ps.executeQuery()) {
                assertTrue(rs.next(), leadId);
                // getInt turns SQL NULL into 0.
                return rs.getInt(1) + " " + rs.getInt(2) + " " + rs.getInt(3);
            }
        }
    }

    /** The newest message the stand-in received for the service that contains the text */
    private static String sent(String service, String text) {
        File[] files = new File(outbox, service + "/" + TestHost.DEALER).listFiles();
        // Files are sorted by name and searched from the last one backwards, so the last matching
        // name wins.
        Arrays.sort(files);
        for (int i = files.length - 1; i >= 0; i--) {
            String content = read(files[i]);
            if (content.contains(text))
                return content;
        }
        throw new AssertionError("nothing sent to " + service + " with " + text);
    }

    /** The lead page, or "404 " and the error page */
    private static String get(String leadId) throws Exception {
        HttpURLConnection con = (HttpURLConnection) new URL("http://localhost:37269/ford/leads/" + leadId + ".html").openConnection();
        // Non-200 answers are read from the error stream and prefixed with their status code.
        boolean ok = con.getResponseCode() == 200;
        try (InputStream in = ok ? con.getInputStream() : con.getErrorStream()) {
            String body = new String(in.readAllBytes(), StandardCharsets.ISO_8859_1);
            return ok ? body : con.getResponseCode() + " " + body;
        }
    }

    private static String read(File file) {
        try {
            return new String(Files.readAllBytes(file.toPath()), StandardCharsets.ISO_8859_1);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
