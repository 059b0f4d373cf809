/*
 * Reads a sample sales lead XML file into a SalesLeadType object with JAXB, wraps it again as a
 * SalesLead element in the STAR 5 namespace, and runs it through an XSLT stylesheet to write an
 * HTML file. The same JAXB context serves both the unmarshaller and the JAXBSource, so the
 * transformer sees the element tree that the schema binding produces. All file paths are relative
 * to the working directory.
 */
package de.pridanex.plugin.ford.test;

import com.melbevan.lds.org.starstandard.star._5.SalesLeadType;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.URISyntaxException;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;
import javax.xml.bind.util.JAXBSource;
import javax.xml.namespace.QName;
import javax.xml.stream.XMLStreamException;
import javax.xml.transform.Source;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

public class TestTransform {

	@SuppressWarnings("unchecked")
	public static void main(final String[] args) throws IOException, URISyntaxException,
		TransformerException, JAXBException, XMLStreamException {
		final TransformerFactory factory = TransformerFactory.newInstance();

		final Source xslt = new StreamSource(new File("res/xslt/lds/saleslead.xslt"));
		// The stylesheet is compiled before any input is read, so a missing or invalid stylesheet
		// fails first.
		final Transformer transformer = factory.newTransformer(xslt);

		final File xmlfile = new File("res_internal/transformation_testlead.xml");

		final JAXBContext salesLeadJAXBContext = JAXBContext.newInstance(SalesLeadType.class);
		final Unmarshaller salesLeadTypeUnmarshaller = salesLeadJAXBContext.createUnmarshaller();

		final Marshaller salesLeadTypeMarshaller = salesLeadJAXBContext.createMarshaller();
		salesLeadTypeMarshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);

		final FileInputStream in = new FileInputStream(xmlfile);
		// The cast expects the root element to unmarshal to a JAXBElement wrapping SalesLeadType,
		// and getValue unwraps it.
		final SalesLeadType salesLead = ((JAXBElement<SalesLeadType>)salesLeadTypeUnmarshaller.unmarshal(
			in)).getValue();
		in.close();

		// The unwrapped value is wrapped again because JAXBSource marshals an element, and this
		// QName supplies that element's name and namespace.
		final Source src = new JAXBSource(salesLeadJAXBContext, new JAXBElement<SalesLeadType>(new QName(
			"http://www.starstandard.org/STAR/5", "SalesLead"), SalesLeadType.class, salesLead));

		// The JAXBSource is marshalled as the transformer reads it, and the HTML is streamed
		// straight into the output file.
		transformer.transform(src, new StreamResult(new File("transformation_testlead_output.html")));
	}
}
