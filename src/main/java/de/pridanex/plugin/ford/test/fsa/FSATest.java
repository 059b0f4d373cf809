/*
 * Calls a SOAP web service through an Apache CXF client to list records for one fixed vehicle
 * identification number, then prints how many came back. getFSAPort builds the port lazily and
 * attaches a WSS4J interceptor that signs each outgoing request. The signing key comes from an
 * in-memory key store built from a PKCS#8 private key file and an X.509 certificate file. The
 * constructor does the whole run: it gets the port, installs a logging handler on the client
 * context that writes request and response traces to files, and then makes the call. The port must
 * be obtained before the handler is installed, because building the client is what creates the
 * shared client context.
 */
package de.pridanex.plugin.ford.test.fsa;

import com.melbevan.etis.oasis.vinresult.jaws.FSA;
import com.melbevan.etis.services.fsa._1.FSAArray;
import com.melbevan.etis.services.fsa._1_0.FSAService;
import com.melbevan.etis.services.fsa._1_0.FSAService_Service;
import com.melbevan.etis.services.fsa._1_0.VehicleNotFoundException;

import de.pridanex.api.http.ws.CXFClientContext;
import de.pridanex.api.http.ws.WSLoggingEvent;
import de.pridanex.plugin.ford.fsa.ClientPasswordCallback;
import de.pridanex.plugin.ford.fsa.FSAException;
import de.pridanex.plugin.ford.fsa.FSAMerlin;
import de.fernausoft.commons.Utils;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.security.KeyFactory;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.security.interfaces.RSAPrivateKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.KeySpec;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.apache.cxf.endpoint.Client;
import org.apache.cxf.endpoint.Endpoint;
import org.apache.cxf.frontend.ClientProxy;
import org.apache.cxf.ws.security.wss4j.WSS4JOutInterceptor;

public class FSATest {
	private static final String DEALER = "1N730";
	private static final String OUR_CERT = "res_internal/1N730/fsa/DEU1N730-certificate.x509";
	private static final String OUR_KEY = "res_internal/1N730/fsa/DEU1N730-private.key";

	private static final String LocalKeyStoreAlias = "fsa";
	/**
	 * Password set on the private key entry in the in-memory key store.
	 */
	static final char[] LocalKeyPassword = { 'c', 'h', 'a', 'n', 'g', 'e', 'i', 't' };

	private FSAService_Service service;
	private FSAService fsaPort;
	/**
	 * Static and replaced on every buildClientWithDefaults call, so it always refers to the most
	 * recently built client.
	 */
	private static CXFClientContext cxfClientContext = null;

	public static void main(final String[] args) {
		new FSATest();
	}

	public FSATest() {
		final String vin = "WF0UXXWPGUHG56998";

		try {
			final FSAService service = this.getFSAPort();

			// Only IN and OUT chain events are handled. The file name combines direction and
			// phase: for example, an outgoing raw event goes to fsa_request_raw_trace.xml under
			// the logs directory for the dealer, and every event of that kind reuses the same
			// name.
			cxfClientContext.setWSLoggingHandler(evt -> {
				if (evt.getChain() == WSLoggingEvent.Chain.IN || evt.getChain() == WSLoggingEvent.Chain.OUT) {
					System.out.println("Chain: " + evt.getChain());
					System.out.println("Phase: " + evt.getLogPhase());
					if (evt.isException()) {
						System.err.println("Transportfehler: " + evt.getException());
					} else {
						final File dir = new File("logs/" + DEALER);
						dir.mkdirs();
						final String prefix = evt.getChain() == WSLoggingEvent.Chain.OUT ? "request" : "response";
						// Every phase other than RAW is labelled decrypted.
						final String mid = evt.getLogPhase() == WSLoggingEvent.LogPhase.RAW ? "raw" : "decrypted";

						final File requestTrace = new File(dir, "fsa_" + prefix + "_" + mid + "_trace.xml");
						try {
							Utils.writeStringToFile(requestTrace, evt.getLog(), "UTF-8");
						} catch (final IOException e) {
							System.err.println(e.getLocalizedMessage());
						}
					}
				}
			});

			// The request passes through the signing interceptor added in getFSAPort; an unknown
			// vehicle comes back as VehicleNotFoundException.
			final FSAArray array = service.list(vin);
			final List<FSA> fsas = array.getValue();
			System.out.println(fsas.size());
		} catch (final FSAException | VehicleNotFoundException e) {
			e.printStackTrace();
		}
	}

	private FSAService_Service getService() {
		// Created once per FSATest instance and reused afterwards.
		if (this.service == null) {
			this.service = new FSAService_Service();
		}
		return this.service;
	}

