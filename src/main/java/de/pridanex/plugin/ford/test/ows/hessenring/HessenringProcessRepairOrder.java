/*
 * Sends one repair order, read from a local XML file, to the ProcessRepairOrder web service
 * through an Apache CXF client and records the SOAP traffic. main unmarshals the order and wraps
 * it in a content element inside a payload. It then calls getProcessPort, which builds the service
 * from a WSDL chosen by testLive, configures the CXF client and stores it in the static client
 * field. The manifest sent with the payload points back at that same content object. After the
 * call, whether it succeeds or throws, the logs held by outputLogger and inputLogger are written
 * under logs/<DEALER>.
 */
package de.pridanex.plugin.ford.test.ows.hessenring;

import com.melbevan.ows.pro.org.starstandard.star._5.ProcessRepairOrderType;
import com.melbevan.ows.pro.org.starstandards.webservices._2005._10.transport.update.Manifest;
import com.melbevan.ows.pro.org.starstandards.webservices._2005._10.transport.update.ObjectFactory;
import com.melbevan.ows.pro.org.starstandards.webservices._2005._10.transport.update.PayloadManifest;
import com.melbevan.ows.pro.org.starstandards.webservices._2005._10.transport.update.ProcessRepairOrderContent;
import com.melbevan.ows.pro.org.starstandards.webservices._2005._10.transport.update.ProcessRepairOrderPayload;
import com.melbevan.ows.pro.org.starstandards.webservices._2005._10.transport.update.PutMessage;
import com.melbevan.ows.pro.org.starstandards.webservices._2005._10.transport.update.bindings.ProcessRepairOrderWebService;
import com.melbevan.ows.pro.org.starstandards.webservices._2005._10.transport.update.bindings.StarTransportPortTypes;

import de.pridanex.plugin.ford.test.AbstractFordstarTestClass;
import de.pridanex.plugin.ford.test.vmi.RemovePayloadManifestHeaderInterceptor;
import de.fernausoft.commons.Utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.URL;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.spec.InvalidKeySpecException;
import java.util.Map;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;
import javax.xml.soap.SOAPException;
import javax.xml.ws.BindingProvider;

import org.apache.cxf.configuration.jsse.TLSClientParameters;
import org.apache.cxf.endpoint.Client;
import org.apache.cxf.frontend.ClientProxy;
import org.apache.cxf.transport.http.HTTPConduit;

public class HessenringProcessRepairOrder extends AbstractFordstarTestClass {

	private static final String DEALER = "1N730";
	/**
	 * These three paths are read only when testLive is true, where they are passed to
	 * installWSSecurityPolicy.
	 */
	private static final String OUR_CERT = "res_internal/1N730/DEU1N730.b2d.ford.com.p7b";
	private static final String OUR_KEY = "res_internal/1N730/DEU1N730.p8b";

	private static final String OUR_TRUSTSTORE = "res/fordstar/b2dgw.ford.com.p7b";

	/**
	 * Target URN handed to createMaps to build the addressing properties placed in the port's
	 * request context.
	 */
	private static final String ADRESSING_TO = "urn:ford/star/services/v1/ClaimRepairOrder";

	private static Client client = null;
	/**
	 * Shared JAXB factory for the transport wrapper types: the put message, the payload and the
	 * content.
	 */
	private static ObjectFactory transportFactory = new ObjectFactory();

