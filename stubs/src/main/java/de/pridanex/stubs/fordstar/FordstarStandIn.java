/*
 * Stand-in for the car maker's Fordstar STAR transport services (STAR 5 PullMessage, PutMessage
 * and ProcessMessage of LDS, VMI and OWS), served with CXF and Jetty on localhost.
 */
package de.pridanex.stubs.fordstar;

import de.pridanex.stubs.StandInSecurity;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import javax.xml.namespace.QName;
import javax.xml.soap.MessageFactory;
import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPMessage;
import javax.xml.stream.XMLStreamException;
import javax.xml.ws.Provider;
import javax.xml.ws.Service;
import javax.xml.ws.ServiceMode;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.WebServiceProvider;

import org.apache.cxf.Bus;
import org.apache.cxf.endpoint.Server;
import org.apache.cxf.helpers.DOMUtils;
import org.apache.cxf.jaxws.JaxWsServerFactoryBean;
import org.apache.cxf.staxutils.StaxUtils;
import org.apache.cxf.ws.addressing.WSAddressingFeature;
import org.apache.log4j.Logger;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * One endpoint per service on port 18080, published with its {@code _Policy} WSDL (path, service
 * and port from the WSDL), so CXF applies the WSDL's WS-SecurityPolicy with the Ford-side key of
 * {@code CERTS/ford/b2dgw.ford.com.p12}, trusting {@code CERTS/ca.pem}; answers are encrypted for
 * the requester. Plain endpoints without security, for the test-environment branches of the
 * plug-in: {@code http://localhost:18090/} (every service) and {@code http://localhost:18091/}
 * (LDS update; it dispatches the same way).
 * <p>
 * Data folder: {@code DATA/inbox/<service>/<SiteCode>/*.xml} are the messages to hand out (each
 * file one payload content element such as a {@code ProcessSalesLead} BOD, oldest first), moved to
 * {@code DATA/done/<service>/<SiteCode>/} once handed out; {@code PutMessage} and
 * {@code ProcessMessage} bodies are stored in {@code DATA/outbox/<service>/<SiteCode>/<time>.xml}.
 * {@code ProcessMessage} answers with the oldest inbox file of its service. SiteCode is the one of
 * the {@code FordDealerIdentity} header. Service names: see {@link #SERVICES}.
 */
public class FordstarStandIn
{
    private static final Logger logger = Logger.getLogger(FordstarStandIn.class);

    public static final String TRANSPORT_NS = "http://www.starstandards.org/webservices/2005/10/transport";
    public static final String FORD_SECURITY_NS = "urn:ford/star/security/v1.0";
    public static final String PLAIN_URL = "http://localhost:18090/";
    public static final String PLAIN_UPDATE_URL = "http://localhost:18091/";
    public static final String FORD_ALIAS = "b2dgw.ford.com";

    private static final String BINDINGS = "org.starstandards.webservices._2005._10.transport";

    /**
     * Service name (folder under inbox, outbox, done), its generated service class (whose
     * {@code @WebServiceClient} names the WSDL with policy), and the content elements (pulled, put
     * or processed) that select the service on the plain endpoints.
     */
    public static final String[][] SERVICES = {
            { "ProcessSalesLead", "com.melbevan.lds." + BINDINGS + ".process.bindings.ProcessSalesLeadWebService",
                    "ProcessSalesLead AcknowledgeSalesLead" },
            { "UpdateSalesLead", "com.melbevan.lds." + BINDINGS + ".update.bindings.UpdateSalesLeadWebService",
                    "RespondSalesLead UpdateSalesLead" },
            { "GetVehicleInitiativePaymentInvoice", "com.melbevan.vmi." + BINDINGS + ".bindings.GetVehicleInitiativePaymentInvoiceWebService",
                    "ShowVehicleInitiativePaymentInvoice GetVehicleInitiativePaymentInvoice" },
            { "ProcessRepairOrder", "com.melbevan.ows.pro." + BINDINGS + ".update.bindings.ProcessRepairOrderWebService",
                    "ProcessRepairOrder" },
            { "GetServiceProcessingAdvisory", "com.melbevan.ows.spa." + BINDINGS + ".update.bindings.GetServiceProcessingAdvisoryWebService",
                    "ShowServiceProcessingAdvisory GetServiceProcessingAdvisory" },
            { "GetStandardCodes", "com.melbevan.ows.gsc." + BINDINGS + ".update.bindings.GetStandardCodesWebService",
                    "ShowStandardCodes GetStandardCodes" } };

    private final File certDir;
    private final File dataDir;
    private final List<Server> servers = new ArrayList<>();
    private final AtomicInteger counter = new AtomicInteger();
    private Bus bus;

    public FordstarStandIn(File certDir, File dataDir)
    {
        this.certDir = certDir;
        this.dataDir = dataDir;
    }

    public synchronized void start() throws Exception
    {
        bus = StandInSecurity.newBus();
        try
        {
            publish();
        }
        catch (Exception e)
        {
            stop();
            throw e;
        }
    }

    private void publish() throws Exception
    {
        Map<String, Object> security = StandInSecurity.policyProperties(certDir, FORD_ALIAS);
        for (String[] service : SERVICES)
        {
            Class<?> client = Class.forName(service[1]);
            URL wsdl = FordstarStandIn.class.getResource(client.getAnnotation(WebServiceClient.class).wsdlLocation());
            Element port = firstElement(StaxUtils.read(new InputSource(wsdl.toExternalForm())), "http://schemas.xmlsoap.org/wsdl/", "port");
            Element svc = (Element) port.getParentNode();
            String tns = svc.getOwnerDocument().getDocumentElement().getAttribute("targetNamespace");
            String address = firstElement(port, "http://schemas.xmlsoap.org/wsdl/soap/", "address").getAttribute("location");

            JaxWsServerFactoryBean factory = newFactory(new Handler(service[0], null), address);
            factory.setWsdlLocation(wsdl.toExternalForm());
            factory.setServiceName(new QName(tns, svc.getAttribute("name")));
            factory.setEndpointName(new QName(tns, port.getAttribute("name")));
            factory.setProperties(new HashMap<>(security));
            servers.add(factory.create());
            logger.info("Fordstar stand-in: " + service[0] + " at " + address);
        }
        for (String[] plain : new String[][] { { PLAIN_URL, "ProcessSalesLead" }, { PLAIN_UPDATE_URL, "UpdateSalesLead" } })
        {
            JaxWsServerFactoryBean factory = newFactory(new Handler(null, plain[1]), plain[0]);
            // Answers WS-Addressing requests in kind; requests without it stay without.
            factory.getFeatures().add(new WSAddressingFeature());
            servers.add(factory.create());
        }
        logger.info("Fordstar stand-in: plain endpoints at " + PLAIN_URL + " and " + PLAIN_UPDATE_URL);
    }

    public synchronized void stop()
    {
        for (Server server : servers)
            server.destroy();
        servers.clear();
        if (bus != null)
            bus.shutdown(true);
        bus = null;
    }

    private JaxWsServerFactoryBean newFactory(Handler handler, String address)
    {
        JaxWsServerFactoryBean factory = new JaxWsServerFactoryBean();
        factory.setBus(bus);
        factory.setServiceBean(handler);
        factory.setAddress(address);
        return factory;
    }

    /** Answers every operation of one service (or, on a plain endpoint, of all services). */
    @WebServiceProvider
    @ServiceMode(Service.Mode.MESSAGE)
    public class Handler implements Provider<SOAPMessage>
    {
        private final String service;
        private final String fallback;

        Handler(String service, String fallback)
        {
            this.service = service;
            this.fallback = fallback;
        }

        @Override
        public SOAPMessage invoke(SOAPMessage request)
        {
            try
            {
                Element body = DOMUtils.getFirstElement(request.getSOAPBody());
                if (body == null)
                    throw new WebServiceException("Empty SOAP body");
                String operation = body.getLocalName();
                Element siteCodeElement = request.getSOAPHeader() == null ? null
                        : firstElement(request.getSOAPHeader(), FORD_SECURITY_NS, "SiteCode");
                String siteCode = siteCodeElement == null ? "unknown" : safe(siteCodeElement.getTextContent().trim());

                String selector = null;
                if ("PullMessage".equals(operation))
                    selector = text(body, "Verb") + text(body, "Noun");
                else
                {
                    Element content = firstElement(body, TRANSPORT_NS, "content");
                    Element bod = content == null ? null : DOMUtils.getFirstElement(content);
                    selector = bod == null ? "" : bod.getLocalName();
                }
                String name = service != null ? service : serviceFor(selector);
                logger.info("Fordstar stand-in: " + operation + " " + name + " SiteCode " + siteCode);

                switch (operation)
                {
                    case "PullMessage":
                        String max = text(body, "maxItems");
                        return answer("PullMessageResponse", name, siteCode, max.isEmpty() ? 10 : Integer.parseInt(max));
                    case "PutMessage":
                        store(body, name, siteCode);
                        return answer("PutMessageResponse", null, null, 0);
                    case "ProcessMessage":
                        store(body, name, siteCode);
                        return answer("ProcessMessageResponse", name, siteCode, 1);
                    default:
                        throw new WebServiceException("Unknown operation " + operation);
                }
            }
            catch (WebServiceException e)
            {
                throw e;
            }
            catch (Exception e)
            {
                logger.error("Fordstar stand-in", e);
                throw new WebServiceException(e);
            }
        }

        private String serviceFor(String element)
        {
            for (String[] s : SERVICES)
                if (Arrays.asList(s[2].split(" ")).contains(element))
                    return s[0];
            return fallback;
        }
    }

    /** Builds the response; with a service, hands out up to max inbox files of it. */
    private SOAPMessage answer(String responseName, String service, String siteCode, int max)
            throws SOAPException, IOException, XMLStreamException
    {
        SOAPMessage message = MessageFactory.newInstance().createMessage();
        SOAPElement response = message.getSOAPBody().addChildElement(responseName, "tran", TRANSPORT_NS);
        if (service == null)
            return message;

        File[] files = new File(dataDir, "inbox/" + service + "/" + siteCode).listFiles((d, n) -> n.endsWith(".xml"));
        List<File> inbox = files == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(files));
        inbox.sort(Comparator.comparingLong(File::lastModified).thenComparing(File::getName));

        SOAPElement payload = response.addChildElement("payload", "tran", TRANSPORT_NS);
        SOAPElement manifests = message.getSOAPHeader().addChildElement("payloadManifest", "tran", TRANSPORT_NS);
        Document doc = message.getSOAPPart();
        File done = new File(dataDir, "done/" + service + "/" + siteCode);
        int count = Math.min(Math.max(max, 1), inbox.size());
        for (int i = 0; i < count; i++)
        {
            File file = inbox.get(i);
            Element bod = StaxUtils.read(file).getDocumentElement();
            String id = "Content" + i;
            SOAPElement content = payload.addChildElement("content", "tran", TRANSPORT_NS);
            content.setAttribute("id", id);
            content.appendChild(doc.importNode(bod, true));

            SOAPElement manifest = manifests.addChildElement("manifest", "tran", TRANSPORT_NS);
            manifest.setAttribute("contentID", id);
            manifest.setAttribute("namespaceURI", bod.getNamespaceURI() == null ? "" : bod.getNamespaceURI());
            manifest.setAttribute("element", bod.getLocalName());
            if (bod.hasAttribute("releaseID"))
                manifest.setAttribute("version", bod.getAttribute("releaseID"));

            done.mkdirs();
            Files.move(file.toPath(), new File(done, file.getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
            logger.info("Fordstar stand-in: handed out " + file);
        }
        if (inbox.size() > count)
            message.getSOAPHeader().addChildElement("MoreData", "tran", TRANSPORT_NS).addTextNode("true");
        message.saveChanges();
        return message;
    }

    private void store(Element body, String service, String siteCode) throws IOException
    {
        File dir = new File(dataDir, "outbox/" + service + "/" + siteCode);
        dir.mkdirs();
        String time = new SimpleDateFormat("yyyyMMdd-HHmmss-SSS").format(new Date());
        File file = new File(dir, time + "-" + counter.incrementAndGet() + ".xml");
        Files.write(file.toPath(), StaxUtils.toString(body).getBytes(StandardCharsets.UTF_8));
        logger.info("Fordstar stand-in: stored " + file);
    }

    private static Element firstElement(Node parent, String namespace, String localName)
    {
        NodeList list = parent instanceof Document ? ((Document) parent).getElementsByTagNameNS(namespace, localName)
                : ((Element) parent).getElementsByTagNameNS(namespace, localName);
        return list.getLength() == 0 ? null : (Element) list.item(0);
    }

    /** Text of the first transport element of that name below, "" if none. */
    private static String text(Element parent, String localName)
    {
        Element e = firstElement(parent, TRANSPORT_NS, localName);
        return e == null ? "" : e.getTextContent().trim();
    }

    /** Keeps a header value usable as a folder name. */
    private static String safe(String value)
    {
        String s = value.replaceAll("[^A-Za-z0-9._-]", "_");
        return s.isEmpty() ? "unknown" : s;
    }
}
