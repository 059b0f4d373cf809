/*
 * Calls the plug-in's comm methods 2 to 7 through TestHost.comm with protobuf requests, and checks
 * the resulting files, debug copies and errors against the FHDSales service configured under
 * standins. Before starting the host, start writes three offer and contract records for DEALER
 * into that service's data directory. It then waits for the dealer key, which the signed calls
 * need. Each answer names a file in the DMS temp directory, which answer reads as ISO-8859-1. The
 * wire helper captures the outgoing SOAP message with a CXF logging interceptor. Every test shares
 * one host and its data.
 */
package de.pridanex.plugin.ford.fhdsales;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.pridanex.api.comm.endpoint.ServiceException;
import de.pridanex.plugin.ford.TestHost;
import de.pridanex.shared.ford.proto.FordMessages;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.cert.CertificateFactory;
import java.util.Base64;
import java.util.regex.Pattern;

import com.google.protobuf.Message;
import org.apache.cxf.BusFactory;
import org.apache.cxf.interceptor.LoggingOutInterceptor;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** FordCommService methods 2 to 7 in the example host against the FHDSales stand-in */
class FHDSalesCommTest {
    /**
     * Dealer code of every request and the name of the data directory the records are written to.
     */
    private static final String DEALER = "97028";
    /**
     * A long description with escaped markup and middle dots. After answer expands it, the tags
     * are gone and each dot becomes a literal backslash-n marker.
     */
    private static final String OPTION = "&lt;b&gt;Klima&lt;/b&gt; \u00b7 Radio \u00b7Sitzheizung";

    private static TestHost t;
    private static File data;
    private static File tmp;

    @BeforeAll
    static void start() throws Exception {
        t = new TestHost("i12fhd");
        t.config.setProperty("standins", "de.pridanex.stubs.fhdsales.FHDSalesStandIn");
        t.config.setProperty("certs.dir", new File(t.work, "certs").getPath());
        t.config.setProperty("debug", "true");
        // Records for one dealer live in this directory; insertCustomer later writes into its
        // customers subdirectory.
        data = new File(t.work, "standins/FHDSalesStandIn/" + DEALER);
        // Offer 100 and contract 5 belong to customer 4711, offer 101 to customer 4713. The
        // expected counts in the tests rest on this split.
        record("offers/100.xml", "4711", "<Offer/><Customer><d:lastNameField>Meier</d:lastNameField></Customer>" + vehicle(OPTION)
                + "<FinancePlans/><DMSEnhancement/>");
        record("offers/101.xml", "4713", "<Offer/>");
        record("contracts/5.xml", "4711", "<Offer/>" + vehicle("a\u00b7b") + "<Contract/>");
        t.start();
        tmp = t.sc().getPathToDMSTmpDir();
        // Waits until the host has a dealer key, so that the first call can be secured.
        t.awaitDealerKey();
    }

    @AfterAll
    static void stop() {
        t.close();
    }

    private static String vehicle(String option) {
        return "<Vehicle><d:vehicleOptionsField><d:VehicleOption><d:longDescriptionField>" + option
                + "</d:longDescriptionField></d:VehicleOption></d:vehicleOptionsField></Vehicle>";
    }

    /**
     * Wraps the parts in an OfferOrContract element carrying the customer id, and binds the d
     * prefix that the vehicle fields use. mkdirs creates the offers and contracts directories on
     * first use.
     */
    private static void record(String name, String customer, String parts) throws Exception {
        File f = new File(data, name);
        f.getParentFile().mkdirs();
        Files.write(f.toPath(), ("<OfferOrContract customerID=\"" + customer + "\" xmlns:d=\"http://schemas.datacontract.org/2004/07/"
                + "Configurator.Calculation.Reference.Dearborn\">" + parts + "</OfferOrContract>").getBytes(StandardCharsets.UTF_8));
    }

    private static byte[] call(int method, Message request) throws Exception {
        return t.comm(method, request);
    }

