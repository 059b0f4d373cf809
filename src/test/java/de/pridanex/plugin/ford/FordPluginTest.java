/*
 * Integration tests that start FordPlugin through TestHost in the example host. They check the
 * database tables and version, the settings menu per company, and the fetching and renewing of the
 * dealer certificate and key. The subclass Started keeps the last started instance and counts
 * certificate-change notifications in static fields, which the tests read after the host has
 * started it. Helpers poll the host log file until a condition holds and compare certificate
 * serial numbers. The certificate job is fired by name through the host's cron system rather than
 * by waiting for its schedule.
 */
package de.pridanex.plugin.ford;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.sql.Connection;
import java.sql.ResultSet;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import de.pridanex.api.plugin.PluginContext;
import de.pridanex.api.plugin.params.PluginParameter;
import de.pridanex.api.plugin.PluginInitException;
import de.pridanex.stubs.ExampleHost;

class FordPluginTest {
    /**
     * File names are built from the dealer number that TestHost configures, and must match the
     * names the plug-in writes into its work directory.
     */
    private static final String CERT = TestHost.DEALER + ".b2d.ford.com.p7b";
    private static final String KEY = TestHost.DEALER + ".p8b";
    /** the certificate job that startPlugin registers (the first anonymous class of FordPlugin) */
    private static final String CERT_JOB = "FordPlugin$1";

    /** FordPlugin as the host starts it; keeps the started instance and counts its certificate changes */
    public static class Started extends FordPlugin {
        /**
         * Static, because the host creates the plug-in instance itself, so the tests can reach it
         * only through these fields.
         */
        static volatile FordPlugin last;
        static final AtomicInteger updates = new AtomicInteger();

        @Override
        public void initPlugin(PluginContext pluginContext) throws PluginInitException {
            // Reset on every init, so each test counts certificate changes from zero.
            last = this;
            updates.set(0);
            // Registered before super.initPlugin, so the download made during start is counted as
            // the first change.
            addFordCertificateListener(updates::incrementAndGet);
            super.initPlugin(pluginContext);
        }
    }

    private static TestHost host(String name) throws Exception {
        TestHost t = new TestHost(name);
        // Makes the host instantiate Started instead of FordPlugin.
        t.config.setProperty("plugin.class", Started.class.getName());
        return t;
    }

    /**
     * Polls up to 200 times with 100 ms pauses, about 20 seconds, then checks once more, so a
     * timeout fails with a message.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(100);
        }
        assertTrue(condition.getAsBoolean(), "Zeitüberschreitung");
    }

    private static boolean logHas(TestHost t, String text) {
        return logHas(t, text, 1);
    }

    /** @return whether the host's log holds the text at least count times */
    private static boolean logHas(TestHost t, String text, int count) {
        try {
            String log = new String(Files.readAllBytes(new File(t.work, "host.log").toPath()), StandardCharsets.UTF_8);
            // Pattern.quote makes the text literal, and limit -1 keeps trailing empty parts, so n
            // occurrences give n + 1 parts: with the text twice there are 3 parts, and 3 > 2 holds
            // for count 2.
            return log.split(java.util.regex.Pattern.quote(text), -1).length > count;
        } catch (IOException e) {
            // A missing or unreadable log counts as not found, so await keeps polling.
            return false;
        }
    }

    private static BigInteger serial(byte[] p7b) throws Exception {
        // Only the first certificate of the PKCS#7 bundle is read.
        return ((X509Certificate) CertificateFactory.getInstance("X.509").generateCertificates(new ByteArrayInputStream(p7b))
                .iterator().next()).getSerialNumber();
    }

    private static BigInteger serial(KeyStore keyStore) throws Exception {
        return ((X509Certificate) keyStore.getCertificate(FordPlugin.OwnKeyStoreAlias)).getSerialNumber();
    }

    private static byte[] read(File f) throws IOException {
        return Files.readAllBytes(f.toPath());
    }

