/*
 * Answers generic server requests for OWS data. genericMessageReceived dispatches on the request's
 * method name; its only supported method, convertToAMSFormat, takes a file name, resolves it
 * inside the DMS temp directory from the plugin context and parses the file's STAR
 * ProcessRepairOrder XML with JAXB. It then writes the XML back into the same file as a formatted
 * fragment with the prefixes from MyNamespaceMapper.
 */
package de.pridanex.plugin.ford.fordstar.ows;

import com.melbevan.ows.pro.ford.warrantyclaim.extended.repairorder.v1_0.ObjectFactory;
import com.melbevan.ows.pro.org.starstandard.star._5.ProcessRepairOrderType;

import de.pridanex.api.GenericServerMessageReceiver;
import de.pridanex.api.client.ClientSession;
import de.pridanex.api.client.LoginSession;
import de.pridanex.api.plugin.PluginContext;
import de.fernausoft.commons.Utils;
import de.kfz3000plus.shared.ErrorCode;
import de.kfz3000plus.shared.communication.generic.GenericException;
import de.kfz3000plus.shared.communication.generic.GenericRequest;
import de.kfz3000plus.shared.communication.generic.GenericResponse;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.StringReader;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;
import javax.xml.namespace.QName;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamException;

import org.apache.log4j.Logger;
import org.json.JSONObject;

public class GenericOWSMessageReceiver implements GenericServerMessageReceiver {
    private static Logger logger = Logger.getLogger(GenericOWSMessageReceiver.class);
    
    /**
     * Method name a client must send in the generic request to reach convertToAMSFormat.
     */
    private static final String METHOD_CONVERT_TO_AMS_FORMAT = "convertToAMSFormat";

    private PluginContext pluginContext;
    private OWSContext owsContext;
    
    public GenericOWSMessageReceiver(PluginContext pluginContext, OWSContext owsContext) {
        super();
        this.pluginContext = pluginContext;
        this.owsContext = owsContext;
    }

    @Override
    public GenericResponse genericMessageReceived(GenericRequest request, ClientSession cls,
        LoginSession login) throws GenericException {
        // A string switch throws NullPointerException on a null method name, so a null never
        // reaches the default branch.
        switch (request.getMethod()) {
        case METHOD_CONVERT_TO_AMS_FORMAT:
            return convertToAMSFormat(request, cls, login);
        default:
            // Any other name is rejected with NO_SUCH_METHOD, and the message names the method
            // that was requested.
            throw new GenericException(ErrorCode.NO_SUCH_METHOD, "Die angegebene Methode '" 
                                                                 + request.getMethod() 
                                                                 + "' konnte nicht gefunden werden");
        }
    }

    /*
     * Private Methoden handlen die Generische Methode.
     */
    