    /** the answer file in the DMS temp directory, read as ISO-8859-1 */
    private static String answer(String name) throws Exception {
        // The name must be a plain file name directly inside the temp directory.
        assertFalse(name.contains("/"));
        byte[] bytes = Files.readAllBytes(new File(tmp, name).toPath());
        String xml = new String(bytes, StandardCharsets.ISO_8859_1);
        // The declared encoding must be ISO-8859-1, matching how the bytes were decoded.
        assertTrue(xml.startsWith("<?xml version=\"1.0\" encoding=\"ISO-8859-1\""), xml);
        return xml;
    }

    private static String[] debugFiles() {
        // list returns null while the debug directory does not exist yet; an empty array keeps
        // callers simple.
        String[] names = new File(t.work, "fhdsales/debug").list();
        return names == null ? new String[0] : names;
    }

    private static boolean hasDebug(String suffix) {
        for (String n : debugFiles()) {
            // A debug name is six digits, a dot, fourteen digits, a hyphen and the suffix. The
            // suffix is quoted because it contains brackets.
            if (n.matches("\\d{6}\\.\\d{14}-" + Pattern.quote(suffix))) {
                return true;
            }
        }
        return false;
    }

    /** what the client writes to the wire during the call */
    private static String wire(Runnable call) {
        StringWriter log = new StringWriter();
        // The PrintWriter flushes on each println, so the log is complete as soon as call.run
        // returns.
        LoggingOutInterceptor capture = new LoggingOutInterceptor(new PrintWriter(log, true));
        // Added to the thread's default bus, so only calls made on this thread during run are
        // captured.
        BusFactory.getThreadDefaultBus().getOutInterceptors().add(capture);
        try {
            call.run();
        } finally {
            // Removed in finally, so a later capture does not also log through this interceptor.
            BusFactory.getThreadDefaultBus().getOutInterceptors().remove(capture);
        }
        return log.toString();
    }

    @Test
    void offersAndContractsByCustomerAsFilesInTheTempDirectory() throws Exception {
        // Method 2 for customer 4711. Only offer 100 belongs to that customer, so the answer must
        // hold exactly one OfferResponse.
        String offers = answer(FordMessages.GetFHDOffersByCustomerIDResponse.parseFrom(call(2,
                FordMessages.GetFHDOffersByCustomerIDRequest.newBuilder().setDealerCode(DEALER).setCustomerId("4711").build())).getResponseFileName());
        assertTrue(offers.contains("<ArrayOfOffer xmlns=\"http://schemas.datacontract.org/2004/07/DMSInterface\">"), offers);
        // split with limit -1 keeps trailing empty parts, so n occurrences give n+1 parts; one
        // occurrence gives a length of 2.
        assertEquals(1, offers.split("<OfferResponse/>", -1).length - 1, offers);

        String contracts = answer(FordMessages.GetFHDContractsByCustomerIDResponse.parseFrom(call(4,
                FordMessages.GetFHDContractsByCustomerIDRequest.newBuilder().setDealerCode(DEALER).setCustomerId("4711").build())).getResponseFileName());
        assertTrue(contracts.contains("<ArrayOfContract xmlns=\"http://schemas.datacontract.org/2004/07/DMSInterface\">"), contracts);
        assertTrue(contracts.contains("<ContractResponse/>"), contracts);
        assertTrue(hasDebug("getOffersByCustomerID_result[todms]") && hasDebug("getContractsByCustomerID_result[todms]"));
    }

