/*
 * Exercises the daily VMI job and the manual import against a FordstarStandIn whose inbox is
 * filled with copies of one sample invoice. Each test builds its own host through start, which
 * enables VMI for company 1 only. start writes numbered inbox files with rising modification
 * times, which fixes their order. Each test fires the cron job by hand and reads the outcome from
 * the COBOL call log, the inbox, the host_file table and the mail server. The manual import is
 * driven by property writes alone, and the context clears the property it consumes.
 */
package de.pridanex.plugin.ford.fordstar.vmi;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.pridanex.api.cobol.CobolRuntime;
import de.pridanex.api.cobol.CobolRuntimeException;
import de.pridanex.api.mail.MailServer;
import de.pridanex.api.plugin.PluginContext;
import de.pridanex.plugin.ford.TestHost;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.ResultSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;

/** VMIContext in the example host against the Fordstar stand-in (service GetVehicleInitiativePaymentInvoice). */
@ExtendWith(TestHost.Weekday.class)
class VMIContextTest {
    /**
     * Dealer number of company 1; it also names the inbox folder in the FordstarStandIn work
     * directory.
     */
    private static final String SITE = "97028";
    private static final String PROGRAM = "001VMIR6.cob";
    /**
     * Opening of each business document; counting it gives the number of invoices a text holds.
     */
    private static final String BOD = "<ShowVehicleInitiativePaymentInvoice ";


    /** Company 1 with VMI, company 2 without; with the Fordstar stand-in and count invoices in its inbox */
    static TestHost start(String name, boolean testEnvironment, int invoices) throws Exception {
        TestHost t = new TestHost(name);
        t.config.setProperty("test-environment", String.valueOf(testEnvironment));
        t.config.setProperty("standins", "de.pridanex.stubs.fordstar.FordstarStandIn");
        t.config.setProperty("property.firma[1].enable", "true");
        t.config.setProperty("property.firma[1].dealer-number", SITE);
        t.config.setProperty("property.firma[1].vmi.enable", "true");
        t.config.setProperty("property.firma[2].enable", "true");
        t.config.setProperty("property.firma[2].dealer-number", "97029");
        File inbox = inbox(t);
        inbox.mkdirs();
        String sample = new String(Files.readAllBytes(new File("src/test/resources/vmi/ShowVehicleInitiativePaymentInvoice.xml").toPath()),
                StandardCharsets.UTF_8);
        for (int i = 1; i <= invoices; i++) {
            // Names vmi01, vmi02 and so on sort in order, each BODID becomes unique (VMI-1 up to
            // VMI-n), and each file is one second newer than the one before, so with 12 invoices
            // VMI-1 is oldest and VMI-12 newest.
            File f = new File(inbox, String.format("vmi%02d.xml", i));
            Files.write(f.toPath(), sample.replace("VMI-0001", "VMI-" + i).getBytes(StandardCharsets.UTF_8));
            f.setLastModified(1_000_000_000_000L + i * 1000L);
        }
        return t.start();
    }

    static File inbox(TestHost t) {
        // One folder per service and per dealer number inside the host's work directory.
        return new File(t.work, "standins/FordstarStandIn/inbox/GetVehicleInitiativePaymentInvoice/" + SITE);
    }

    static int count(String text, String part) {
        // The limit of -1 keeps trailing empty pieces, so the count stays exact when the text ends
        // with part: "aXaX" split on "X" gives three pieces, count 2. part is used as a regular
        // expression.
        return text.split(part, -1).length - 1;
    }

    @Test
    void dailyJobPullsTenAPullStoresEachBatchAndNotifiesWhenTheDmsFails() throws Exception {
        try (TestHost t = start("i11job", false, 12)) {
            Map<Integer, String> handed = new ConcurrentHashMap<>();
            // Records each handed file as ISO-8859-1 before it is deleted, and makes the second
            // call fail, to show the batch is still stored and a mail goes out.
            t.sc().getCobolRuntime().registerHandler(PROGRAM, call -> {
                int n = handed.size() + 1;
                handed.put(n, new String(Files.readAllBytes(call.getFile().toPath()), StandardCharsets.ISO_8859_1));
                if (n == 2) throw new CobolRuntimeException(12, "DMS-Fehler");
            });
            t.awaitDealerKey();

            t.sc().getCronSystem().fire("VMIContext");

            String[] inboxLeft = inbox(t).list();
            // The inbox ends up empty even though the second hand-over fails.
            assertEquals(0, inboxLeft.length);
            List<CobolRuntime.Call> calls = t.sc().getCobolRuntime().getCalls();
            // Twelve invoices give two COBOL calls, one per pull: a batch of 10 and a batch of 2.
            assertEquals(2, calls.size());
            for (CobolRuntime.Call call : calls) {
                assertEquals(PROGRAM, call.getProgram());
                assertEquals("1", call.getParameter("firma"));
                // Handed files are deleted after the call, including the one whose call failed.
                assertFalse(call.getFile().exists(), "handed file deleted");
            }
            String first = handed.get(1);
            // The batch is rewritten in ISO-8859-1, and the umlauts in Händlerprämie show
            // characters survive the change of encoding; VMI-1 in the first batch shows the oldest
            // file is pulled first.
            assertTrue(first.startsWith("<?xml version=\"1.0\" encoding=\"ISO-8859-1\""), first);
            assertEquals(10, count(first, BOD));
            assertTrue(first.contains("<BODID>VMI-1</BODID>") && first.contains("Händlerprämie"), first);
            assertEquals(2, count(handed.get(2), BOD));
            assertTrue(handed.get(2).contains("<BODID>VMI-12</BODID>"));

            // Each pull response is stored in UTF-8 in host_file as incoming
            // pullMessageResponse.xml tagged VMI, with one row per pull in pull order.
            try (Connection c = t.sc().getDatabaseServer().getConnection();
                    ResultSet rs = c.createStatement().executeQuery("SELECT data FROM host_file WHERE name = 'pullMessageResponse.xml'"
                            + " AND company_code = 1 AND tags LIKE '%VMI%' AND direction = 'Incoming' ORDER BY id")) {
                assertTrue(rs.next());
                assertEquals(10, count(new String(rs.getBytes(1), StandardCharsets.UTF_8), BOD));
                assertTrue(rs.next());
                assertEquals(2, count(new String(rs.getBytes(1), StandardCharsets.UTF_8), BOD));
                assertFalse(rs.next());
            }

            List<MailServer.Notification> mails = t.sc().getMailServer().getNotifications();
            // Only the failed hand-over sends a mail, and its one attachment is exactly the batch
            // handed to the DMS.
            assertEquals(1, mails.size());
            MailServer.Notification mail = mails.get(0);
            assertEquals(MailServer.NotificationType.Error, mail.type);
            assertEquals("Ford::VMI", mail.source);
            assertTrue(mail.exception instanceof CobolRuntimeException);
            assertEquals(1, mail.attachments.size());
            assertEquals(handed.get(2), new String(mail.attachments.values().iterator().next(), StandardCharsets.ISO_8859_1));
        }
    }