	/**
	 * bildet das Portobjekt {@link FSAService} basierend auf dem {@link FSAService_Service}.
	 *
	 *
	 * @return das {@link FSAService}
	 * @throws FSAException
	 */
	private FSAService getFSAPort() throws FSAException {
		// Interceptor and key store setup happen only on the first call; later calls return the
		// cached port.
		if (this.fsaPort == null) {
			this.fsaPort = this.getService().getFSAServicePort();
			final Client client = buildClientWithDefaults(this.fsaPort);
			final Endpoint cxfEndpoint = client.getEndpoint();

			final Map<String, Object> outProps = new HashMap<>();
			// The interceptor signs each outgoing message with the key under the alias, references
			// the certificate directly in the security header, and asks ClientPasswordCallback for
			// the key password.
			outProps.put("action", "Signature");
			outProps.put("user", LocalKeyStoreAlias);
			outProps.put("signatureKeyIdentifier", "DirectReference");
			outProps.put("passwordCallbackClass", ClientPasswordCallback.class.getName());

			try {
				// The key store is handed to FSAMerlin statically, so it has to be in place before
				// the first signed request makes WSS4J use that crypto class.
				FSAMerlin.setMemoryKeyStore(this.getOwnKeyStore());
			} catch (KeyStoreException | NoSuchAlgorithmException | CertificateException | InvalidKeySpecException
					| IOException e) {
				throw new FSAException("Fehler beim beziehen des Keystors", e);
			}

			final Properties sigProps = new Properties();
			sigProps.put("org.apache.ws.security.crypto.provider", FSAMerlin.class.getName());
			// signaturePropRefId names the map key under which the Properties object is stored, so
			// WSS4J reads the crypto settings from memory rather than from a properties file.
			outProps.put("signaturePropRefId", "cryptoProperties");
			outProps.put("cryptoProperties", sigProps);

			final WSS4JOutInterceptor wssOut = new WSS4JOutInterceptor(outProps);
			cxfEndpoint.getOutInterceptors().add(wssOut);
		}
		return this.fsaPort;
	}

	/**
	 * Erstellt den in der CXF API beschriebenen {@link Client} zum Port und legt dazu
	 * den {@link CXFClientContext} an.
	 *
	 * @param port
	 * @return buildClientWithDefaults
	 */
	protected static Client buildClientWithDefaults(final Object port) {
		// Gets the CXF client behind the generated port proxy; the new context wraps it so that
		// logging handlers can be attached later.
		final Client client = ClientProxy.getClient(port);
		cxfClientContext = new CXFClientContext(client);
		return client;
	}

	/**
	 *
	 * Erstellt den eigenen KeyStore aus privatem Schlüssel und Zertifikat.
	 *
	 * @return own KeyStore
	 * @throws KeyStoreException
	 * @throws NoSuchAlgorithmException
	 * @throws CertificateException
	 * @throws FileNotFoundException
	 * @throws IOException
	 * @throws InvalidKeySpecException
	 */
	public KeyStore getOwnKeyStore() throws KeyStoreException, NoSuchAlgorithmException, CertificateException,
			FileNotFoundException, IOException, InvalidKeySpecException {
		final String certificateDealerNumber = DEALER;
		if (certificateDealerNumber == null) {
			throw new IOException("Die Konfiguration der Zertifikats-Dealer-Nummer wurde noch nicht durchgeführt!");
		}

		KeyStore keystore = null;

		if (keystore == null) {
			final File privKeyFile = new File(OUR_KEY);
			final BufferedInputStream bis = new BufferedInputStream(new FileInputStream(privKeyFile));

			// The buffer is sized from the file length, so the file is read as raw DER-encoded
			// PKCS#8 bytes with no text armour.
			final byte[] privKeyBytes = new byte[(int) privKeyFile.length()];
			bis.read(privKeyBytes);
			bis.close();

			// Decoded as RSA; a key of another algorithm or encoding fails with
			// InvalidKeySpecException.
			final KeyFactory keyFactory = KeyFactory.getInstance("RSA");
			final KeySpec ks = new PKCS8EncodedKeySpec(privKeyBytes);
			final RSAPrivateKey privKey = (RSAPrivateKey) keyFactory.generatePrivate(ks);

			final File certFile = new File(OUR_CERT);
			final FileInputStream fis = new FileInputStream(certFile);
			final CertificateFactory cf = CertificateFactory.getInstance("X.509");
			// Only the first certificate in the file is used; a file with none ends in a
			// RuntimeException that names the file.
			final Collection<?> c = cf.generateCertificates(fis);
			final Iterator<?> i = c.iterator();
			Certificate cert = null;
			if (i.hasNext()) {
				cert = (X509Certificate) i.next();
			} else {
				throw new RuntimeException(certFile.getAbsolutePath() + " enthielt kein Zertifikat");
			}
			// A new key store of the platform default type is created in memory, and loading it
			// from a null stream leaves it empty.
			keystore = KeyStore.getInstance(KeyStore.getDefaultType());
			keystore.load(null, "".toCharArray());
			// The key is stored under the same alias that the WSS4J user property names, with a
			// chain of just this one certificate.
			keystore.setKeyEntry(LocalKeyStoreAlias, privKey, LocalKeyPassword, new Certificate[] { cert });
		}
		return keystore;
	}
}
