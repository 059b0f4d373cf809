/*
 * Starts one shared host with the test environment switch on and OWS enabled for company 1, then
 * drives OWS through generic messages and checks the files, database rows, COBOL calls and
 * counters it leaves behind. The host and its DMS temp directory are created once in start and
 * shared by every test. Tests therefore see each other's files and COBOL calls, so the first test
 * measures calls against a count taken just before its own steps. Probe subclasses
 * GetStandardCodes only to reach the fault check from the test, and fault feeds it built SOAP
 * faults.
 */
package de.pridanex.plugin.ford.fordstar.ows;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.kfz3000plus.shared.ErrorCode;
import de.kfz3000plus.shared.communication.generic.GenericException;
import de.kfz3000plus.shared.communication.generic.GenericRequest;
import de.pridanex.plugin.ford.FordPlugin;
import de.pridanex.plugin.ford.TestHost;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;

import javax.xml.namespace.QName;
import javax.xml.soap.SOAPFactory;
import javax.xml.ws.soap.SOAPFaultException;

import org.json.JSONObject;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** OWS in a test environment: example files instead of Fordstar, generic messages, the rules below. */
class OwsTestEnvironmentTest {
    /**
     * Shared by all tests; created in start and closed once after the last test.
     */
    static TestHost t;
    /**
     * DMS temp directory of the host: doGenerateTestFiles writes here and convertToAMSFormat
     * resolves its name against it.
     */
    static File tmp;

    @BeforeAll
    static void start() throws Exception {
        t = new TestHost("i10owstest");
        t.config.setProperty("test-environment", "true");
        t.config.setProperty("property.firma[1].enable", "true");
        t.config.setProperty("property.firma[1].dealer-number", TestHost.DEALER);
        t.config.setProperty("property.firma[1].ows.enable", "true");
        t.start();
        tmp = t.sc().getPathToDMSTmpDir();
    }

    @AfterAll
    static void stop() {
        t.close();
    }

    /**
     * Sends a generic message to the named target and method; a refused call comes back as the
     * GenericException the tests catch.
     */
    static void send(String target, String method, JSONObject params) throws Exception {
        t.generic(target, method, params);
    }

    @Test
    void generatedTestFilesFeedClaimStatusAndReconciliation() throws Exception {
        // Writes the three example files into the temp directory; the loop checks each copy byte
        // for byte against res/templates/ows/examples.
        send("FORD::OWS", "doGenerateTestFiles", new JSONObject());
        for (String name : Arrays.asList("claimStatus_errorCodes.xml", "claimStatus.xml", "claimStatusReconciliation.xml")) {
            assertArrayEquals(Files.readAllBytes(Paths.get("res/templates/ows/examples", name)), Files.readAllBytes(new File(tmp, name).toPath()));
        }
        // Only files with the _97028 suffix are asserted to be consumed below, so two of the three
        // are renamed; claimStatus.xml keeps its name and is not checked again.
        assertTrue(new File(tmp, "claimStatus_errorCodes.xml").renameTo(new File(tmp, "claimStatus_97028.xml")));
        assertTrue(new File(tmp, "claimStatusReconciliation.xml").renameTo(new File(tmp, "claimStatusReconciliation_97028.xml")));
        // Baseline count, since the shared host may already have logged COBOL calls from other
        // tests.
        int calls = t.sc().getCobolRuntime().getCalls().size();

        send("FORD::OWS", "doProcessClaimStatus", new JSONObject());
        send("FORD::OWS", "doProcessClaimStatusReconciliation", new JSONObject());

        // Processing consumes the claim status file.
        assertFalse(new File(tmp, "claimStatus_97028.xml").exists());
        // Expects four document ids with status 9, ordered by type and then id: type 1 with
        // 0471101 and 0471102, type 2 with 0471100 and 0471101; each row is rendered as "type
        // id;".
        assertEquals("1 0471101;1 0471102;2 0471100;2 0471101;", t.query(
                "SELECT type, document_id FROM ford_ows_spa JOIN ford_ows_spa_document_id ON ford_ows_spa_id = ford_ows_spa.id WHERE status = 9 ORDER BY 1, 2"));
        // The two processing steps together add exactly three COBOL calls.
        assertEquals(calls + 3, t.sc().getCobolRuntime().getCalls().size());
    }

