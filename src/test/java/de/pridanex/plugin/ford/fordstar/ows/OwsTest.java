/*
 * Tests OWS repair orders, claim status and reconciliation for company 1 of a TestHost with
 * test-environment off, against the configured FordstarStandIn service. push writes a file into
 * the DMS directory and sends comm 8. inbox cuts the ShowServiceProcessingAdvisory out of an
 * example file and places it as a message to be handed out. outbox reads the sent messages in name
 * order, and cobolFiles checks the COBOL calls made since a given index. Tests share the host, its
 * database and its properties, so they take counts and rows as baselines before acting.
 */
package de.pridanex.plugin.ford.fordstar.ows;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.pridanex.api.cobol.CobolRuntime;
import de.pridanex.api.comm.endpoint.ServiceException;
import de.pridanex.plugin.ford.TestHost;
import de.pridanex.shared.ford.proto.FordMessages;

import java.io.File;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.json.JSONObject;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.w3c.dom.Element;

/** OWS outside a test environment: the plug-in talks to the Fordstar stand-in with WS-Security. */
@ExtendWith(TestHost.Weekday.class)
class OwsTest {
    /**
     * STAR namespace of the example files and of the messages built here.
     */
    static final String STAR = "http://www.starstandard.org/STAR/5";
    static TestHost t;
    static File standIn;

    @BeforeAll
    static void start() throws Exception {
        t = new TestHost("i10ows");
        t.config.setProperty("test-environment", "false");
        t.config.setProperty("standins", "de.pridanex.stubs.fordstar.FordstarStandIn");
        t.config.setProperty("property.firma[1].enable", "true");
        t.config.setProperty("property.firma[1].dealer-number", TestHost.DEALER);
        t.config.setProperty("property.firma[1].ows.enable", "true");
        t.start();
        standIn = new File(t.work, "standins/FordstarStandIn");
    }

    @AfterAll
    static void stop() {
        t.close();
    }

    /** comm 8 with a file of the DMS directory */
    static byte[] push(int company, String name, String content) throws Exception {
        // With null content no file is written, which lets a missing file be requested.
        if (content != null) Files.write(new File(t.sc().getPathToDMSDir(), name).toPath(), content.getBytes(StandardCharsets.UTF_8));
        FordMessages.OWSProcessRepairOrderRequest request = FordMessages.OWSProcessRepairOrderRequest.newBuilder()
                .setCompanyCode(company).setEmployeeId(7).setFileName(name).build();
        return t.comm(8, request);
    }

    static String repairOrder() throws Exception {
        return new String(Files.readAllBytes(Paths.get("src/test/resources/ows/repairOrder.xml")), StandardCharsets.UTF_8);
    }

    static void generic(String method) throws Exception {
        t.generic("FORD::OWS", method, new JSONObject());
    }

    /** The ShowServiceProcessingAdvisory of an example file as a message the stand-in hands out */
    static void inbox(String service, String example, String name) throws Exception {
        DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
        f.setNamespaceAware(true);
        // Parsed namespace-aware, so the element is found by the STAR namespace and its local
        // name; the first occurrence is used.
        Element bod = (Element) f.newDocumentBuilder().parse(new File("res/templates/ows/examples/" + example))
                .getElementsByTagNameNS(STAR, "ShowServiceProcessingAdvisory").item(0);
        File dir = new File(standIn, "inbox/" + service + "/" + TestHost.DEALER);
        dir.mkdirs();
        StringWriter out = new StringWriter();
        // Serializes only the selected element, not the whole example document.
        TransformerFactory.newInstance().newTransformer().transform(new DOMSource(bod), new StreamResult(out));
        Files.write(new File(dir, name).toPath(), out.toString().getBytes(StandardCharsets.UTF_8));
    }

