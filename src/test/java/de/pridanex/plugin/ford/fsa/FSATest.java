/*
 * Calls FordCommService method 1 with a protobuf GetFSARequest and parses the GetFSAResponse,
 * against an FSAStandIn seeded with one VIN file. When the request names an order, the result,
 * whether found or failed, is also written to the DMS with one call of 001FSAR6.cob; without an
 * order no COBOL call is made. Each test builds its own host. lastCobolCall checks the total
 * number of calls before it returns the newest one.
 */
package de.pridanex.plugin.ford.fsa;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.pridanex.api.cobol.CobolRuntime;
import de.pridanex.api.comm.endpoint.ServiceException;
import de.pridanex.plugin.ford.TestHost;
import de.pridanex.shared.ford.proto.FordMessages.GetFSARequest;
import de.pridanex.shared.ford.proto.FordMessages.GetFSAResponse;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import org.json.JSONObject;
import org.junit.jupiter.api.Test;

/** FordCommService method 1 (FSAs by VIN) against the FSA stand-in, which checks the signature. */
class FSATest {
    private static final String VIN = "WF0AXXGAJA1234567";

    /** The example host with the FSA stand-in, which knows VIN with two FSAs */
    static TestHost start(String name) throws Exception {
        TestHost t = new TestHost(name);
        t.config.setProperty("standins", "de.pridanex.stubs.fsa.FSAStandIn");
        File data = new File(t.work, "standins/FSAStandIn");
        data.mkdirs();
        // One FSA per line as code|description; the # line and the blank line do not count, so
        // this VIN yields exactly two FSAs.
        Files.write(new File(data, VIN + ".txt").toPath(),
                "# Rückrufe\nF1234|Austausch Kraftstoffpumpe\n\nF5678|Software-Update Motorsteuergerät\n".getBytes(StandardCharsets.UTF_8));
        return t.start();
    }

    static GetFSAResponse call(TestHost host, GetFSARequest request) throws Exception {
        // Parses the raw reply bytes; a service fault arrives instead as a thrown
        // ServiceException, as the last test shows.
        return GetFSAResponse.parseFrom(host.comm(1, request));
    }

    static CobolRuntime.Call lastCobolCall(TestHost host, int calls) {
        List<CobolRuntime.Call> all = host.sc().getCobolRuntime().getCalls();
        // Checking the total first catches an extra or a missing COBOL call.
        assertEquals(calls, all.size());
        CobolRuntime.Call call = all.get(all.size() - 1);
        assertEquals("001FSAR6.cob", call.getProgram());
        return call;
    }

    @Test
    void twoFsasAreAnsweredAndSavedToTheOrder() throws Exception {
        try (TestHost t = start("i13fsa")) {
            GetFSAResponse response = call(t, GetFSARequest.newBuilder().setVin(VIN).setFirma(1).setSaveToOrder(42).build());

            assertEquals(2, response.getFsasCount());
            assertEquals("F1234", response.getFsas(0).getCode());
            assertEquals("Austausch Kraftstoffpumpe", response.getFsas(0).getDescription());
            assertEquals("Software-Update Motorsteuergerät", response.getFsas(1).getDescription());
            assertFalse(response.hasError());

            CobolRuntime.Call cobol = lastCobolCall(t, 1);
            assertEquals("FO", cobol.getParameter("typ"));
            assertEquals("1", cobol.getParameter("firma"));
            // The order number is zero-padded to five digits: 42 becomes 00042.
            assertEquals("00042", cobol.getParameter("auftrag"));
            assertEquals(VIN, cobol.getParameter("vin"));
            assertEquals("ok", cobol.getParameter("okstate"));
            // All FSAs are joined into one pipe-separated string in which code and description
            // alternate.
            assertEquals("F1234|Austausch Kraftstoffpumpe|F5678|Software-Update Motorsteuergerät", cobol.getParameter("data"));

            // without an order the FSAs only go to the client
            assertEquals(2, call(t, GetFSARequest.newBuilder().setVin(VIN).setFirma(1).build()).getFsasCount());
            // The total is still one call, because a request without an order saves nothing.
            lastCobolCall(t, 1);
        }
    }

    @Test
    void unknownVinAnswersTheErrorLogsTheFaultAndMarksTheOrder() throws Exception {
        try (TestHost t = start("i13unknown")) {
            String vin = "WF0AXXGAJA0000000";
            GetFSAResponse response = call(t, GetFSARequest.newBuilder().setVin(vin).setFirma(2).setSaveToOrder(7).build());

            assertEquals(0, response.getFsasCount());
            // The error carries the VIN in its message and a trackingId in its JSON data; host.log
            // records the same message and id together with the fault type.
            assertTrue(response.getError().getMessage().contains(vin));
            String trackingId = new JSONObject(response.getError().getData()).getString("trackingId");
            String log = new String(Files.readAllBytes(new File(t.work, "host.log").toPath()), StandardCharsets.UTF_8);
            assertTrue(log.contains("Fehlertyp: VehicleNotFoundException, Fehlermeldung: \"" + response.getError().getMessage()
                    + "\", TrackingId: \"" + trackingId + "\""), log);

            CobolRuntime.Call cobol = lastCobolCall(t, 1);
            assertEquals("2", cobol.getParameter("firma"));
            assertEquals("00007", cobol.getParameter("auftrag"));
            // okstate fe marks a failed lookup, where a success gives ok, and the data field
            // carries text naming the VIN.
            assertEquals("fe", cobol.getParameter("okstate"));
            assertTrue(cobol.getParameter("data").contains(vin));
        }
    }

    @Test
    void missingKeyBecomesServiceExceptionWithTheFsaCode() throws Exception {
        try (TestHost nokey = start("i13nokey")) {
            // Empties the host's fsa folder, which removes the dealer's private key used for the
            // signature.
            for (File f : new File(nokey.work, "fsa").listFiles(File::isFile)) {
                assertTrue(f.delete());
            }

            ServiceException e = assertThrows(ServiceException.class,
                    () -> call(nokey, GetFSARequest.newBuilder().setVin(VIN).setFirma(1).setSaveToOrder(3).build()));
            // The missing key becomes ERROR_CONFIGURATION with the key file named in the message,
            // and the order is still marked as failed.
            assertEquals(FSAException.ERROR_CONFIGURATION, e.getCode());
            assertTrue(e.getMessage().contains(TestHost.DEALER + "-private.key"), e.getMessage());
            assertEquals("fe", lastCobolCall(nokey, 1).getParameter("okstate"));
        }
    }
}