    @Test
    void freshDatabaseGetsTheTablesAndVersion9AndASecondStartLeavesThemAndReadsTheCertificateFiles() throws Exception {
        TestHost t = host("i7tables").start();
        File cert = new File(t.work, CERT);
        File key = new File(t.work, KEY);
        try (Connection c = t.sc().getDatabaseServer().getConnection();
                ResultSet rs = c.createStatement().executeQuery("SELECT count(*) FROM pg_tables WHERE tablename LIKE 'ford_%'")) {
            rs.next();
            // Eight ford_ tables must exist after the first start.
            assertEquals(8, rs.getInt(1));
            // This row checks that the second start keeps the existing data.
            c.createStatement().executeUpdate("INSERT INTO ford_lds_psl (company_code, reference_id) VALUES (1, 'i7')");
            assertEquals("9", t.sc().getDatabaseServer().getProperty("db_version", "0"));
            // Waits because the certificate and key arrive asynchronously after start.
            await(() -> cert.isFile() && key.isFile() && logHas(t, "privaten Schlüssel erhalten"));
        } finally {
            t.close();
        }

        ExampleHost second = new ExampleHost();
        try {
            // The same config points the second host at the same database, work directory and
            // host.log.
            second.start(t.config);
            try (Connection c = second.getServerContext().getDatabaseServer().getConnection();
                    ResultSet rs = c.createStatement().executeQuery("SELECT reference_id FROM ford_lds_psl")) {
                assertTrue(rs.next());
                assertEquals("i7", rs.getString(1));
            }
            assertEquals("9", second.getServerContext().getDatabaseServer().getProperty("db_version", "0"));

            // the files are there: no request to the centre, the key store is read from them
            KeyStore keyStore = Started.last.getOwnKeyStore();
            assertEquals(serial(read(cert)), serial(keyStore));
            assertArrayEquals(read(key), keyStore.getKey(FordPlugin.OwnKeyStoreAlias, FordPlugin.OwnKeyStorePassword.toCharArray()).getEncoded());
            // Fewer than two occurrences: the first start made one request, so a second would mean
            // the restart asked the centre again instead of reading the files.
            assertFalse(logHas(t, "Starte Anfrage an der Zentrale", 2));
        } finally {
            second.close();
        }
    }

    @Test
    void menuHasASectionPerEnabledCompanyAndIsRebuiltOnlyOnEnable() throws Exception {
        TestHost t = host("i7menu");
        t.config.setProperty("property.firma[1].enable", "true");
        try (TestHost h = t.start()) {
            List<String> keys = keys(h.pc());
            // Only company 1 is enabled, so only its section follows the global entries and the
            // enable switches; "-" stands for a separator whose key is null.
            assertEquals(List.of("certificate.dealer-number", "fordstar.traces.enable", "-", "firma[1].enable", "firma[2].enable", "-",
                    "firma[1].dealer-number", "firma[1].lds.enable", "firma[1].vmi.enable", "firma[1].ows.enable"), keys);

            List<PluginParameter> before = h.pc().getWebBackend().getMenu().getParameters();
            h.pc().setProperty("firma[1].lds.enable", "true");
            // The same object at index 0 shows the menu was not rebuilt after a non-enable setting
            // changed.
            assertSame(before.get(0), h.pc().getWebBackend().getMenu().getParameters().get(0));

            h.pc().setProperty("firma[1].enable", "false");
            h.pc().setProperty("firma[2].enable", "true");
            // Switching the enabled company swaps the section from firma[1] to firma[2].
            assertEquals(List.of("certificate.dealer-number", "fordstar.traces.enable", "-", "firma[1].enable", "firma[2].enable", "-",
                    "firma[2].dealer-number", "firma[2].lds.enable", "firma[2].vmi.enable", "firma[2].ows.enable"), keys(h.pc()));

            h.pc().setProperty("firma[2].enable", "false");
            // With no company enabled, five entries remain: the two global settings, the separator
            // and the two enable switches; no trailing separator is added.
            assertEquals(5, keys(h.pc()).size());
        }
    }

    private static List<String> keys(PluginContext pc) {
        // Maps a null key to "-" so separators show up in the list.
        return pc.getWebBackend().getMenu().getParameters().stream().map(p -> p.getKey() == null ? "-" : p.getKey())
                .collect(Collectors.toList());
    }

    @Test
    void firstStartDownloadsCertificateAndKeyFromTheCentre() throws Exception {
        try (TestHost t = host("i7download").start()) {
            File work = t.pc().getPluginWorkDirectory();
            await(() -> new File(work, CERT).isFile() && new File(work, KEY).isFile() && logHas(t, "privaten Schlüssel erhalten"));
            // The central copy lies in certs.dir/central; the plug-in's files must be
            // byte-identical to it.
            File central = new File(t.config.getProperty("certs.dir"), "central");
            assertArrayEquals(read(new File(central, CERT)), read(new File(work, CERT)));
            assertArrayEquals(read(new File(central, KEY)), read(new File(work, KEY)));

            KeyStore keyStore = Started.last.getOwnKeyStore();
            assertEquals(serial(read(new File(central, CERT))), serial(keyStore));
            assertArrayEquals(read(new File(central, KEY)),
                    keyStore.getKey(FordPlugin.OwnKeyStoreAlias, FordPlugin.OwnKeyStorePassword.toCharArray()).getEncoded());
        }
    }