    static List<String> outbox(String service) throws Exception {
        List<String> list = new ArrayList<>();
        File[] files = new File(standIn, "outbox/" + service + "/" + TestHost.DEALER).listFiles();
        // listFiles returns null while nothing has been sent to the service, which gives an empty
        // list here.
        if (files == null) return list;
        Arrays.sort(files);
        for (File f : files) list.add(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8));
        return list;
    }

    static String query(String sql) throws Exception {
        return t.query(sql);
    }

    static List<String> cobolFiles(int from) {
        List<String> names = new ArrayList<>();
        List<CobolRuntime.Call> calls = t.sc().getCobolRuntime().getCalls();
        // Looks only at calls made since from; each one must go to 001OWSR6.COB.
        for (CobolRuntime.Call call : calls.subList(from, calls.size())) {
            assertEquals("001OWSR6.COB", call.getProgram());
            // Parameter 1 holds the file name; trim removes padding around it.
            names.add(call.getParameters().getParameter(1).toString().trim());
        }
        return names;
    }

    @Test
    void repairOrderGoesToFordAndTheClaimStatusToTheDms() throws Exception {
        push(1, "ro.xml", repairOrder());
        // The plug-in removes the file from the DMS directory once it has taken it.
        assertFalse(new File(t.sc().getPathToDMSDir(), "ro.xml").exists());
        String order = "SELECT status, sender_dealer_number FROM ford_ows_pro JOIN ford_ows_pro_document_id ON ford_ows_pro_id = ford_ows_pro.id WHERE document_id = '0471100'";
        // t.query separates columns by spaces and ends each row with a semicolon. The order has
        // status 1 and the sender dealer 97028 right after the push.
        assertEquals("1 97028;", query(order));

        inbox("GetServiceProcessingAdvisory", "claimStatus.xml", "a.xml");
        int calls = t.sc().getCobolRuntime().getCalls().size();
        // Runs the claim status method through the generic channel FORD::OWS with an empty JSON
        // object.
        generic("doProcessClaimStatus");

        // The sent repair order carries order 0471100 and the value KFZ3000 from the example file.
        assertTrue(outbox("ProcessRepairOrder").stream().anyMatch(m -> m.contains("0471100") && m.contains("KFZ3000")));
        // Once the claim status is processed, both the order and the type 1 advisory row have
        // status 9.
        assertEquals("9 97028;", query(order));
        assertEquals("9 97028;", query("SELECT status, dealer_number FROM ford_ows_spa JOIN ford_ows_spa_document_id ON ford_ows_spa_id = ford_ows_spa.id WHERE type = 1 AND document_id = '0471100'"));
        // Exactly one COBOL call, and it carries the example's file name.
        assertEquals(Arrays.asList("claimStatus.xml"), cobolFiles(calls));
        assertTrue(t.sc().getMessageNotifications().stream().anyMatch(n -> n.employeeId == 7 && n.text.contains("OWS-Rückmeldung für den Auftrag 0471100")));
        // The last-claim-status property starts with today's date.
        assertTrue(t.pc().getProperty("firma[1].ows.spa.last-claim-status").startsWith(LocalDate.now().toString()));
    }

    @Test
    void reconciliationAsksFromFiveDaysBeforeTheLastRunAndStoresEachPaymentOnce() throws Exception {
        // With the last run set to day D, the request must cover D minus five days up to today.
        t.pc().setProperty("firma[1].ows.spa.last-reconciliation", "2024-05-20");
        inbox("GetServiceProcessingAdvisory", "claimStatusReconciliation.xml", "r1.xml");
        // what Ford sends beyond the elements the plug-in reads goes on to the DMS
        Path r1 = Paths.get(standIn.getPath(), "inbox/GetServiceProcessingAdvisory", TestHost.DEALER, "r1.xml");
        // Adds a PaymentAmount element that the plug-in itself does not read; the DMS must still
        // receive it.
        Files.write(r1, new String(Files.readAllBytes(r1), StandardCharsets.UTF_8).replace("0471101</ford:DocumentID>",
                "0471101</ford:DocumentID><ford:PaymentAmount>12.50</ford:PaymentAmount>").getBytes(StandardCharsets.UTF_8));
        List<String> handed = new ArrayList<>();
        // The handler copies the content of each file handed to the lead program, so the test can
        // search it afterwards.
        t.sc().getCobolRuntime().registerHandler("001OWSR6.COB", call -> handed.add(new String(Files.readAllBytes(call.getFile().toPath()), StandardCharsets.UTF_8)));
        generic("doProcessClaimStatusReconciliation");
        assertTrue(handed.stream().anyMatch(xml -> xml.contains(">12.50</")), handed.toString());

        List<String> requests = outbox("GetServiceProcessingAdvisory");
        String request = requests.get(requests.size() - 1);
        assertTrue(request.contains("PaymentCycleStartDate>2024-05-15") && request.contains("PaymentCycleEndDate>" + LocalDate.now()), request);
        assertEquals(LocalDate.now().toString(), t.pc().getProperty("firma[1].ows.spa.last-reconciliation"));
        // The reconciliation stores two type 2 rows, one per payment, each with status 9.
        String rows = "2024-05-10 0471100 9;2024-05-11 0471101 9;";
        String sql = "SELECT process_date, document_id, status FROM ford_ows_spa JOIN ford_ows_spa_document_id ON ford_ows_spa_id = ford_ows_spa.id WHERE type = 2 ORDER BY 1";
        assertEquals(rows, query(sql));

        // Handing out the same reconciliation again must leave the rows unchanged and cause no new
        // COBOL call.
        inbox("GetServiceProcessingAdvisory", "claimStatusReconciliation.xml", "r2.xml");
        int calls = t.sc().getCobolRuntime().getCalls().size();
        generic("doProcessClaimStatusReconciliation");
        assertEquals(rows, query(sql));
        assertEquals(calls, t.sc().getCobolRuntime().getCalls().size());
    }

    @Test
    void cronJobsUploadQueryAndFetchTheStandardCodes() throws Exception {
        File dir = new File(standIn, "inbox/GetStandardCodes/" + TestHost.DEALER);
        dir.mkdirs();
        Files.write(new File(dir, "g.xml").toPath(), ("<star:ShowStandardCodes xmlns:star=\"" + STAR + "\" releaseID=\"5.2.4\"/>").getBytes(StandardCharsets.UTF_8));
        int calls = t.sc().getCobolRuntime().getCalls().size();
        t.sc().getCronSystem().fire("OWSStandardCodesCronJob");
        // The job sends three GetStandardCodes requests, and each answer reaches the DMS as
        // standardCodes.xml.
        assertEquals(3, outbox("GetStandardCodes").size());
        assertEquals(Arrays.asList("standardCodes.xml", "standardCodes.xml", "standardCodes.xml"), cobolFiles(calls));

        int sent = outbox("ProcessRepairOrder").size();
        // A different order number keeps this order apart from the row stored by the first test.
        push(1, "cron.xml", repairOrder().replace("0471100", "0471200"));
        // The regular job sends the pending order; afterwards it has status 9.
        t.sc().getCronSystem().fire("OWSRegularlyCronJob");
        assertEquals(sent + 1, outbox("ProcessRepairOrder").size());
        assertEquals("9;", query("SELECT status FROM ford_ows_pro JOIN ford_ows_pro_document_id ON ford_ows_pro_id = ford_ows_pro.id WHERE document_id = '0471200'"));

        // With no last reconciliation set, the daily job runs one and records today.
        t.pc().setProperty("firma[1].ows.spa.last-reconciliation", null);
        t.sc().getCronSystem().fire("OWSDailyCronJob");
        assertEquals(LocalDate.now().toString(), t.pc().getProperty("firma[1].ows.spa.last-reconciliation"));
    }

    @Test
    void aRepairOrderThatCannotBeReadOrHasNoDealerIsRefused() throws Exception {
        // Baseline: refused orders may not add rows to ford_ows_pro.
        String rows = query("SELECT id FROM ford_ows_pro");
        int mails = t.sc().getMailServer().getNotifications().size();
        assertThrows(ServiceException.class, () -> push(1, "missing.xml", null));
        // A root element with nothing inside is refused. These two failures together produce one
        // mail, and it carries one attachment.
        assertThrows(ServiceException.class, () -> push(1, "other.xml", "<star:ShowRepairOrder xmlns:star=\"" + STAR + "\"/>"));
        assertEquals(mails + 1, t.sc().getMailServer().getNotifications().size());
        assertEquals(1, t.sc().getMailServer().getNotifications().get(mails).attachments.size());
        // The greedy pattern removes the DealerNumberID element, and the error must mention
        // DealerID.
        ServiceException e = assertThrows(ServiceException.class, () -> push(1, "nodealer.xml", repairOrder().replaceAll("<star:DealerNumberID>.*</star:DealerNumberID>", "")));
        assertTrue(e.getMessage().contains("DealerID"), e.getMessage());
        // Company 2 has no OWS configuration, so its order is refused with that message.
        e = assertThrows(ServiceException.class, () -> push(2, "company2.xml", repairOrder()));
        assertTrue(e.getMessage().contains("OWS noch nicht konfiguriert"), e.getMessage());
        assertEquals(rows, query("SELECT id FROM ford_ows_pro"));
    }
}
