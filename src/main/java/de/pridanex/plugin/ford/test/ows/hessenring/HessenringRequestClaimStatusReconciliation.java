/*
 * Builds and sends one claim reconciliation request for a single dealer through a CXF SOAP client,
 * then saves the reply and the wire traces to disk. main assembles the request as a JAXB object
 * tree: an application area that names the sender and destination, and a data area whose header
 * asks for a payment cycle running from thirty days ago until now. It also builds a payload
 * manifest that points at the content, then calls getProcessPort, which creates the port and sets
 * up TLS trust, logging, WS-Security in live mode, a site code header and WS-Addressing. The
 * captured outgoing and incoming logs are written under logs/DEALER whether or not the call
 * succeeds. testLive is set before getProcessPort runs, because that method reads it to choose the
 * WSDL and the security setup.
 */
package de.pridanex.plugin.ford.test.ows.hessenring;

import com.melbevan.ows.spa.ford.warrantyclaim.extended.serviceprocessingadvisory.v1_0.ServiceProcessingAdvisoryHeaderExtended;
import com.melbevan.ows.spa.org.openapplications.oagis._9.ExpressionType;
import com.melbevan.ows.spa.org.openapplications.oagis._9.GetType;
import com.melbevan.ows.spa.org.openapplications.oagis._9.unqualifieddatatypes._1.CodeType;
import com.melbevan.ows.spa.org.openapplications.oagis._9.unqualifieddatatypes._1.IdentifierType;
import com.melbevan.ows.spa.org.openapplications.oagis._9.unqualifieddatatypes._1.TextType;
import com.melbevan.ows.spa.org.starstandard.star._5.ApplicationAreaType;
import com.melbevan.ows.spa.org.starstandard.star._5.DestinationType;
import com.melbevan.ows.spa.org.starstandard.star._5.DocumentIdentificationGroupType;
import com.melbevan.ows.spa.org.starstandard.star._5.DocumentIdentificationType;
import com.melbevan.ows.spa.org.starstandard.star._5.GetServiceProcessingAdvisoryDataAreaType;
import com.melbevan.ows.spa.org.starstandard.star._5.GetServiceProcessingAdvisoryType;
import com.melbevan.ows.spa.org.starstandard.star._5.PartyABIEType;
import com.melbevan.ows.spa.org.starstandard.star._5.SenderType;
import com.melbevan.ows.spa.org.starstandard.star._5.ServiceProcessingAdvisoryType;
import com.melbevan.ows.spa.org.starstandard.star._5.codelists.CountryEnumeratedType;
import com.melbevan.ows.spa.org.starstandard.star._5.codelists.LanguageEnumeratedType;
import com.melbevan.ows.spa.org.starstandards.webservices._2005._10.transport.update.GetServiceProcessingAdvisoryContent;
import com.melbevan.ows.spa.org.starstandards.webservices._2005._10.transport.update.GetServiceProcessingAdvisoryPayload;
import com.melbevan.ows.spa.org.starstandards.webservices._2005._10.transport.update.Manifest;
import com.melbevan.ows.spa.org.starstandards.webservices._2005._10.transport.update.PayloadManifest;
import com.melbevan.ows.spa.org.starstandards.webservices._2005._10.transport.update.ShowServiceProcessingAdvisoryPayload;
import com.melbevan.ows.spa.org.starstandards.webservices._2005._10.transport.update.bindings.GetServiceProcessingAdvisoryWebService;
import com.melbevan.ows.spa.org.starstandards.webservices._2005._10.transport.update.bindings.StarTransportPortTypes;

import de.pridanex.plugin.ford.XMLUtils;
import de.pridanex.plugin.ford.test.AbstractFordstarTestClass;
import de.pridanex.plugin.ford.test.vmi.RemovePayloadManifestHeaderInterceptor;
import de.fernausoft.commons.Utils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.URL;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.spec.InvalidKeySpecException;
import java.util.Calendar;
import java.util.Date;
import java.util.Map;

import javax.xml.bind.JAXBElement;
import javax.xml.namespace.QName;
import javax.xml.soap.SOAPException;
import javax.xml.ws.BindingProvider;
import javax.xml.ws.Holder;

import org.apache.cxf.configuration.jsse.TLSClientParameters;
import org.apache.cxf.endpoint.Client;
import org.apache.cxf.frontend.ClientProxy;
import org.apache.cxf.transport.http.HTTPConduit;

/**
 * Representative of a reconciliation request for testing purposes.
 */