    @Test
    void offerByIdWithExpandedLongDescriptionAndRawDebugCopy() throws Exception {
        // Method 3 for offer 100.
        String offer = answer(FordMessages.GetFHDOfferByOfferIDResponse.parseFrom(call(3,
                FordMessages.GetFHDOfferByOfferIDRequest.newBuilder().setDealerCode(DEALER).setOfferId(100).build())).getResponseFileName());
        assertTrue(offer.contains("<GetOfferOrContractByOfferOrContractIDResponse xmlns=\"http://tempuri.org/\""), offer);
        // From the markup-escaped OPTION, the tags are dropped and each dot plus any following
        // space becomes a backslash-n: Klima, Radio and Sitzheizung end up on three marked lines.
        assertTrue(offer.contains(">Klima \\nRadio \\nSitzheizung</"), offer);
        // The DMSEnhancement element is passed through, and an offer answer contains no Contract
        // element.
        assertTrue(offer.contains("<DMSEnhancement/>") && !offer.contains("<Contract"), offer);
        assertTrue(offer.contains(">Meier</"), "Kundendaten unverändert weitergegeben");
        boolean raw = false;
        for (String n : debugFiles()) {
            if (n.endsWith("-getOfferByOfferID_result[todms]")) {
                // The raw debug copy must hold the description exactly as it was received, escapes
                // and dots included.
                raw |= new String(Files.readAllBytes(new File(t.work, "fhdsales/debug/" + n).toPath()), StandardCharsets.ISO_8859_1)
                        .contains(OPTION);
            }
        }
        assertTrue(raw, "Debugkopie mit dem Text, wie FHD ihn sendet");
    }

    @Test
    void contractById() throws Exception {
        String contract = answer(FordMessages.GetFHDContractByContractIDResponse.parseFrom(call(5,
                FordMessages.GetFHDContractByContractIDRequest.newBuilder().setDealerCode(DEALER).setContractId(5).build())).getResponseFileName());
        assertTrue(contract.contains("<GetOfferOrContractByOfferOrContractIDResponse xmlns=\"http://tempuri.org/\""), contract);
        // Contract 5 stored a·b, which arrives as a, backslash-n, b.
        assertTrue(contract.contains(">a\\nb</") && contract.contains("<Contract/>"), contract);
        assertTrue(hasDebug("getContractByContractID_result[todms]"));
    }