    /**
     * <p>Wandelt die OWS-Daten der angegebenen Datei im Temp-Verzeichnis in das AMS-Format um.</p>
     * @param request
     * @param cls
     * @param login
     * @return
     * @throws GenericException
     */
    private GenericResponse convertToAMSFormat(GenericRequest request, ClientSession cls, LoginSession login)
        throws GenericException {
        // Checks the "name" parameter that params.getString reads below.
        request.requireParameterNonNull("name");
        
        JSONObject params = request.getParams();
        // The name is resolved relative to the temp directory, so it can still contain separators
        // or ".." that point elsewhere; the check below catches this.
        File file = new File(pluginContext.getServerContext().getPathToDMSTmpDir(), params.getString("name"));
        File tmpDir = new File(pluginContext.getServerContext().getPathToDMSTmpDir(), "");
        boolean insideTmpDir;
        try {
            // Canonical paths resolve ".." and symbolic links, and Path.startsWith compares whole
            // path elements. A name of "../x" therefore gives false, and a sibling directory such
            // as "dmsX" next to "dms" is not counted as inside.
            insideTmpDir = file.getCanonicalFile().toPath().startsWith(tmpDir.getCanonicalFile().toPath());
        } catch (IOException e) {
            throw new GenericException("Die angegebene Datei '" 
                                       + file.getAbsolutePath() 
                                       + "' konnte nicht gelesen werden", e);
        }
        // A file outside the directory and an unreadable file get the same message, so the caller
        // cannot tell which check failed.
        if (!insideTmpDir || !file.canRead()) {
            throw new GenericException("Die angegebene Datei '" 
                                       + file.getAbsolutePath() 
                                       + "' konnte nicht gelesen werden");
        }
        
        // Umwandlung in das AMS-Format, erneut speichern
        if (login != null) {
            // login may be null, so the user name is logged only when a session is present.
            logger.info("Umwandlung von OWS Daten in das AMS-Format durch den User " + login.getUser().getName());
        } else {
            logger.info("Umwandlung von OWS Daten in das AMS-Format");
        }
        try {
            JAXBContext context = JAXBContext.newInstance(ObjectFactory.class);
            Unmarshaller dmsUnmarshaller = context.createUnmarshaller();
            Marshaller dmsMarshaller = context.createMarshaller();
            dmsMarshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
            // JAXB_FRAGMENT leaves out the XML declaration in the rewritten file.
            dmsMarshaller.setProperty(Marshaller.JAXB_FRAGMENT, Boolean.TRUE);
            // This property key belongs to the JAXB runtime in the build (jaxb-runtime). It sets
            // the prefixes through MyNamespaceMapper.
            dmsMarshaller.setProperty("com.sun.xml.bind.namespacePrefixMapper", new MyNamespaceMapper());
            // Entferne einen eventuellen <STAR_interface_request>-Rahmen.
            String xml = Utils.readFileContentAsString(file);
            // Trimming first keeps leading or trailing whitespace from hiding the wrapper tags.
            xml = xml.trim();
            if (xml.startsWith("<STAR_interface_request>")) {
                // 24 is the length of "<STAR_interface_request>". Only this exact tag is removed,
                // and a tag with attributes stays.
                xml = xml.substring(24);
            }
            if (xml.endsWith("</STAR_interface_request>")) {
                // 25 is the length of the closing tag. For example,
                // "<STAR_interface_request><a/></STAR_interface_request>" becomes "<a/>".
                xml = xml.substring(0, xml.length() - 25);
            }
            xml = xml.trim();
            // Parser ohne DTDs und externe Entitäten
            XMLInputFactory xmlInputFactory = XMLInputFactory.newInstance();
            // DTD support and external entities are turned off before the reader is created.
            xmlInputFactory.setProperty(XMLInputFactory.SUPPORT_DTD, Boolean.FALSE);
            xmlInputFactory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, Boolean.FALSE);
            // Überführe die Zeichenkette in ein Objekt.
            ProcessRepairOrderType processRepairOrder = 
                (ProcessRepairOrderType) ((JAXBElement<?>) dmsUnmarshaller.unmarshal(
                    xmlInputFactory.createXMLStreamReader(new StringReader(xml)))).getValue();
            // Schreibe den AMS-Bereich
            try (FileWriter out = new FileWriter(file)) {
                // The FileWriter empties the file only after unmarshalling has succeeded, so a
                // parse error leaves the original content. The QName supplies the "star" prefix
                // for the root element.
                dmsMarshaller.marshal(new JAXBElement<ProcessRepairOrderType>(new QName("http://www.starstandard.org/STAR/5", 
                                                                                        "ProcessRepairOrder",
                                                                                        "star"),
                                                                                        ProcessRepairOrderType.class,
                                                                                        processRepairOrder),
                                                                                        out);
            }
        } catch (JAXBException | IOException | XMLStreamException e) {
            // JAXB, I/O and stream errors all reach the caller as a single GenericException, with
            // the cause kept.
            logger.error("Fehler beim Konvertieren der OWS-Daten", e);
            throw new GenericException("Fehler beim Konvertieren der OWS-Daten", e);
        }
        
        // The result is the rewritten file itself, so the response carries no data.
        return GenericResponse.EMPTY_RESPONSE;
    }
}