    @Test
    void dailyJobReplacesTheCertificateOnlyForANewerSerialAndTellsTheListeners() throws Exception {
        TestHost t = host("i7renew");
        // A private certs directory, so regenerating the central certificate does not change the
        // shared directory other tests use.
        File certs = new File(t.work, "certs");
        t.config.setProperty("certs.dir", certs.getPath());
        try (TestHost h = t.start()) {
            File work = h.pc().getPluginWorkDirectory();
            File cert = new File(work, CERT);
            // the download at start is the first change
            await(() -> Started.updates.get() == 1);
            byte[] first = read(cert);
            byte[] key = read(new File(work, KEY));

            // Firing the job while the serial is unchanged must neither notify the listeners nor
            // rewrite the file.
            h.sc().getCronSystem().fire(CERT_JOB);
            assertEquals(1, Started.updates.get());
            assertArrayEquals(first, read(cert));

            // The script regenerates the central certificate for the dealer; it needs bash and
            // must exit with 0.
            Process p = new ProcessBuilder("bash", "stubs/certs.sh", certs.getPath(), TestHost.DEALER).inheritIO().start();
            assertEquals(0, p.waitFor());
            byte[] renewed = read(new File(certs, "central/" + CERT));

            h.sc().getCronSystem().fire(CERT_JOB);
            // A newer serial triggers exactly one more notification, replaces the certificate
            // file, keeps the key file and reloads the key store.
            assertEquals(2, Started.updates.get());
            assertArrayEquals(renewed, read(cert));
            assertArrayEquals(key, read(new File(work, KEY)));
            assertEquals(serial(renewed), serial(Started.last.getOwnKeyStore()));
        }
    }

    @Test
    void noDownloadWhenSwitchedOffOrWithoutDealerNumber() throws Exception {
        TestHost off = host("i7nodownload");
        // With auto-download switched off, the start only logs that downloading is deactivated.
        off.config.setProperty("property.certificate.auto-download.enable", "false");
        try (TestHost t = off.start()) {
            await(() -> logHas(t, "wurde dies jedoch deaktiviert"));
            t.sc().getCronSystem().fire(CERT_JOB);
            assertFalse(new File(t.pc().getPluginWorkDirectory(), CERT).exists());
            assertFalse(new File(t.pc().getPluginWorkDirectory(), KEY).exists());
            // No line mentioning the centre means no request was made, even after the job fired.
            assertFalse(logHas(t, "Zentrale:"));
        }

        TestHost none = host("i7nodealer");
        // Without a dealer number the job logs that none is configured; no files exist, so
        // getOwnKeyStore throws IOException.
        none.config.remove("property.certificate.dealer-number");
        try (TestHost t = none.start()) {
            t.sc().getCronSystem().fire(CERT_JOB);
            assertTrue(logHas(t, "Keine DealerNumber gepflegt"));
            assertFalse(logHas(t, "Zentrale:"));
            assertThrows(IOException.class, () -> Started.last.getOwnKeyStore());
        }
    }

    @Test
    void aKeyFileWithoutCertificateGetsOnlyTheCertificate() throws Exception {
        TestHost t = host("i7keyonly");
        File work = t.work;
        work.mkdirs();
        // A key written before start leaves the plug-in a key without a certificate; it must fetch
        // only the certificate and keep this key, both on disk and in the key store.
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        byte[] ownKey = generator.generateKeyPair().getPrivate().getEncoded();
        Files.write(new File(work, KEY).toPath(), ownKey);
        try (TestHost h = t.start()) {
            File cert = new File(work, CERT);
            await(() -> cert.isFile() && logHas(h, "neueres Zertifikat erhalten"));
            assertArrayEquals(read(new File(h.config.getProperty("certs.dir"), "central/" + CERT)), read(cert));
            assertArrayEquals(ownKey, read(new File(work, KEY)));
            assertArrayEquals(ownKey, Started.last.getOwnKeyStore()
                    .getKey(FordPlugin.OwnKeyStoreAlias, FordPlugin.OwnKeyStorePassword.toCharArray()).getEncoded());
        }
    }
}
