/*
 * Loads the RepairOrder XSD and attaches it to the unmarshaller, so reading a repair-order XML
 * file is validated against the schema. With no event handler set, a validation error makes
 * unmarshal throw. On success it prints the sender's system version from the application area.
 */
package de.pridanex.plugin.ford.test;

import com.melbevan.ows.pro.ford.warrantyclaim.extended.repairorder.v1_0.ObjectFactory;
import com.melbevan.ows.pro.org.starstandard.star._5.ProcessRepairOrderType;

import java.io.File;
import java.io.FileInputStream;
import java.net.URL;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;
import javax.xml.validation.Schema;
import javax.xml.validation.SchemaFactory;

public class SchemaValidationTest {

    public static void main(String[] args) throws Exception {

        SchemaFactory sf = SchemaFactory.newInstance("http://www.w3.org/2001/XMLSchema");
        // A relative file URL resolves against the working directory; schema imports inside the
        // XSD resolve relative to this location.
        Schema schema = sf.newSchema(new URL("file:res/fordstar/ows/BODs/RepairOrder.xsd"));

        JAXBContext context = JAXBContext.newInstance(ObjectFactory.class);

        Unmarshaller dmsUnmarshaller = context.createUnmarshaller();

        // Must be set before unmarshal for validation to apply to the parse.
        dmsUnmarshaller.setSchema(schema);

        Marshaller dmsMarshaller = context.createMarshaller();

        dmsMarshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
        File file = new File("/home/user/Downloads/dealer/OWS-20190617-121911.XML");
        FileInputStream is = new FileInputStream(file);
        ProcessRepairOrderType processRepairOrder = ((JAXBElement<ProcessRepairOrderType>) dmsUnmarshaller.unmarshal(is)).getValue();
        is.close();

        // Throws NullPointerException if the document has no ApplicationArea or Sender.
        System.out.println(processRepairOrder.getApplicationArea().getSender().getSystemVersion());

    }

}