public class HessenringRequestClaimStatusReconciliation extends AbstractFordstarTestClass {

    /* DEALER is part of the certificate paths, so changing DEALER switches to another certificate
     */
    private final static String DEALER = "1N730";

    /**
     * Both paths are derived from DEALER; with DEALER "1N730" the key path becomes
     * res_internal/1N730/DEU1N730.p8b, and the certificate sits in the same folder.
     */
    private final static String OUR_CERT = "res_internal/" + DEALER + "/DEU" + DEALER + ".b2d.ford.com.p7b";
    private final static String OUR_KEY = "res_internal/" + DEALER + "/DEU" + DEALER + ".p8b";

    /**
     * Trust store handed to the WS-Security policy setup together with our key and certificate; it
     * is only used on the live path.
     */
    private final static String OUR_TRUSTSTORE = "res/fordstar/b2dgw.ford.com.p7b";

    /**
     * Target address placed into the WS-Addressing maps of every request made through
     * getProcessPort.
     */
    private final static String ADRESSING_TO = "urn:ford/star/services/v1/ClaimReconciliation";

    private final static String CREATOR_NAME_CODE = "FSOFT";
    private final static String SENDER_NAME_CODE = "XX";

    /**
     * Holds the CXF client behind the port most recently built by getProcessPort; each call
     * replaces it.
     */
    private static Client client = null;

    /**
     * Each call builds a new service and client, so the interceptor, TLS settings and headers
     * added here belong only to the returned port.
     */
    private static StarTransportPortTypes getProcessPort() throws KeyStoreException, NoSuchAlgorithmException,
            CertificateException, FileNotFoundException, InvalidKeySpecException, IOException, SOAPException,
            KeyManagementException, InterruptedException {

        URL wsdlLocation = null;

        // The WSDL is read as a local file URL, so building the service needs no remote WSDL; live
        // mode picks the _Policy template, which goes with the WS-Security setup further down.
        if (testLive) {
            wsdlLocation = new URL(
                    "file:res/fordstar/ows/STAR/Rev5.2.4/WSDL/Templates/GetServiceProcessingAdvisory_Policy.wsdl");
        } else {
            wsdlLocation = new URL(
                    "file:res/fordstar/ows/STAR/Rev5.2.4/WSDL/Templates/GetServiceProcessingAdvisory.wsdl");
        }

        GetServiceProcessingAdvisoryWebService service = new GetServiceProcessingAdvisoryWebService(wsdlLocation);
        StarTransportPortTypes port = service.getGetServiceProcessingAdvisoryStarTransport();
        // ClientProxy reaches the CXF client behind the JAX-WS proxy, which is needed to add
        // interceptors and to get at the HTTP conduit.
        client = ClientProxy.getClient(port);
        client.getInInterceptors().add(new RemovePayloadManifestHeaderInterceptor());

        // The conduit is cast to HTTPConduit so TLS parameters can be set; the trust managers come
        // from the superclass field.
        HTTPConduit http = (HTTPConduit)client.getConduit();
        TLSClientParameters tlsParams = new TLSClientParameters();
        tlsParams.setTrustManagers(trustManagers);

        http.setTlsClientParameters(tlsParams);

        // Logging is switched on before any request is sent, so outputLogger and inputLogger
        // capture the exchange that main writes to disk later.
        enableDebuglog(client, testLive);
        enableLog(client);

        if (testLive) {

            // Only the live path installs the WS-Security policy and its own trust store; in test
            // mode the request goes out without them.
            installWSSecurityPolicy((BindingProvider)port, OUR_KEY, OUR_CERT, OUR_TRUSTSTORE);
            installOwnTruststore();
        }

        // Adds a site code header that carries DEALER to each request sent by this client.
        appendSiteCodeHeader(client, DEALER);

        Map<String, Object> requestContext = ((BindingProvider)port).getRequestContext();
        // The addressing maps go under the standard JAX-WS request-context key, so CXF adds
        // addressing headers built from ADRESSING_TO.
        requestContext.put("javax.xml.ws.addressing.context", createMaps(ADRESSING_TO));

        return port;
    }

