/*
 * Reads repair order XML samples with JAXB, either the bare repair order document or a transport
 * envelope holding one, and prints or re-marshals the result so the generated models can be
 * inspected. Each method builds its own JAXBContext from an ObjectFactory, so the methods share no
 * state and can run in any order; main runs only loadTest. The repair order methods unwrap a
 * JAXBElement when reading, while the envelope is read directly as a PutMessage. mixedTest joins
 * the two by putting a separately read repair order into an envelope.
 */
package de.pridanex.plugin.ford.test.ows;

import com.melbevan.ows.pro.ford.warrantyclaim.extended.repairorder.v1_0.ObjectFactory;
import com.melbevan.ows.pro.org.starstandard.star._5.ProcessRepairOrderType;
import com.melbevan.ows.pro.org.starstandards.webservices._2005._10.transport.update.PutMessage;

import de.pridanex.plugin.ford.XMLUtils;
import de.pridanex.plugin.ford.ecat.XMLEngineException;
import de.pridanex.plugin.ford.fordstar.ows.OWSException;
import de.fernausoft.commons.Utils;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.io.StringReader;
import java.io.StringWriter;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;
import javax.xml.namespace.QName;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;

import org.w3c.dom.DOMException;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 *-----------------------------------------------------------------------------
 * "PridaNex" - FORD OWS Modul
 * -----------------------------------------------------------------------------
 * Untersuchung der JAXB-Modelle des extended ProcessRepairOrder
 * -----------------------------------------------------------------------------
 */
public class ProcessRepairOrderJAXBTest {

	/**
	 * main entry point
	 *
	 * @param args
	 * 	Argumente auf der Kommandozeile
	 *
	 * @throws Exception
	 * 	Fehler bei der Ausführung
	 */
	public static void main (final String[] args) throws
		Exception {

		// Only loadTest runs here; the relative sample paths used by the other methods resolve
		// against the working directory.
		loadTest();
	}

	/**
	 * Test des RepairOrders (BODONLY)
	 *
	 * @throws Exception
	 * 	Fehler bei der Ausführung des Tests
	 */
	@SuppressWarnings("unchecked")
	private static void processRepairOrderTest () throws
		Exception {

		// The context is built from the extended repair order ObjectFactory, so only types
		// reachable from that factory can be read or written with it.
		final JAXBContext context =
			JAXBContext.newInstance(ObjectFactory.class);
		final Unmarshaller unmarshaller = context.createUnmarshaller();
		final Marshaller marshaller = context.createMarshaller();

		// Indented output changes only the layout of the marshalled XML, not its content.
		marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);

		ProcessRepairOrderType entity = null;
		// The reader decodes the sample as ISO-8859-1, so an encoding named in the file's XML
		// declaration does not change how its bytes become characters.
		InputStreamReader inputStream =
			new InputStreamReader(new FileInputStream("doc/ows/SAMPLES/BODONLY/ProcessRepairOrder.xml"), "ISO8859-1");
		// For this document the unmarshaller returns a JAXBElement wrapper, and getValue takes out
		// the typed repair order; any other result makes the cast throw a ClassCastException.
		entity = ((JAXBElement<ProcessRepairOrderType>) unmarshaller.unmarshal(inputStream)).getValue();

