/*
 * Reads a repair order from an XML file, wraps it in a transport payload with a matching manifest,
 * and sends it through a CXF client port for the ProcessRepairOrder service. getProcessPort builds
 * that port and reads the inherited testLive flag to choose the WSDL and decide whether to install
 * WS-Security, so main sets testLive before calling it. Whether the call succeeds or throws, the
 * captured outbound and inbound message logs are then written to files under logs/ followed by the
 * dealer code.
 */
package de.pridanex.plugin.ford.test.ows.schmid;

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

public class SchmidProcessRepairOrder extends AbstractFordstarTestClass {
	
	/**
	 * Sent as the site code header value and used as the name of the log directory.
	 */
	private final static String DEALER = "1U7B0";
	/**
	 * The key, certificate and truststore paths are read only when testLive is true.
	 */
	private final static String OUR_CERT = "res_internal/1U7B0/DEU1U7B0.b2d.ford.com.p7b";
	private final static String OUR_KEY = "res_internal/1U7B0/DEU1U7B0.p8b";
	private final static String OUR_TRUSTSTORE = "res/fordstar/b2dgw.ford.com.p7b";
	private final static String ADRESSING_TO = "urn:ford/star/services/v1/ClaimRepairOrder";

	/**
	 * Holds the CXF client behind the port most recently built by getProcessPort.
	 */
	private static Client client = null;
	/**
	 * Creates the PutMessage, payload and content wrappers in main.
	 */
	private static ObjectFactory transportFactory = new ObjectFactory();

	private static StarTransportPortTypes getProcessPort() throws KeyStoreException, NoSuchAlgorithmException,
			CertificateException, FileNotFoundException, InvalidKeySpecException, IOException, SOAPException, KeyManagementException, InterruptedException {

		// Live mode loads the _Policy variant of the WSDL, otherwise the plain one from the same
		// Rev5.2.4 directory.
		URL wsdlLocation = null;
		if (testLive) {
			wsdlLocation = new URL("file:res/fordstar/ows/STAR/Rev5.2.4/WSDL/Templates/ProcessRepairOrder_Policy.wsdl");
		} else {
			wsdlLocation = new URL("file:res/fordstar/ows/STAR/Rev5.2.4/WSDL/Templates/ProcessRepairOrder.wsdl");
		}
		ProcessRepairOrderWebService service = new ProcessRepairOrderWebService(wsdlLocation);
		StarTransportPortTypes port = service.getProcessRepairOrderStarTransport();
		
		// ClientProxy exposes the CXF client behind the JAX-WS proxy, so interceptors, conduit
		// settings and headers can be attached before the first call.
		client = ClientProxy.getClient(port);
		client.getInInterceptors().add(new RemovePayloadManifestHeaderInterceptor());
		HTTPConduit http = (HTTPConduit) client.getConduit();
		// A new TLSClientParameters replaces any TLS settings the conduit had, so the inherited
		// trustManagers are the only trust source set here.
		TLSClientParameters tlsParams = new TLSClientParameters();
		tlsParams.setTrustManagers(trustManagers);	
		http.setTlsClientParameters(tlsParams);
		
		enableDebuglog(client, testLive);
		enableLog(client);
		
		// WS-Security and the own truststore are set up only in live mode, using the key,
		// certificate and truststore constants above.
		if (testLive) {
			installWSSecurityPolicy((BindingProvider) port, OUR_KEY, OUR_CERT, OUR_TRUSTSTORE);
			installOwnTruststore();
		}
				
		appendSiteCodeHeader(client, DEALER);
		
		@SuppressWarnings("rawtypes")
		Map requestContext = ((BindingProvider)port).getRequestContext();
		// Stores what createMaps returns for ADRESSING_TO under the request context key CXF reads
		// outbound WS-Addressing properties from, so each call through this port carries them.
		requestContext.put("javax.xml.ws.addressing.context", createMaps(ADRESSING_TO));
		
		return port;
	}
		
	public static void main(String[] args) throws Exception {
		System.setProperty("org.apache.cxf.Logger", "org.apache.cxf.common.logging.Log4jLogger");
		
		testLive = false;
		
		JAXBContext context = JAXBContext.newInstance(com.melbevan.ows.pro.ford.warrantyclaim.extended.repairorder.v1_0.ObjectFactory.class);
		Unmarshaller dmsUnmarshaller = context.createUnmarshaller();
		Marshaller dmsMarshaller = context.createMarshaller();
		dmsMarshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
		
		File file = new File("res_internal/1U7B0", "ProcessRepairOrder.xml");
		
		FileInputStream is = new FileInputStream(file);
		// The cast assumes the root element unmarshals to a JAXBElement; a bare object would raise
		// ClassCastException here.
		ProcessRepairOrderType processRepairOrder = ((JAXBElement<ProcessRepairOrderType>) dmsUnmarshaller.unmarshal(is)).getValue();
		is.close();
				
		// neue Anfrage
		PutMessage putMessage = transportFactory.createPutMessage();
		ProcessRepairOrderPayload payload = transportFactory.createProcessRepairOrderPayload();
		ProcessRepairOrderContent content = transportFactory.createProcessRepairOrderContent();
		String contentId = "Content0";
		// The id gives the manifest entry built below a content element to point at.
		content.setId(contentId);
		payload.getContent().add(content);
		putMessage.setPayload(payload);
		
		content.setProcessRepairOrder(processRepairOrder);
		
		StarTransportPortTypes port = getProcessPort();
		
		PayloadManifest payloadManifest = new PayloadManifest();
		
		Manifest manifest = new Manifest();
		payloadManifest.getManifest().add(manifest);
		// setContentID takes the content object itself, tying this manifest entry to the content
		// with id Content0; the namespace, element name and version 5.2.4 describe that content
		// and match the Rev5.2.4 WSDL.
		manifest.setContentID(content);
		manifest.setNamespaceURI("http://www.starstandard.org/STAR/5");
		manifest.setElement("ProcessRepairOrder");
		manifest.setVersion("5.2.4");
		
		
		// The finally block runs on success or failure, so the traces are written even when
		// putMessage throws.
		try{
			port.putMessage(payload, payloadManifest);
		} finally {
			String outputLog = outputLogger.getLog();
			String inputLog = inputLogger.getLog();
			// A null log is replaced with <empty/> so each trace file still holds a well-formed
			// XML document.
			if (outputLog == null) {
				outputLog = "<empty/>";
			}
			if (inputLog == null) {
				inputLog = "<empty/>";
			}
			
			File dir = new File("logs/" + DEALER);
			// mkdirs creates logs/1U7B0 and any missing parents; an existing directory is left
			// unchanged.
			dir.mkdirs();
			File requestTrace = new File(dir, "ows_pro_request_trace.xml");
			File resposneTrace = new File(dir, "ows_pro_response_trace.xml");
			
			Utils.writeStringToFile(requestTrace, outputLog, "UTF-8");
			Utils.writeStringToFile(resposneTrace, inputLog, "UTF-8");
		}
	}
}
