/*
 * Builds the small XML replies for login, logout and errors, runs XPath queries on incoming XML,
 * and turns Date values into XML calendar values. One DocumentBuilder and one Transformer are made
 * on first use and then shared. Each response builder makes an empty document with the shared
 * builder, adds a root element and an ErrorCode child, and writes it through the shared
 * transformer into a string with no XML declaration. Every path in this class that reaches the
 * shared builder or transformer holds the class lock, and the synchronized getters re-enter that
 * same lock.
 */
package de.pridanex.plugin.ford;

import de.pridanex.plugin.ford.ecat.XMLEngineException;

import java.io.IOException;
import java.io.StringWriter;
import java.util.Date;
import java.util.GregorianCalendar;

import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeConstants;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.namespace.QName;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.TransformerFactoryConfigurationError;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.Text;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class XMLUtils {

	/**
	 * One instance serves all callers. JAXP builders and transformers must not be used by several
	 * threads at once, so the methods that create or use them are synchronized.
	 */
	private static DocumentBuilder documentBuilder;
	private static Transformer transformer;
	/**
	 * Created lazily without a lock in getxPathFactory; within this class it is only reached
	 * through executeXPath, which holds the class lock.
	 */
	private static XPathFactory xPathFactory;
	/**
	 * Set once when the class loads; if creation fails, the stack trace is printed and the field
	 * stays null.
	 */
	private static DatatypeFactory datatypeFactory;

	static {
		try {
			datatypeFactory = DatatypeFactory.newInstance();
		} catch (DatatypeConfigurationException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Written out by its constant name, so the ErrorCode element holds the text SUCCESS or FAIL.
	 */
	public enum ErrorCode {

		SUCCESS,
		FAIL,

	}

	/**
	 * Entity expansion is off and external entities and external DTD loading are disabled. If the
	 * parser rejects a feature, the ParserConfigurationException is wrapped and the field stays
	 * null, so the next call tries again.
	 */
	public static synchronized DocumentBuilder getDocumentBuilder()
			throws XMLEngineException {
		if (documentBuilder == null) {
			DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
			// no external entities or DTDs when parsing incoming documents
			dbf.setExpandEntityReferences(false);
			try {
				dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
				dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
				dbf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
				documentBuilder = dbf.newDocumentBuilder();
			} catch (ParserConfigurationException e) {
				throw new XMLEngineException(e);
			}
		}
		return documentBuilder;
	}

	/**
	 * Builds an identity transformer, which copies its DOM source unchanged, and turns off the XML
	 * declaration. Any setup failure is wrapped and leaves the field null, so the next call tries
	 * again.
	 */
	public static synchronized Transformer getTransformer() throws XMLEngineException {
		if (transformer == null) {
			TransformerFactory transfac = null;
			try {
				transfac = TransformerFactory.newInstance();
				transformer = transfac.newTransformer();
				transformer.setOutputProperty(
						OutputKeys.OMIT_XML_DECLARATION, "yes");
			} catch (TransformerConfigurationException e) {
				throw new XMLEngineException(e);
			} catch (IllegalArgumentException e) {
				throw new XMLEngineException(e);
			} catch (TransformerFactoryConfigurationError e) {
				throw new XMLEngineException(e);
			}
		}
		return transformer;
	}

	/**
	 * For SUCCESS this yields <DMSLogoutData><ErrorCode>SUCCESS</ErrorCode></DMSLogoutData> as one
	 * string.
	 */
	public static synchronized String createLogoutResponse(ErrorCode errorCode)
			throws XMLEngineException {
		Document doc = getDocumentBuilder().newDocument();

		// root element
		Element root = doc.createElement("DMSLogoutData");
		doc.appendChild(root);

		Element elem = doc.createElement("ErrorCode");
		Text text = doc.createTextNode(errorCode.toString());
		elem.appendChild(text);
		root.appendChild(elem);

		StringWriter writer;
		try {
			writer = new StringWriter();
			StreamResult streamResult = new StreamResult(writer);
			DOMSource domSource = new DOMSource(doc);
			getTransformer().transform(domSource, streamResult);
		} catch (TransformerException e) {
			throw new XMLEngineException(e);
		}
		return writer.toString();
	}

	/**
	 * The root takes the caller's name, gets a version attribute in a namespace bound to the
	 * prefix dms_srv, and always carries FAIL. A root name that is not a legal XML name makes
	 * createElement throw a DOMException.
	 */
	public static synchronized String createGenericErrorResponse(String rootElem)
			throws XMLEngineException {
		Document doc = getDocumentBuilder().newDocument();

		// root element
		Element root = doc.createElement(rootElem);
		Attr dms_srv__version = doc
				.createAttributeNS("http://www.enigma.com/2003/PridaNex",
						"version");
		dms_srv__version.setPrefix("dms_srv");
		dms_srv__version.setValue("DMS_REF_SRV_0.1");
		root.setAttributeNode(dms_srv__version);
		doc.appendChild(root);

		Element elem = doc.createElement("ErrorCode");
		Text text = doc.createTextNode("FAIL");
		elem.appendChild(text);
		root.appendChild(elem);

		StringWriter writer;
		try {
			writer = new StringWriter();
			StreamResult streamResult = new StreamResult(writer);
			DOMSource domSource = new DOMSource(doc);
			getTransformer().transform(domSource, streamResult);
		} catch (TransformerException e) {
			throw new XMLEngineException(e);
		}
		return writer.toString();
	}

	/**
	 * ErrorCode is appended before DMSSessionId, so the reply reads
	 * <DMSLoginData><ErrorCode>…</ErrorCode><DMSSessionId>…</DMSSessionId></DMSLoginData>.
	 */
	public static synchronized String createLoginResponse(ErrorCode errorCode,
			String sessionId) throws XMLEngineException {
		Document doc = getDocumentBuilder().newDocument();

		// root element
		Element root = doc.createElement("DMSLoginData");
		doc.appendChild(root);

		Element elem = doc.createElement("ErrorCode");
		Text text = doc.createTextNode(errorCode.toString());
		elem.appendChild(text);
		root.appendChild(elem);

		elem = doc.createElement("DMSSessionId");
		text = doc.createTextNode(sessionId);
		elem.appendChild(text);
		root.appendChild(elem);

		StringWriter writer;
		try {
			writer = new StringWriter();
			StreamResult streamResult = new StreamResult(writer);
			DOMSource domSource = new DOMSource(doc);
			getTransformer().transform(domSource, streamResult);
		} catch (TransformerException e) {
			throw new XMLEngineException(e);
		}
		return writer.toString();
	}

	public static XPathFactory getxPathFactory() {
		if (xPathFactory == null) {
			xPathFactory = XPathFactory.newInstance();
		}
		return xPathFactory;
	}

	/**
	 * Parses the whole input into a fresh DOM on each call and evaluates the expression against
	 * it. returnType is an XPathConstants name and decides the result's class; for example,
	 * NODESET gives a NodeList. Parse and read errors come wrapped in XMLEngineException, while a
	 * bad expression surfaces as XPathExpressionException.
	 */
	public static synchronized Object executeXPath(InputSource is, String xPathExpression,
			QName returnType) throws XMLEngineException,
			XPathExpressionException {
		Node node = createDOMDocument(is);
		XPath xpath = getxPathFactory().newXPath();
		return xpath.evaluate(xPathExpression, node, returnType);
	}

	public static XMLGregorianCalendar createXMLGregorianCalendar(Date date) {
		return createXMLGregorianCalendar(date, true);
	}

	public static XMLGregorianCalendar createXMLGregorianCalendar(Date date,
			boolean useTimezones) {
		GregorianCalendar cal = new GregorianCalendar();
		cal.setTime(date);
		XMLGregorianCalendar xmlCal = datatypeFactory
				.newXMLGregorianCalendar(cal);
		// Clearing the timezone field drops the offset from the lexical form, so 12:00:00+01:00
		// becomes 12:00:00 with the clock fields unchanged.
		if (!useTimezones) {
			xmlCal.setTimezone(DatatypeConstants.FIELD_UNDEFINED);
		}
		return xmlCal;
	}

	/**
	 * Only reached from executeXPath, which holds the class lock the shared builder needs.
	 */
	private static Document createDOMDocument(InputSource is)
			throws XMLEngineException {
		try {
			return getDocumentBuilder().parse(is);
		} catch (SAXException e) {
			throw new XMLEngineException(e);
		} catch (IOException e) {
			throw new XMLEngineException(e);
		}
	}

}
