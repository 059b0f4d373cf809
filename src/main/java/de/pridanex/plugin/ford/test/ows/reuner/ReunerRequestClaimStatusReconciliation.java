/*
 * Sends one claim reconciliation request over SOAP as a standalone run and saves the exchange to
 * files. main builds the whole GetServiceProcessingAdvisory request tree and its manifest, then
 * calls getProcessPort, which loads a WSDL chosen by the inherited testLive flag, stores the CXF
 * client in the static field and adds security settings when live, a site-code header and
 * addressing data. Before the call, main registers a logging handler on the inherited
 * cxfClientContext that writes inbound and outbound traces under logs/ followed by the dealer
 * code. The response comes back through Holder parameters and is marshalled to a result file only
 * when present.
 */
package de.pridanex.plugin.ford.test.ows.reuner;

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

import de.pridanex.api.http.ws.WSLoggingEvent;
import de.pridanex.plugin.ford.XMLUtils;
import de.pridanex.plugin.ford.test.AbstractFordstarTestClass;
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

import org.apache.cxf.endpoint.Client;

public class ReunerRequestClaimStatusReconciliation extends AbstractFordstarTestClass
{
  /**
   * Dealer code used for the site-code header, the trace directory and, with "!" appended, the
   * sender dealer number and dealer party ID.
   */
  private static final String DEALER = "1Z5G0";

  /**
   * Key material paths, passed on only when testLive is set; the non-live branch never reads them.
   */
  private static final String OUR_CERT = "res_internal/1Z5G0/DEU1Z5G0.b2d.ford.com.p7b";
  private static final String OUR_KEY = "res_internal/1Z5G0/DEU1Z5G0.p8b";
  private static final String OUR_TRUSTSTORE = "res/fordstar/b2dgw.ford.com.p7b";

  /**
   * Addressing target handed to createMaps when the request context is built.
   */
  private static final String ADRESSING_TO = "urn:ford/star/services/v1/ClaimReconciliation";
  private static final String CREATOR_NAME_CODE = "FSOFT";
  private static final String SENDER_NAME_CODE = "XX";


  /**
   * Assigned on every getProcessPort call, so it holds the client of the most recently built port.
   */
  private static Client client = null;

  /**
   * Builds a port for one call: WSDL choice, client defaults, live-only security, site-code
   * header, then addressing data in the request context. testLive is read twice here, so it must
   * be set before the call, as main does.
   */
  private static StarTransportPortTypes getProcessPort()
      throws KeyStoreException, NoSuchAlgorithmException, CertificateException,
      FileNotFoundException, InvalidKeySpecException, IOException, SOAPException,
      KeyManagementException, InterruptedException
  {
    URL wsdlLocation = null;
    // The live WSDL is the _Policy variant, which pairs with the policy installed further down;
    // the plain template is used otherwise.
    if( testLive )
    {
      // Live-System
      wsdlLocation = new URL("file:res/fordstar/ows/STAR/Rev5.2.4/WSDL/Templates/GetServiceProcessingAdvisory_Policy.wsdl");
    }
    else
    {
      wsdlLocation = new URL("file:res/fordstar/ows/STAR/Rev5.2.4/WSDL/Templates/GetServiceProcessingAdvisory.wsdl");
    }
    GetServiceProcessingAdvisoryWebService service = new GetServiceProcessingAdvisoryWebService(wsdlLocation);
    StarTransportPortTypes port = service.getGetServiceProcessingAdvisoryStarTransport();
    
    // Runs for both WSDL variants, before the live-only steps that follow.
    client = buildClientWithDefaults(port);

    if( testLive )
    {
      // The port is cast to BindingProvider so the key, certificate and truststore paths can be
      // applied to its request context.
      installWSSecurityPolicy((BindingProvider)port, OUR_KEY, OUR_CERT, OUR_TRUSTSTORE);

      // For Test against FordLive only
      installOwnTruststore();
    }

    appendSiteCodeHeader(client, DEALER);

    // The addressing maps go under the JAX-WS addressing context key, so each request made through
    // this port carries ADRESSING_TO as its target.
    Map<String, Object> requestContext = ( (BindingProvider) port).getRequestContext();
    requestContext.put("javax.xml.ws.addressing.context", createMaps(ADRESSING_TO));
    return port;
  }