		// The entity has to be wrapped in a new JAXBElement to be marshalled as a root, and the
		// given QName sets the namespace and name of the printed root element.
		marshaller.marshal(
			new JAXBElement<ProcessRepairOrderType>(
				new QName("uri", "local"),
				ProcessRepairOrderType.class,
				entity),
			System.out);
	}

	/**
	 * Test des RepairOrders (BODONLY)
	 *
	 * @throws Exception
	 * 	Fehler bei der Ausführung
	 */
	@SuppressWarnings("unchecked")
	private static void loadTest () throws
		Exception {

		final JAXBContext context =
			JAXBContext.newInstance(
				ObjectFactory.class);
		final Unmarshaller unmarshaller = context.createUnmarshaller();
		final Marshaller marshaller = context.createMarshaller();

		marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);

		ProcessRepairOrderType entity = null;
		InputStreamReader inputStream = null;

		File file = null;
		file = new File("/home/user/Downloads/OWS-20190313-122612.XML");
		// Unlike the samples, this file is decoded as UTF-8.
		inputStream = new InputStreamReader(new FileInputStream(file), "UTF-8");
		// The result is only unmarshalled and nothing is printed, so the method completes exactly
		// when the file parses into a repair order.
		entity = ((JAXBElement<ProcessRepairOrderType>) unmarshaller.unmarshal(inputStream)).getValue();
		inputStream.close();

	}

	/**
	 * Testen, ob die den DMS export reladen kann
	 *
	 * @throws Exception
	 * 	Fehler beim Execute
	 */
	@SuppressWarnings("unchecked")
	private static void processRepairOrderTestDMSExport () throws
		Exception {

		final JAXBContext context =
			JAXBContext.newInstance(
				ObjectFactory.class);
		final Unmarshaller unmarshaller = context.createUnmarshaller();
		final Marshaller marshaller = context.createMarshaller();

		marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);

		ProcessRepairOrderType entity = null;
		StringReader repairOrderReader = null;
		String receiver = null;

		File file = null;
		file = new File("/home/user/Downloads/OWS-20190313-122612.XML");
		// The content is trimmed first so leading whitespace cannot hide an existing declaration:
		// ' <?xml version="1.0"?>...' is found after trimming and left alone, while
		// '<ProcessRepairOrder ...>' gets a UTF-8 declaration put in front.
		String content = Utils.readFileContentAsString(file, "UTF-8");
		content = content.trim();
		if (!content.startsWith("<?xml version=")) {
			content = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n" + content;
		}
		repairOrderReader = new StringReader(content);

		entity = ((JAXBElement<ProcessRepairOrderType>) unmarshaller.unmarshal(repairOrderReader)).getValue();

		final StringWriter writer = new StringWriter();
		// The root gets the real namespace and element name, so the printed root is
		// ProcessRepairOrder in that namespace.
		final JAXBElement<ProcessRepairOrderType> wrappedElement =
			new JAXBElement<>(new QName("http://www.starstandard.org/STAR/5",
				"ProcessRepairOrder"),
				ProcessRepairOrderType.class, entity);
		marshaller.marshal(wrappedElement, writer);
		final byte[] buf = writer.toString().getBytes();
		System.out.println("Ex folgt das XML:");
		System.out.println(new String(buf));

		// XPath runs on the trimmed and possibly prefixed text, not on the re-marshalled XML,
		// encoded as UTF-8 to match the declaration that was checked or added.
		InputSource is = new InputSource(new ByteArrayInputStream(content.getBytes("UTF-8")));
		is.setEncoding("UTF-8");
		// Expression, DOM and engine errors are all wrapped in one OWSException about the dealer
		// ID, so this step surfaces a single failure type.
		try {
			@SuppressWarnings("deprecation")
			final Node node = (Node) XMLUtils.executeXPath(is, "/ProcessRepairOrder/ApplicationArea/Sender"
				+ "/DealerNumberID",
			XPathConstants.NODE);
			receiver = node.getTextContent();
		} catch (final XPathExpressionException | DOMException | XMLEngineException e) {
			throw new OWSException("Konnte die DealerID nicht extrahieren", e);
		}

		is = new InputSource(new ByteArrayInputStream(content.getBytes("UTF-8")));
		// The InputSource was rebuilt just above because the first query has already read its byte
		// stream to the end.
		is.setEncoding("UTF-8");
		// The node-set query returns every DocumentID on the path and each one is printed; an
		// empty set prints nothing.
		@SuppressWarnings("deprecation")
		final NodeList list = (NodeList) XMLUtils.executeXPath(is, "/ProcessRepairOrder/ProcessRepairOrderDataArea/RepairOrder/RepairOrderHeader" +
			"/DocumentIdentificationGroup/DocumentIdentification/DocumentID", XPathConstants.NODESET);
		for (int i = 0; i < list.getLength(); i++) {
			final Node item = list.item(i);
			System.out.println(item.getTextContent());
		}

		// The sender's dealer number is printed last, after the document IDs.
		System.out.println(receiver);
	}

	/**
	 * Test des Transport Kuverts (BODONLY)
	 *
	 * @throws Exception
	 * 	Fehler bei der Ausführung
	 */
	@SuppressWarnings("unchecked")
	private static void transportTest () throws
		Exception {

		// This context comes from the transport envelope's ObjectFactory, a different package from
		// the repair order one.
		final JAXBContext context =
			JAXBContext.newInstance(
				com.melbevan.ows.pro.org.starstandards.webservices._2005._10.transport.update
					.ObjectFactory.class);
		final Unmarshaller unmarshaller = context.createUnmarshaller();
		final Marshaller marshaller = context.createMarshaller();

		marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);

		PutMessage entity = null;
		InputStreamReader inputStream =
			new InputStreamReader(new FileInputStream("doc/ows/SAMPLES/BODONLY/ProcessRepairOrder2.xml"), "ISO8859-1");
		// PutMessage is cast directly, without a JAXBElement, so the envelope's root maps straight
		// to that class.
		entity = (PutMessage) unmarshaller.unmarshal(inputStream);

		marshaller.marshal(entity, System.out);
	}

	/**
	 * Test des gesamten Kuverts
	 *
	 * @throws Exception
	 * 	Fehler bei der Ausführung
	 */
	@SuppressWarnings("unchecked")
	private static void mixedTest () throws
		Exception {

		final JAXBContext extendesRepairOrderJAXBContext =
			JAXBContext.newInstance(
				ObjectFactory.class);
		// Two contexts are needed because the repair order and the envelope are bound in separate
		// packages; only the transport side is marshalled.
		final JAXBContext transportContext =
			JAXBContext.newInstance(
				com.melbevan.ows.pro.org.starstandards.webservices._2005._10.transport.update
					.ObjectFactory.class);
		final Unmarshaller extendedRepairOrderUnmarshaller = extendesRepairOrderJAXBContext.createUnmarshaller();
		final Unmarshaller transportUnmarshaller = transportContext.createUnmarshaller();
		final Marshaller transportMarshaller = transportContext.createMarshaller();

		transportMarshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);

		InputStreamReader inputStream =
			new InputStreamReader(new FileInputStream("doc/ows/SAMPLES/BODONLY/ProcessRepairOrder.xml"), "ISO8859-1");

		ProcessRepairOrderType processRepairOrder =
			((JAXBElement<ProcessRepairOrderType>) extendedRepairOrderUnmarshaller.unmarshal(inputStream)).getValue();

		InputStreamReader inputStream2 =
			new InputStreamReader(new FileInputStream("doc/ows/SAMPLES/BODONLY/ProcessRepairOrder2.xml"), "ISO8859-1");

		PutMessage putMessage = (PutMessage) transportUnmarshaller.unmarshal(inputStream2);

		// The repair order from the first file replaces whatever repair order the envelope's first
		// content entry held; get(0) throws IndexOutOfBoundsException if the envelope has no
		// content entries.
		putMessage.getPayload().getContent().get(0).setProcessRepairOrder(processRepairOrder);

		// The combined envelope is printed with the transport marshaller, so that marshaller must
		// be able to bind the repair order type the envelope now contains.
		transportMarshaller.marshal(putMessage, System.out);

	}
}