    public static void main(String[] args) throws Exception {

        // Routes CXF logging through Log4j; it is the first statement so the property is set
        // before CXF starts logging.
        System.setProperty("org.apache.cxf.Logger", "org.apache.cxf.common.logging.Log4jLogger");

        // Forces live mode; getProcessPort reads this flag, so it has to be set before that call.
        testLive = true;

        GetServiceProcessingAdvisoryPayload payload = new GetServiceProcessingAdvisoryPayload();

        GetServiceProcessingAdvisoryContent content = new GetServiceProcessingAdvisoryContent();

        // The content gets an id inside the payload; the manifest built further down is tied to
        // this content.
        String contentId = "Content0";
        content.setId(contentId);
        payload.getContent().add(content);

        GetServiceProcessingAdvisoryType getServiceProcessingAdvisoryType = new GetServiceProcessingAdvisoryType();
        // Release 5.2.4 matches the Rev5.2.4 WSDL folder and the version set on the manifest.
        getServiceProcessingAdvisoryType.setReleaseID("5.2.4");
        getServiceProcessingAdvisoryType.setSystemEnvironmentCode("Production");
        getServiceProcessingAdvisoryType.setLanguageCode(LanguageEnumeratedType.DE_DE);
        content.setGetServiceProcessingAdvisory(getServiceProcessingAdvisoryType);

        ApplicationAreaType applicationAreaType = new ApplicationAreaType();
        getServiceProcessingAdvisoryType.setApplicationArea(applicationAreaType);

        SenderType senderType = new SenderType();
        applicationAreaType.setSender(senderType);

        IdentifierType identifierType = new IdentifierType();
        senderType.setComponentID(identifierType);
        identifierType.setValue("KFZ3000");

        identifierType = new IdentifierType();
        senderType.setTaskID(identifierType);
        identifierType.setValue("WarrantyProcessing");

        senderType.setConfirmationCode("Never");

        TextType textType = new TextType();
        senderType.setCreatorNameCode(textType);
        textType.setValue(CREATOR_NAME_CODE);

        CodeType codeType = new CodeType();
        senderType.setSenderNameCode(codeType);
        codeType.setValue(SENDER_NAME_CODE);

        identifierType = new IdentifierType();
        senderType.setDealerNumberID(identifierType);
        // The dealer number is DEALER with "!" appended, for example "1N730!"; the dealer party ID
        // further down uses the same form.
        identifierType.setValue(DEALER + "!");

        senderType.setDealerCountryCode(CountryEnumeratedType.DE);
        senderType.setLanguageCode("de-DE");
        senderType.setSystemVersion("7.9.0");

        // The creation timestamp is the moment the request is built, not the moment it is sent.
        applicationAreaType.setCreationDateTime(XMLUtils.createXMLGregorianCalendar(new Date()));

        DestinationType destinationType = new DestinationType();
        applicationAreaType.setDestination(destinationType);

        codeType = new CodeType();
        destinationType.setDestinationNameCode(codeType);
        codeType.setValue("FM");

        textType = new TextType();
        destinationType.setDestinationSoftwareCode(textType);
        textType.setValue("OWS");

        identifierType = new IdentifierType();
        destinationType.setServiceMessageID(identifierType);
        identifierType.setValue("OWS Claim RECONCILIATION");

        // The data area carries both the Get verb and the advisory noun whose header limits what
        // is asked for.
        GetServiceProcessingAdvisoryDataAreaType getServiceProcessingAdvisoryDataAreaType = new GetServiceProcessingAdvisoryDataAreaType();
        getServiceProcessingAdvisoryType
                .setGetServiceProcessingAdvisoryDataArea(getServiceProcessingAdvisoryDataAreaType);

        GetType getType = new GetType();
        getServiceProcessingAdvisoryDataAreaType.setGet(getType);

        ExpressionType expressionType = new ExpressionType();
        // The Get verb holds a single expression that is left empty.
        getType.getExpression().add(expressionType);

        ServiceProcessingAdvisoryType serviceProcessingAdvisoryType = new ServiceProcessingAdvisoryType();
        getServiceProcessingAdvisoryDataAreaType.getServiceProcessingAdvisory().add(serviceProcessingAdvisoryType);

        ServiceProcessingAdvisoryHeaderExtended serviceProcessingAdvisoryHeader = new ServiceProcessingAdvisoryHeaderExtended();
        // The extended header is wrapped in a JAXBElement with an explicit QName so it is
        // marshalled as the extended element in its own namespace, not as the base header element.
        serviceProcessingAdvisoryType
                .setServiceProcessingAdvisoryHeader(new JAXBElement<ServiceProcessingAdvisoryHeaderExtended>(new QName(
                        "urn:ford/WarrantyClaim/Extended/ServiceProcessingAdvisory/v1.0",
                        "ServiceProcessingAdvisoryHeaderExtended"), ServiceProcessingAdvisoryHeaderExtended.class,
                        serviceProcessingAdvisoryHeader));

        DocumentIdentificationGroupType documentIdentificationGroup = new DocumentIdentificationGroupType();
        serviceProcessingAdvisoryHeader.setDocumentIdentificationGroup(documentIdentificationGroup);

        DocumentIdentificationType documentIdentification = new DocumentIdentificationType();
        documentIdentificationGroup.setDocumentIdentification(documentIdentification);

        identifierType = new IdentifierType();
        documentIdentification.setDocumentID(identifierType);
        identifierType.setValue("Default");

        // The payment cycle ends now; the start date is set after the calendar below is computed.
        serviceProcessingAdvisoryHeader.setPaymentCycleEndDate(XMLUtils.createXMLGregorianCalendar(new Date()));

        PartyABIEType partyABIEType = new PartyABIEType();
        serviceProcessingAdvisoryHeader.setDealerParty(partyABIEType);

        identifierType = new IdentifierType();
        partyABIEType.setPartyID(identifierType);
        identifierType.setValue(DEALER + "!");

        Calendar cal = Calendar.getInstance();
        // Calendar.add on DATE moves back thirty days and rolls over month and year bounds, so the
        // window always spans thirty days ending at the current time; the calendar is also printed
        // to standard output.
        cal.add(Calendar.DATE, -30);
        System.out.println(cal);

        serviceProcessingAdvisoryHeader.setPaymentCycleStartDate(XMLUtils.createXMLGregorianCalendar(cal.getTime()));

        // we also need to create some "manifests" for later:
        PayloadManifest payloadManifest = new PayloadManifest();
        Manifest manifest = new Manifest();
        // One manifest entry is added, describing the single content of the payload.
        payloadManifest.getManifest().add(manifest);

        // we an add "manifests" for all the contents ...but there also is one manifest for the
        // payload itself, meaning: a "manifest" gives additional information for he payload,
        // which can be sent along with the payload itself
        // we gave our content an unique id=contentId
        manifest.setContentID(content);
        // Namespace, element name and version describe the root element of the content that this
        // manifest refers to.
        manifest.setNamespaceURI("http://www.starstandard.org/STAR/5");
        manifest.setElement("GetServiceProcessingAdvisory");
        manifest.setVersion("5.2.4");

        // Holders act as output parameters; processMessage fills in the response payload and the
        // response manifest.
        Holder<ShowServiceProcessingAdvisoryPayload> showServiceProcessingAdvisoryPayloadHolder = new Holder<ShowServiceProcessingAdvisoryPayload>();
        Holder<PayloadManifest> payloadManifestHolder = new Holder<PayloadManifest>();

        try {
            // The port is built right before the call, so its setup runs with testLive already
            // true.
            getProcessPort().processMessage(payload, payloadManifest, showServiceProcessingAdvisoryPayloadHolder,
                    payloadManifestHolder);

            ShowServiceProcessingAdvisoryPayload payloadReturn = showServiceProcessingAdvisoryPayloadHolder.value;
            // A result file is only written when the service returned a payload; it is marshalled
            // under DEALER with the given element name and file name.
            if (payloadReturn != null) {
                marshall(DEALER, payloadReturn, "ShowServiceProcessingAdvisoryPayload", "ows_rcs_recon_result.xml");
            }

        } finally {
            // Runs in finally, so the traces are written even when building the port or the call
            // throws.
            String outputLog = outputLogger.getLog();
            String inputLog = inputLogger.getLog();

            // A missing log is replaced with "<empty/>", so each trace file still holds a single
            // well-formed XML element.
            if (outputLog == null) {
                outputLog = "<empty/>";
            }

            if (inputLog == null) {
                inputLog = "<empty/>";
            }

            File dir = new File("logs/" + DEALER);
            // Creates logs/DEALER, including missing parents, before the trace files are written
            // there.
            dir.mkdirs();

            File requestTrace = new File(dir, "ows_rcs_recon_request_trace.xml");
            File resposneTrace = new File(dir, "ows_rcs_recon_response_trace.xml");

            // Both traces are written in UTF-8, so the request trace and the response trace use
            // the same encoding.
            Utils.writeStringToFile(requestTrace, outputLog, "UTF-8");
            Utils.writeStringToFile(resposneTrace, inputLog, "UTF-8");
        }
    }
}