	private static StarTransportPortTypes getProcessPort()
			throws KeyStoreException, NoSuchAlgorithmException,
			CertificateException, FileNotFoundException,
			InvalidKeySpecException, IOException, SOAPException,
			KeyManagementException, InterruptedException {

		URL wsdlLocation = null;

		// testLive selects the _Policy variant of the WSDL, and the plain one otherwise; the same
		// flag decides further down whether security is installed.
		if (testLive) {
			wsdlLocation = new URL(
					"file:res/fordstar/ows/STAR/Rev5.2.4/WSDL/Templates/ProcessRepairOrder_Policy.wsdl");
		} else {
			wsdlLocation = new URL(
					"file:res/fordstar/ows/STAR/Rev5.2.4/WSDL/Templates/ProcessRepairOrder.wsdl");
		}

		ProcessRepairOrderWebService service = new ProcessRepairOrderWebService(
				wsdlLocation);

		StarTransportPortTypes port = service
				.getProcessRepairOrderStarTransport();

		// The CXF client behind the proxy is kept in the static field, and the rest of the setup
		// goes through it or through the port's request context.
		client = ClientProxy.getClient(port);

		// PayloadManifest-Header aus eingehenden Antworten entfernen
		client.getInInterceptors().add(
				new RemovePayloadManifestHeaderInterceptor());

		HTTPConduit http = (HTTPConduit) client.getConduit();
		// A fresh TLSClientParameters replaces whatever the conduit had, so only the trust
		// managers from the base class are set on it.
		TLSClientParameters tlsParams = new TLSClientParameters();
		tlsParams.setTrustManagers(trustManagers);

		http.setTlsClientParameters(tlsParams);

		enableDebuglog(client, testLive);
		enableLog(client);

		if (testLive) {
			installWSSecurityPolicy((BindingProvider) port, OUR_KEY, OUR_CERT,
					OUR_TRUSTSTORE);
			installOwnTruststore();
		}

		appendSiteCodeHeader(client, DEALER);

		BindingProvider bp = (BindingProvider) port;
		Map<String, Object> requestContext = bp.getRequestContext();

		// CXF reads outgoing WS-Addressing properties under this request-context key; the value is
		// whatever createMaps builds from ADRESSING_TO.
		requestContext.put("javax.xml.ws.addressing.context",
				createMaps(ADRESSING_TO));

		return port;
	}

	public static void main(String[] args) throws Exception {

		// SETTINGS
		System.setProperty("org.apache.cxf.Logger",
				"org.apache.cxf.common.logging.Log4jLogger");

		// Must be set before getProcessPort runs, since that method reads the flag to pick the
		// WSDL and to decide on security setup.
		testLive = true;

		// SETTINGS END

		JAXBContext context = JAXBContext
				.newInstance(com.melbevan.ows.pro.ford.warrantyclaim.extended.repairorder.v1_0.ObjectFactory.class);

		Unmarshaller dmsUnmarshaller = context.createUnmarshaller();
		Marshaller dmsMarshaller = context.createMarshaller();
		dmsMarshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT,
				Boolean.TRUE);
		File file = new File("res_internal/" + DEALER, "ProcessRepairOrder.xml");

		FileInputStream is = new FileInputStream(file);
		// Only the JAXBElement part of this cast is checked at runtime; if the wrapped value is
		// not a ProcessRepairOrderType, the ClassCastException appears at getValue below.
		JAXBElement<ProcessRepairOrderType> claimInstance = (JAXBElement<ProcessRepairOrderType>) dmsUnmarshaller
				.unmarshal(is);
		is.close();
		ProcessRepairOrderType processRepairOrder = claimInstance.getValue();

		PutMessage putMessage = transportFactory.createPutMessage();

		ProcessRepairOrderPayload payload = transportFactory
				.createProcessRepairOrderPayload();

		ProcessRepairOrderContent content = transportFactory
				.createProcessRepairOrderContent();

		// manifest.setContentID later receives this same content object, so the manifest entry
		// refers to the content carrying this id.
		String contentId = "Content0";
		content.setId(contentId);

		payload.getContent().add(content);
		putMessage.setPayload(payload);

		content.setProcessRepairOrder(processRepairOrder);

		StarTransportPortTypes port = getProcessPort();

		// Built after the port is ready; its single entry names the namespace, element name and
		// version of the one content item and is sent alongside the payload.
		PayloadManifest payloadManifest = new PayloadManifest();

		Manifest manifest = new Manifest();
		payloadManifest.getManifest().add(manifest);

		manifest.setContentID(content);
		manifest.setNamespaceURI("http://www.starstandard.org/STAR/5");
		manifest.setElement("ProcessRepairOrder");
		manifest.setVersion("5.2.4");

		// The finally block writes the traces whether putMessage returns or throws; an exception
		// still propagates out of main afterwards.
		try {
			port.putMessage(payload, payloadManifest);
		} finally {

			String outputLog = outputLogger.getLog();
			String inputLog = inputLogger.getLog();

			// A null log is replaced by "<empty/>" so each trace file receives an XML element
			// instead of nothing.
			if (outputLog == null) {
				outputLog = "<empty/>";
			}
			if (inputLog == null) {
				inputLog = "<empty/>";
			}

			File dir = new File("logs/" + DEALER);
			dir.mkdirs();
			File requestTrace = new File(dir, "ows_pro_request_trace.xml");
			File resposneTrace = new File(dir, "ows_pro_response_trace.xml");

			Utils.writeStringToFile(requestTrace, outputLog, "UTF-8");
			Utils.writeStringToFile(resposneTrace, inputLog, "UTF-8");

		}
	}
}