  /**
   * Fills the request top-down, calling setters on each child after linking it to its parent,
   * which works because the parent keeps the reference.
   */
  public static void main(String[] args)
      throws Exception
  {
    // Route CXF logging through log4j
    System.setProperty("org.apache.cxf.Logger", "org.apache.cxf.common.logging.Log4jLogger");
    // Set before getProcessPort runs, so the _Policy WSDL and the security steps are the ones
    // used.
    testLive = true;

    GetServiceProcessingAdvisoryPayload payload = new GetServiceProcessingAdvisoryPayload();
    GetServiceProcessingAdvisoryContent content = new GetServiceProcessingAdvisoryContent();
    // This ID is the one the manifest points to via setContentID further down.
    String contentId = "Content0";
    content.setId(contentId);
    payload.getContent().add(content);
    GetServiceProcessingAdvisoryType getServiceProcessingAdvisoryType = new GetServiceProcessingAdvisoryType();
    // Release 5.2.4 matches the manifest version and the Rev5.2.4 folder in the WSDL paths.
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
    // A fresh IdentifierType is made before each use; reusing the previous instance would also
    // change the component ID it is already attached to.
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
    // Produces the dealer code followed by "!", the same value later used as the dealer party ID.
    identifierType.setValue(DEALER + "!");
    senderType.setDealerCountryCode(CountryEnumeratedType.DE);
    senderType.setLanguageCode("de-DE");
    senderType.setSystemVersion("7.9.0");
    // The creation time is the moment main runs, not a fixed value.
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
    GetServiceProcessingAdvisoryDataAreaType getServiceProcessingAdvisoryDataAreaType = new GetServiceProcessingAdvisoryDataAreaType();
    getServiceProcessingAdvisoryType.setGetServiceProcessingAdvisoryDataArea(getServiceProcessingAdvisoryDataAreaType);
    GetType getType = new GetType();
    getServiceProcessingAdvisoryDataAreaType.setGet(getType);
    // The expression is added empty; no query text is set on it.
    ExpressionType expressionType = new ExpressionType();
    getType.getExpression().add(expressionType);
    ServiceProcessingAdvisoryType serviceProcessingAdvisoryType = new ServiceProcessingAdvisoryType();
    getServiceProcessingAdvisoryDataAreaType.getServiceProcessingAdvisory().add(serviceProcessingAdvisoryType);
    ServiceProcessingAdvisoryHeaderExtended serviceProcessingAdvisoryHeader = new ServiceProcessingAdvisoryHeaderExtended();
    // The header is wrapped in a JAXBElement with an explicit QName, so the extended header is
    // marshalled under its own namespace and element name instead of the base header's.
    serviceProcessingAdvisoryType
        .setServiceProcessingAdvisoryHeader(new JAXBElement<>(new QName(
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
    // Calendar.getInstance() starts from now, and only month and day are overwritten, so year and
    // time of day stay current. A run in any year gives an end date of 25 April of that year.
    Calendar cal = Calendar.getInstance();
    cal.set(Calendar.MONTH, Calendar.APRIL);
    cal.set(Calendar.DAY_OF_MONTH, 25);
    serviceProcessingAdvisoryHeader.setPaymentCycleEndDate(XMLUtils.createXMLGregorianCalendar(cal.getTime(), false));
    PartyABIEType partyABIEType = new PartyABIEType();
    serviceProcessingAdvisoryHeader.setDealerParty(partyABIEType);
    identifierType = new IdentifierType();
    partyABIEType.setPartyID(identifierType);
    identifierType.setValue(DEALER + "!");
    // A new Calendar is taken for the start date, so the end date computed above is not changed.
    // Together the two values give a cycle from 23 to 25 April of the current year.
    cal = Calendar.getInstance();
    cal.set(Calendar.MONTH, Calendar.APRIL);
    cal.set(Calendar.DAY_OF_MONTH, 23);
    serviceProcessingAdvisoryHeader.setPaymentCycleStartDate(XMLUtils.createXMLGregorianCalendar(cal.getTime(), false));

    PayloadManifest payloadManifest = new PayloadManifest();
    Manifest manifest = new Manifest();
    payloadManifest.getManifest().add(manifest);
    // The manifest refers to the content object itself, whose ID is "Content0", and names the STAR
    // 5 GetServiceProcessingAdvisory element at version 5.2.4.
    manifest.setContentID(content);
    manifest.setNamespaceURI("http://www.starstandard.org/STAR/5");
    manifest.setElement("GetServiceProcessingAdvisory");
    manifest.setVersion("5.2.4");
    // Both Holders start empty and are filled by processMessage as out parameters.
    Holder<ShowServiceProcessingAdvisoryPayload> showServiceProcessingAdvisoryPayloadHolder = new Holder<>();

    Holder<PayloadManifest> payloadManifestHolder = new Holder<>();

    // Built only after the payload is complete, and before the handler is registered.
    StarTransportPortTypes port = getProcessPort();


    // Write request and response traces to files
    cxfClientContext.setWSLoggingHandler( (WSLoggingEvent evt) ->
    {
      // Only IN and OUT chain events are handled; any other chain value is ignored.
      if( evt.getChain() != WSLoggingEvent.Chain.IN && evt.getChain() != WSLoggingEvent.Chain.OUT )
        return;

      System.out.println("Chain: " + evt.getChain());
      System.out.println("Phase: " + evt.getLogPhase());

      // A failed exchange is only printed to stderr, and no trace file is written for it.
      if( evt.isException() )
        System.err.println("Transportfehler: " + evt.getException());

      else
      {
        File dir = new File("logs/"+DEALER);
        dir.mkdirs();

        // Two prefixes times two phase labels give at most four file names. For example, an OUT
        // event in the RAW phase maps to ows_rcs_recon_request_raw_trace.xml, and any phase other
        // than RAW is labelled decrypted.
        String prefix = evt.getChain() == WSLoggingEvent.Chain.OUT ? "request" : "response";
        String mid = evt.getLogPhase() == WSLoggingEvent.LogPhase.RAW ? "raw" : "decrypted";
        File requestTrace = new File(dir, "ows_rcs_recon_"+prefix+"_"+mid+"_trace.xml");

        try
        {
          // A write failure is printed and swallowed, so a trace error does not abort the request.
          Utils.writeStringToFile(requestTrace, evt.getLog(), "UTF-8");
        }
        catch(IOException e)
        {
          System.err.println(e.getLocalizedMessage());
        }
      }

    });

    // The handler is already registered at this point, so the traces of this call reach it.
    port.processMessage(payload, payloadManifest, showServiceProcessingAdvisoryPayloadHolder, payloadManifestHolder);

    ShowServiceProcessingAdvisoryPayload payloadReturn = showServiceProcessingAdvisoryPayloadHolder.value;

    // The Holder may stay null when no response payload was set, and in that case no result file
    // is written.
    if( payloadReturn != null )
      marshall(DEALER, payloadReturn, "ShowServiceProcessingAdvisoryPayload", "ows_rcs_recon_result.xml");
  }
}
