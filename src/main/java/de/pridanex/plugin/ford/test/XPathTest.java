/*
 * Runs an XPath query over a saved service response file and prints the text of each DocumentID
 * node it selects. XMLUtils.executeXPath returns an Object, and the result is cast to NodeList
 * because NODESET is requested. Errors are printed rather than rethrown.
 */
package de.pridanex.plugin.ford.test;

import de.pridanex.plugin.ford.XMLUtils;
import de.pridanex.plugin.ford.ecat.XMLEngineException;

import java.io.FileInputStream;
import java.io.FileNotFoundException;

import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;

import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

public class XPathTest {
	public static void main(final String[] args) {
		try {
			final InputSource is = new InputSource(new FileInputStream("/daten/workspaces/pridanex/plugin_ford/logs/1U7H0/ows_rcs_result.xml"));
			// The encoding is set explicitly so the parser does not have to detect it from the
			// byte stream.
			is.setEncoding("UTF-8");
			final NodeList list = (NodeList)XMLUtils.executeXPath(is, "/ShowServiceProcessingAdvisoryPayload"
					+ "/content/ShowServiceProcessingAdvisory"
					+ "/ShowServiceProcessingAdvisoryDataArea/ServiceProcessingAdvisory/ServiceProcessingAdvisoryHeaderExtended"
					+ "/DispositionPaymentsExtended/RepairOrderReconciliation/DocumentID", XPathConstants.NODESET);
			// An empty node set prints nothing.
			for (int i = 0; i < list.getLength(); i++) {
				System.out.println(list.item(i).getTextContent());
			}
		} catch (XPathExpressionException | XMLEngineException | FileNotFoundException e) {
			e.printStackTrace();
		}
	}
}
