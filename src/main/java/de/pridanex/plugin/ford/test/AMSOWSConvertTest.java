/*
 * Reads a repair-order XML file and strips an outer STAR_interface_request wrapper. It unmarshals
 * the inner document into ProcessRepairOrderType and marshals it again as a formatted fragment,
 * with star and ows prefixes supplied by MyNamespaceMapper. The result is printed wrapped in the
 * same element, with an XML declaration added by hand.
 */
package de.pridanex.plugin.ford.test;

import com.melbevan.ows.pro.ford.warrantyclaim.extended.repairorder.v1_0.ObjectFactory;
import com.melbevan.ows.pro.org.starstandard.star._5.ProcessRepairOrderType;

import java.io.File;
import java.io.StringReader;
import java.io.StringWriter;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;
import javax.xml.namespace.QName;

public class AMSOWSConvertTest {

    public static void main(String[] args) throws Exception {
        JAXBContext context = JAXBContext.newInstance(ObjectFactory.class);

        Unmarshaller dmsUnmarshaller = context.createUnmarshaller();
        Marshaller dmsMarshaller = context.createMarshaller();
        dmsMarshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
        // JAXB_FRAGMENT suppresses the XML declaration, which is why the final print statement
        // writes one itself.
        dmsMarshaller.setProperty(Marshaller.JAXB_FRAGMENT, Boolean.TRUE);

        dmsMarshaller.setProperty("com.sun.xml.bind.namespacePrefixMapper", new MyNamespaceMapper());

        File file = new File("/home/user/Downloads/OWS_A_1HGJ0_033544.xml");
        String xml = de.fernausoft.commons.Utils.readFileContentAsString(file);

        xml = xml.trim();
        if (xml.startsWith("<STAR_interface_request>")) {
            // 24 is the length of the opening tag "<STAR_interface_request>", so only the inner
            // document is kept.
            xml = xml.substring(24);
        }
        if (xml.endsWith("</STAR_interface_request>")) {
            // 25 is the length of the closing tag "</STAR_interface_request>".
            xml = xml.substring(0, xml.length() - 25);
        }

        // Trims again, because whitespace between the wrapper tags and the inner root would
        // otherwise reach the unmarshaller.
        xml = xml.trim();

        ProcessRepairOrderType processRepairOrder = ((JAXBElement<ProcessRepairOrderType>) dmsUnmarshaller.unmarshal(new StringReader(xml))).getValue();

        StringWriter out = new StringWriter();
        // The value is wrapped again in a JAXBElement named ProcessRepairOrder in the STAR 5
        // namespace with the star prefix, because the marshaller needs a root element name for the
        // type.
        dmsMarshaller.marshal(new JAXBElement<ProcessRepairOrderType>(new QName("http://www.starstandard.org/STAR/5", "ProcessRepairOrder", "star"), ProcessRepairOrderType.class, processRepairOrder), out);

        xml = out.toString();

        System.out.println("<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"yes\"?>\r\n" + "<STAR_interface_request>" + '\n' + xml + "</STAR_interface_request>");
    }

}