    @Test
    void unknownMethodsAndAContextNotStarted() throws Exception {
        // Both FORD::OWS and Ford::OWS reach OWS, so an unknown method gives NO_SUCH_METHOD rather
        // than a target error.
        GenericException e = assertThrows(GenericException.class, () -> send("FORD::OWS", "doSomething", new JSONObject()));
        assertEquals(ErrorCode.NO_SUCH_METHOD, e.getErrorCode());
        e = assertThrows(GenericException.class, () -> send("Ford::OWS", "doSomething", new JSONObject()));
        assertEquals(ErrorCode.NO_SUCH_METHOD, e.getErrorCode());
        // A fresh OWSContext that was never started answers a known method with
        // SERVICE_UNAVAILABLE.
        e = assertThrows(GenericException.class, () -> new OWSContext(new FordPlugin(), t.pc())
                .genericMessageReceived(new GenericRequest("doProcessClaimStatus", new JSONObject()), null, null));
        assertEquals(ErrorCode.SERVICE_UNAVAILABLE, e.getErrorCode());
    }

    @Test
    void convertToAMSFormatDropsTheFrameOnlyInsideTheTempDirectory() throws Exception {
        // The order is wrapped in a STAR_interface_request frame; the conversion must strip it and
        // rewrite the file in place with a star:ProcessRepairOrder root.
        String order = new String(Files.readAllBytes(Paths.get("src/test/resources/ows/repairOrder.xml")), StandardCharsets.UTF_8);
        File file = new File(tmp, "ams.xml");
        Files.write(file.toPath(), ("<STAR_interface_request>\n" + order + "</STAR_interface_request>").getBytes(StandardCharsets.UTF_8));
        send("Ford::OWS", "convertToAMSFormat", new JSONObject().put("name", "ams.xml"));
        String converted = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        // The converted text is the failure message, so a failing run shows what was written.
        assertTrue(converted.startsWith("<star:ProcessRepairOrder") && converted.contains("<star:DocumentID>0471100<"), converted);

        // Lies one directory above tmp and is addressed below by the relative name ../outside.xml.
        File outside = new File(tmp.getParentFile(), "outside.xml");
        Files.write(outside.toPath(), ("<STAR_interface_request>" + order + "</STAR_interface_request>").getBytes(StandardCharsets.UTF_8));
        // A name leading out of the temp directory is refused, and the check after it shows the
        // file still starts with its frame, so it was not rewritten.
        assertThrows(GenericException.class, () -> send("Ford::OWS", "convertToAMSFormat", new JSONObject().put("name", "../outside.xml")));
        assertTrue(new String(Files.readAllBytes(outside.toPath()), StandardCharsets.UTF_8).startsWith("<STAR_interface_request>"));
    }

    @Test
    void wellKnownTemporaryFaultsAreCountedUnderTheirNumbers() throws Exception {
        // Accepted faults match on prefix, code and text; the second call shows that surrounding
        // spaces in the text do not prevent a match.
        assertTrue(fault("SOAP-ENV", "Client", "Problem writing SAAJ model to stream: Connection reset"));
        assertTrue(fault("SOAP-ENV", "Client", " Problem writing SAAJ model to stream: Connection reset "));
        assertTrue(fault("SOAP", "Server", "Connection error"));
        assertTrue(fault("soapenv", "Server.Unspecified", "BIP123: Unable to process the request"));
        assertTrue(fault("STAR", "Not Authorized", "Unable to process the request."));
        // The five accepted faults add up across four counters, one of which holds two; the
        // counters are string properties of the plug-in context.
        assertEquals("2", t.pc().getProperty("fordstar.statistics.exceptions.type[16]"));
        assertEquals("1", t.pc().getProperty("fordstar.statistics.exceptions.type[3]"));
        assertEquals("1", t.pc().getProperty("fordstar.statistics.exceptions.type[17]"));
        assertEquals("1", t.pc().getProperty("fordstar.statistics.exceptions.type[4]"));
        // Matching is case-sensitive and depends on the prefix: "Connection Error", or SOAP-ENV
        // with the accepted text, is refused, and so is a plain RuntimeException carrying that
        // text.
        assertFalse(fault("SOAP", "Server", "Connection Error"));
        assertFalse(fault("SOAP-ENV", "Server", "Connection error"));
        assertFalse(new Probe().check(new RuntimeException("Connection error")));
    }

    /**
     * Builds a SOAPFaultException whose fault code is the QName prefix:code in namespace urn:x,
     * with text as the fault string, and runs the check on it.
     */
    static boolean fault(String prefix, String code, String text) throws Exception {
        return new Probe().check(new SOAPFaultException(SOAPFactory.newInstance().createFault(text, new QName("urn:x", code, prefix))));
    }

    /** A service of the plug-in, to reach its fault rule */
    static class Probe extends GetStandardCodes {
        /**
         * Each Probe uses the shared host's plug-in context, so the counters it raises are read
         * back through t.pc().
         */
        Probe() {
            super(new FordPlugin(), t.pc());
        }

        boolean check(Throwable e) {
            return checkForWellKnownTemporarilyProblems(e);
        }
    }
}