    @Test
    void aFaultForOneCompanyLeavesTheDailyJobToTheNext() throws Exception {
        try (TestHost t = start("i11next", false, 0)) {
            // An unparsable file in company 1's inbox makes that company's part of the job fail.
            Files.write(new File(inbox(t), "kaputt.xml").toPath(), "<kaputt".getBytes(StandardCharsets.UTF_8));
            File next = new File(inbox(t).getParentFile(), "97029");
            next.mkdirs();
            Files.copy(new File("src/test/resources/vmi/ShowVehicleInitiativePaymentInvoice.xml").toPath(), new File(next, "vmi.xml").toPath());
            // VMI is enabled for company 2 while the host runs, with its own inbox under dealer
            // number 97029.
            t.pc().setProperty("firma[2].vmi.enable", "true");
            t.awaitDealerKey();

            t.sc().getCronSystem().fire("VMIContext");

            List<CobolRuntime.Call> calls = t.sc().getCobolRuntime().getCalls();
            // The only call is for company 2, so the job went on after company 1 failed.
            assertEquals(1, calls.size());
            assertEquals("2", calls.get(0).getParameter("firma"));
        }
    }

    @Test
    void manualFileAndLiveImportRunOnceEvenInATestEnvironment() throws Exception {
        // With the test environment on, the job must not pull, but the manual and live imports
        // must each run once.
        try (TestHost t = start("i11manual", true, 1)) {
            PluginContext pc = t.pc();
            assertTrue(pc.getWebBackend().getMenu().getSubmenus().stream().anyMatch(m -> "VMI".equals(m.getName())));
            t.awaitDealerKey();
            t.sc().getCronSystem().fire("VMIContext");
            assertEquals(1, inbox(t).list().length, "no pull from the job in a test environment");
            assertEquals(0, t.sc().getCobolRuntime().getCalls().size());

            File file = new File(t.sc().getPathToDMSTmpDir(), "vmi.xml");
            Files.copy(new File("src/test/resources/vmi/ShowVehicleInitiativePaymentInvoice.xml").toPath(), file.toPath());
            // The company is set first, because writing the file property is what starts the
            // import.
            pc.setProperty("vmi.manualimport.company", "1");
            pc.setProperty("vmi.manualimport.file", "vmi.xml");
            List<CobolRuntime.Call> calls = t.sc().getCobolRuntime().getCalls();
            assertEquals(1, calls.size());
            assertEquals(PROGRAM, calls.get(0).getProgram());
            assertEquals("1", calls.get(0).getParameter("firma"));
            assertEquals("vmi.xml", calls.get(0).getParameter("filename"));
            // The file property is cleared once it is consumed, while the DMS file itself stays.
            assertNull(pc.getProperty("vmi.manualimport.file"));
            assertTrue(file.exists(), "the DMS file stays");

            // Setting live pulls once from the FordstarStandIn and clears the flag; the one seeded
            // invoice is taken and handed over under a file name starting with ford.
            pc.setProperty("vmi.manualimport.live", "true");
            assertNull(pc.getProperty("vmi.manualimport.live"));
            assertEquals(0, inbox(t).list().length);
            calls = t.sc().getCobolRuntime().getCalls();
            assertEquals(2, calls.size());
            assertTrue(calls.get(1).getParameter("filename").startsWith("ford"));
        }
    }

    @Test
    void manualImportRefusesACompanyWithoutVmiAndAMissingFile() throws Exception {
        try (TestHost t = start("i11refused", true, 0)) {
            PluginContext pc = t.pc();
            Files.write(new File(t.sc().getPathToDMSTmpDir(), "vmi.xml").toPath(), new byte[] { '<', 'x', '/', '>' });

            // Company 2 has no VMI, so no call is made.
            pc.setProperty("vmi.manualimport.company", "2");
            pc.setProperty("vmi.manualimport.file", "vmi.xml");
            assertEquals(0, t.sc().getCobolRuntime().getCalls().size());

            pc.setProperty("vmi.manualimport.company", "1");
            // A missing file also makes no call, and the file property is still cleared.
            pc.setProperty("vmi.manualimport.file", "fehlt.xml");
            assertEquals(0, t.sc().getCobolRuntime().getCalls().size());
            assertNull(pc.getProperty("vmi.manualimport.file"));
        }
    }
}