    @Test
    void insertCustomerSendsTheWorksheetWithMustUnderstandOnTheEncryptedHeader() throws Exception {
        // The worksheet is written to the temp directory and passed to the method by file name
        // only.
        Files.write(new File(tmp, "ws.xml").toPath(), ("<WorksheetData xmlns=\"http://tempuri.org/\"><Customer xmlns=\"urn:ws\">Schulz</Customer>"
                + "</WorksheetData>").getBytes(StandardCharsets.ISO_8859_1));
        // A one-element array, so the lambda can hand the answer file name back out.
        String[] name = new String[1];
        String wire = wire(() -> {
            try {
                name[0] = FordMessages.InsertFHDCustomerResponse.parseFrom(call(6,
                        FordMessages.InsertFHDCustomerRequest.newBuilder().setDealerCode(DEALER).setFileName("ws.xml").build())).getResponseFileName();
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        String success = answer(name[0]);
        // Accepts a Success element with or without a prefix, and requires the tempuri namespace
        // in the answer.
        assertTrue(Pattern.compile("<(\\w+:)?Success[ />]").matcher(success).find() && success.contains("http://tempuri.org/"), success);
        boolean sheet = false;
        // Every file that arrived in the customers directory is scanned; at least one must contain
        // the worksheet's customer.
        for (File f : new File(data, "customers").listFiles()) {
            sheet |= new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8).contains(">Schulz</");
        }
        assertTrue(sheet, "Arbeitsblatt mit Inhalt beim FHD");
        // The EncryptedHeader element itself must carry mustUnderstand with the value true,
        // whatever its prefix.
        assertTrue(Pattern.compile("<[\\w]+:EncryptedHeader [^>]*:mustUnderstand=\"true\"").matcher(wire).find(), wire);
        // The dealer-code header name must not appear in clear text anywhere on the wire.
        assertFalse(wire.contains("ffeDealerCode"), "Header verschlüsselt");
        assertTrue(hasDebug("insertCustomer_request[fromdms]") && hasDebug("insertCustomer_result[todms]"));
    }

    @Test
    void offerSoldReturnsTheNewContractId() throws Exception {
        int id = FordMessages.OfferSoldResponse.parseFrom(call(7, FordMessages.OfferSoldRequest.newBuilder().setDealerCode(DEALER)
                .setOfferID(101).setCdsUserId("u1").setCustomerId("4712").setSoldDate("2024-05-01").setValueHauspreis(20000).build())).getContractId();
        // Selling offer 101 yields contract id 6; contract 5 is already on file.
        assertEquals(6, id);
    }

    @Test
    void errorsComeBackAsServiceException() throws Exception {
        // A customer id containing a letter is refused. The message says it is not numeric and
        // quotes the value, and offer 100's record stays in place.
        ServiceException e = assertThrows(ServiceException.class, () -> call(7, FordMessages.OfferSoldRequest.newBuilder()
                .setDealerCode(DEALER).setOfferID(100).setCustomerId("K4711").build()));
        assertTrue(e.getMessage().contains("nicht numerisch") && e.getMessage().contains("'K4711'"), e.getMessage());
        assertTrue(new File(data, "offers/100.xml").isFile());

        // The file sits in the parent of the temp directory. A name that leads there through ..
        // must be reported as not found in the temp folder.
        Files.write(new File(tmp.getParentFile(), "outside.xml").toPath(), "<WorksheetData xmlns=\"http://tempuri.org/\"/>".getBytes(StandardCharsets.ISO_8859_1));
        e = assertThrows(ServiceException.class, () -> call(6, FordMessages.InsertFHDCustomerRequest.newBuilder()
                .setDealerCode(DEALER).setFileName("../outside.xml").build()));
        assertTrue(e.getMessage().contains("'../outside.xml' konnte nicht im TMP-Ordner gefunden werden"), e.getMessage());

        Files.write(new File(tmp, "ws2.xml").toPath(), "<WorksheetData xmlns=\"http://tempuri.org/\"/>".getBytes(StandardCharsets.ISO_8859_1));
        // A dealer code containing a space fails while the call is being prepared, before anything
        // is sent.
        e = assertThrows(ServiceException.class, () -> call(6, FordMessages.InsertFHDCustomerRequest.newBuilder()
                .setDealerCode("97 028").setFileName("ws2.xml").build()));
        assertTrue(e.getMessage().startsWith("Fehler während der Kommunikationsvorbereitung: No valid dealer code"), e.getMessage());

        // No record exists for offer 999, so the error comes from the exchange with the service.
        e = assertThrows(ServiceException.class, () -> call(3, FordMessages.GetFHDOfferByOfferIDRequest.newBuilder()
                .setDealerCode(DEALER).setOfferId(999).build()));
        assertTrue(e.getMessage().startsWith("Fehler während der Kommunikation mit dem FHD: "), e.getMessage());
    }

    @Test
    void portUsesTheRenewedCertificate() throws Exception {
        FordMessages.GetFHDOffersByCustomerIDRequest request = FordMessages.GetFHDOffersByCustomerIDRequest.newBuilder()
                .setDealerCode(DEALER).setCustomerId("4711").build();
        // This first call uses the certificate in place before the renewal.
        call(2, request);
        File certs = new File(t.config.getProperty("certs.dir"));
        // The script renews the dealer's certificate in the certs directory; it needs bash and
        // must exit with 0.
        assertEquals(0, new ProcessBuilder("bash", "stubs/certs.sh", certs.getPath(), TestHost.DEALER).inheritIO().start().waitFor());
        // the plug-in's daily certificate job fetches the certificate with the new serial
        t.sc().getCronSystem().fire("FordPlugin$1");
        String cert;
        try (InputStream in = new FileInputStream(new File(certs, "central/" + TestHost.DEALER + ".b2d.ford.com.p7b"))) {
            // Reads the first certificate of the p7b and encodes its DER bytes as Base64; the next
            // request must contain exactly this text.
            cert = Base64.getEncoder().encodeToString(CertificateFactory.getInstance("X.509").generateCertificates(in).iterator().next().getEncoded());
        }
        String wire = wire(() -> {
            try {
                call(2, request);
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        assertTrue(wire.contains(cert), "neues Zertifikat im Request");
    }
}
