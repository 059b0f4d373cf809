/*
 * Builds a login reply by hand with the same ErrorCode and DMSSessionId layout that
 * createLoginResponse produces, plus an extra XMLSub element. It writes the reply out with a
 * declaration and three-space indentation, then reads the ErrorCode text back through
 * XMLUtils.executeXPath. It prints true when that text is SUCCESS, then prints the serialized XML.
 */
package de.pridanex.plugin.ford.ecat;

import de.pridanex.plugin.ford.XMLUtils;

import java.io.ByteArrayInputStream;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.w3c.dom.Text;
import org.xml.sax.InputSource;

public class XMLTest {
	
	public static void main(String[] args) throws ParserConfigurationException, TransformerException, XPathExpressionException, XMLEngineException, UnsupportedEncodingException {
		DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
		DocumentBuilder db = dbf.newDocumentBuilder();
		Document doc = db.newDocument();
		
		//root element
		Element root = doc.createElement("DMSLoginData");
		doc.appendChild(root);
		
		Element errorCode = doc.createElement("ErrorCode");
		Text text = doc.createTextNode("SUCCESS");
		errorCode.appendChild(text);
		root.appendChild(errorCode);
		
		Element dmsSessionId = doc.createElement("DMSSessionId");
		text = doc.createTextNode("abcdefgh32492164");
		dmsSessionId.appendChild(text);
		root.appendChild(dmsSessionId);
		
		Element elem = doc.createElement("XMLSub");
		// The markup in this text node is escaped on output as &lt;muh&gt;…, so XMLSub carries it
		// as text, not as child elements.
		text = doc.createTextNode("<muh><maeh>blubb</maeh><blubb>blah</blubb></muh>");
		elem.appendChild(text);
		root.appendChild(elem);
		
		TransformerFactory transfac = TransformerFactory.newInstance();
		// A factory that does not know the indent-number attribute throws IllegalArgumentException
		// here.
		transfac.setAttribute("indent-number", new Integer(3));
		Transformer trans = transfac.newTransformer();
		// Unlike the shared transformer in XMLUtils, this one keeps the declaration and indents,
		// so the parse below also sees a prolog and whitespace between elements.
		trans.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "no");
		trans.setOutputProperty(OutputKeys.INDENT, "yes");
		StringWriter writer = new StringWriter();
		StreamResult streamResult = new StreamResult(writer);
		DOMSource domSource = new DOMSource(doc);
		trans.transform(domSource, streamResult);
		String xml = writer.toString();
		
		InputSource is = new InputSource(new ByteArrayInputStream(xml.getBytes("UTF-8")));
		is.setEncoding("UTF-8");
		// The text() step selects the text nodes under ErrorCode, here a single node holding
		// SUCCESS. If the count is not one, nothing is printed for the check.
		NodeList xPathResult = (NodeList) XMLUtils.executeXPath(is, "/DMSLoginData/ErrorCode/child::text()", XPathConstants.NODESET);
		if (xPathResult.getLength() == 1) {
			Text textNode = (Text) xPathResult.item(0);
			System.out.println("SUCCESS".equals(textNode.getTextContent()));
		}
		System.out.println(xml);
		
	}

}
