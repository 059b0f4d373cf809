/*
 * Queues repair-order XML files in the database and later sends them per company to a remote SOAP
 * service. pushRepairOrder parses a file and replaces its header area. It stores the re-serialized
 * XML as a database file and inserts a ford_ows_pro row with status 1, linked to the document IDs
 * found in the XML. execute runs over the companies with isOwsEnabled, and for each one
 * sendOWSData loads every row in status 1 or 2, wraps the stored XML in a put message and sends it
 * through a cached port, then records the outcome. certificateUpdated clears the cached port, and
 * lastSendPayload carries the payload of a failed send from sendOWSData to execute so it can be
 * attached to an error mail.
 */
package de.pridanex.plugin.ford.fordstar.ows;

import com.melbevan.ows.pro.org.openapplications.oagis._9.unqualifieddatatypes._1.CodeType;
import com.melbevan.ows.pro.org.openapplications.oagis._9.unqualifieddatatypes._1.IdentifierType;
import com.melbevan.ows.pro.org.openapplications.oagis._9.unqualifieddatatypes._1.TextType;
import com.melbevan.ows.pro.org.starstandard.star._5.ApplicationAreaType;
import com.melbevan.ows.pro.org.starstandard.star._5.DestinationType;
import com.melbevan.ows.pro.org.starstandard.star._5.ProcessRepairOrderType;
import com.melbevan.ows.pro.org.starstandard.star._5.SenderType;
import com.melbevan.ows.pro.org.starstandard.star._5.codelists.CountryEnumeratedType;
import com.melbevan.ows.pro.org.starstandards.webservices._2005._10.transport.update.Manifest;
import com.melbevan.ows.pro.org.starstandards.webservices._2005._10.transport.update.ObjectFactory;
import com.melbevan.ows.pro.org.starstandards.webservices._2005._10.transport.update.PayloadManifest;
import com.melbevan.ows.pro.org.starstandards.webservices._2005._10.transport.update.ProcessRepairOrderContent;
import com.melbevan.ows.pro.org.starstandards.webservices._2005._10.transport.update.ProcessRepairOrderPayload;
import com.melbevan.ows.pro.org.starstandards.webservices._2005._10.transport.update.PutMessage;
import com.melbevan.ows.pro.org.starstandards.webservices._2005._10.transport.update.bindings.ProcessRepairOrderWebService;
import com.melbevan.ows.pro.org.starstandards.webservices._2005._10.transport.update.bindings.StarTransportPortTypes;

import de.pridanex.api.db.DatabaseServer;
import de.pridanex.api.db.file.DatabaseFile;
import de.pridanex.api.db.file.DatabaseFileBuilder;
import de.pridanex.api.db.file.DatabaseFileException;
import de.pridanex.api.db.file.metadata.Metadata;
import de.pridanex.api.db.file.metadata.MetadataBuilder;
import de.pridanex.api.mail.Attachment;
import de.pridanex.api.mail.MailServer;
import de.pridanex.api.mail.SpecialRecipient;
import de.pridanex.api.plugin.PluginContext;
import de.pridanex.api.utils.LoggerUtils;
import de.pridanex.plugin.ford.CompanyConfiguration;
import de.pridanex.plugin.ford.FordCertificateListener;
import de.pridanex.plugin.ford.FordPlugin;
import de.pridanex.plugin.ford.XMLUtils;
import de.pridanex.plugin.ford.ecat.XMLEngineException;
import de.pridanex.plugin.ford.fordstar.AbstractFordstarService;
import de.pridanex.plugin.ford.fordstar.FordstarException;
import de.fernausoft.commons.ConnectionProblemType;
import de.fernausoft.commons.FileUtils;
import de.fernausoft.commons.Utils;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringWriter;
import java.net.MalformedURLException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.spec.InvalidKeySpecException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.sql.Types;
import java.text.MessageFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.xml.XMLConstants;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;
import javax.xml.namespace.QName;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPFault;
import javax.xml.validation.SchemaFactory;
import javax.xml.ws.BindingProvider;
import javax.xml.ws.soap.SOAPFaultException;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;

import org.apache.cxf.endpoint.Client;
import org.apache.log4j.Logger;
import org.w3c.dom.DOMException;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class ProcessRepairOrder extends AbstractFordstarService implements FordCertificateListener {

    private static final Logger logger = Logger.getLogger(ProcessRepairOrder.class);
    /**
     * Target address handed to reconfigureAdressing each time getProcessPort returns a port,
     * whether the port was just built or reused.
     */
    private static final String ADRESSING_TO = "urn:ford/star/services/v1/ClaimRepairOrder";
    /**
     * Creates the PutMessage, payload and content wrappers of the transport layer; the two
     * factories below build the header and value objects.
     */
    private static ObjectFactory transportFactory = new ObjectFactory();
    private static com.melbevan.ows.pro.org.starstandard.star._5.ObjectFactory starStandardFactory = new com.melbevan.ows.pro.org.starstandard.star._5.ObjectFactory();
    private static com.melbevan.ows.pro.org.openapplications.oagis._9.unqualifieddatatypes._1.ObjectFactory unqualifiedObjectFactory = new com.melbevan.ows.pro.org.openapplications.oagis._9.unqualifieddatatypes._1.ObjectFactory();
    /**
     * Used directly in this class only to read the next scheduled run time, which is shown to the
     * employee after a file is queued.
     */
    private OWSContext owsContext;

    /**
     * Hilfsroutine zum einfachen erstellen vom unqualified IdentifierType
     */
    private static IdentifierType createUnqualifiedIdentifier(final String value) {
        // Shared by the header building in pushRepairOrder, so that each identifier value is
        // wrapped the same way.
        final IdentifierType type = unqualifiedObjectFactory.createIdentifierType();
        type.setValue(value);
        return type;
    }

    /**
     * Hilfsroutine zum einfachen erstellen vom unqualified TextType
     */
    private static TextType createUnqualifiedText(final String value) {
        final TextType type = unqualifiedObjectFactory.createTextType();
        type.setValue(value);
        return type;
    }

    /**
     * Hilfsroutine zum einfachen erstellen vom unqualified CodeType
     */
    private static CodeType createUnqualifiedCode(final String value) {
        final CodeType type = unqualifiedObjectFactory.createCodeType();
        type.setValue(value);
        return type;
    }

    /**
     * The "ows" folder below the plugin work directory, created by the constructor; its "debug"
     * child is where debug copies of sent payloads are written.
     */
    private File resourceBase = null;
    private File debugBase;
    /**
     * Holds the payload of the row currently being sent. sendOWSData resets it at the start and
     * before each row, and sets it once the payload is built. execute reads it after a failure to
     * attach the XML, then clears it.
     */
    private ProcessRepairOrderPayload lastSendPayload = null;
    /**
     * Cached port shared by all companies. A null value makes the next getProcessPort call build a
     * new one, and certificateUpdated resets it to null.
     */
    private StarTransportPortTypes processPort = null;

    /**
     * Registers this instance as a certificate listener, so that a certificate change drops the
     * cached port and the next send builds a new one.
     */
    public ProcessRepairOrder(final FordPlugin fordPlugin, final PluginContext pluginContext, final OWSContext owsContext) {
        super(fordPlugin, pluginContext);
        this.owsContext = owsContext;
        resourceBase = new File(pluginContext.getPluginWorkDirectory(), "ows");
        resourceBase.mkdirs();
        debugBase = new File(resourceBase, "debug");

        fordPlugin.addFordCertificateListener(this);
    }

    @Override
    public synchronized void certificateUpdated() {
        // Synchronized together with getProcessPort, so the field cannot be cleared while a port
        // is being built and stored; the rebuild happens lazily on the next send.
        processPort = null;
    }

    /**
     * Only compiles the schema file, so a missing or malformed schema fails at start with
     * SAXException; the compiled schema is discarded and not used to validate messages.
     */
    public void start() throws JAXBException, MalformedURLException, SAXException {
        final SchemaFactory sf = SchemaFactory.newInstance(XMLConstants.W3C_XML_SCHEMA_NS_URI);
        // Schema laden, um es auf Gültigkeit zu prüfen
        sf.newSchema(new File(pluginContext.getPluginDirectory(), "fordstar/ows/BODs/RepairOrder.xsd"));
    }

    /**
     * Each enabled company is handled on its own: OWSException and RuntimeException are caught
     * inside the loop, so a failure for one company still lets the following companies run. Other
     * throwables are not caught here.
     */
    protected void execute() {
        final List<CompanyConfiguration> companyConfigurations = fordPlugin.getCompanyConfigurations();
        for (final CompanyConfiguration companyConfiguration : companyConfigurations) {
            if (companyConfiguration.isOwsEnabled()) {
                // Abfragen, ob die Handlernummer überhaupt vergeben wurde
                final String dealerNumber = companyConfiguration.getSiteCode();
                // A site code is required, and sendOWSData calls equalsIgnoreCase on it without a
                // null check, so a company without one is skipped with an error log.
                if (dealerNumber == null) {
                    logger.error("Für Firma " + companyConfiguration.getFirma().getFirmenNr()
                            + " kann keine OWS-Kommunikation durchgeführt werden. Es wurde noch keine Händlernummer eingestellt!");
                    continue;
                }

                logger.debug("Beginne Verarbeitung für Firma " + companyConfiguration.getFirma().getFirmenNr()
                        + " mit der Händlernummer " + companyConfiguration.getSiteCode());
                try {
                    // OWS-Daten senden
                    logger.trace("Senden anstehender Anträge an Ford");
                    this.sendOWSData(companyConfiguration);
                }
                // Keine Recovery nötig
                catch (final OWSException | RuntimeException e) {
                    // Base text for both the log and the mail. Fault details are appended to it
                    // below when the error is a SOAP fault.
                    String message =
                            "Fehler während der Verarbeitung von OWS für Firma " + companyConfiguration.getFirma().getFirmenNr() + " während des Sendevorgangs neuer Anträge";

                    // Sofern bereits Sendedaten erzeugt wurden, diese zur Analyse in eine temporäre Datei schreiben
                    File lastSendData = null;
                    // A non-null payload means the failure happened after a row's message was
                    // built. It is marshalled into a temporary UTF-8 file for the mail, then
                    // cleared so a later company cannot attach it.
                    if (lastSendPayload != null) {
                        try {
                            lastSendData = marshall(lastSendPayload, "ProcessRepairOrder", "UTF-8");
                        } catch (final Exception e1) {
                            logger.error("Konnte die Daten die gesendet wurden nicht zu weiteren Analyse in eine temporäre Datei schreiben", e1);
                        }
                        this.lastSendPayload = null;
                    }

                    // The same classification decides the row status in sendOWSData. An exception
                    // whose source is not FOREIGN_EXCEPTION, or a known temporary problem, counts
                    // as transient: it is only logged at warn level, and no mail is sent.
                    final ConnectionProblemType exceptionType = Utils.checkForConnectionProblemSource(e);
                    if (exceptionType != ConnectionProblemType.FOREIGN_EXCEPTION || checkForWellKnownTemporarilyProblems(e)) {
                        logger.warn(message);
                        if (logger.isDebugEnabled()) {
                            logger.debug("Stacktrace zur vorherigen Warnung", e);
                        }
                        LoggerUtils.warn(logger,
                                "[Firma:{0}, HändlerNummer:{1}, Abfrage:{2}] Temporäres Problem seitens von Ford erkannt: ''{3}''. Es erfolgt keine Benachrichtigung per Mail",
                                companyConfiguration.getFirma().getFirmenNr(),
                                companyConfiguration.getSiteCode(),
                                "ProcessRepairOrder",
                                e.getMessage());
                        // No mail is sent in the transient case, so the temporary analysis file is
                        // deleted right away.
                        if (lastSendData != null) {
                            lastSendData.delete();
                        }
                    } else {
                        logger.error(message, e);
                        // For SOAP faults the fault code and fault string from the response are
                        // appended on new lines, so the mail shows the server-side reason.
                        if (e instanceof SOAPFaultException) {
                            final SOAPFaultException soapException = (SOAPFaultException) e;
                            final SOAPFault fault = soapException.getFault();

                            final String faultCode = fault.getFaultCode();
                            final String faultString = fault.getFaultString();
                            message += "\n";
                            message += "Fault-Code: " + faultCode + "\n";
                            message += "Fault-String: " + faultString;
                        }

                        // The temporary file is attached as "ows_failed_transmission.xml" and
                        // deleted after sendNotification returns. Without a file, the same mail
                        // goes out without an attachment.
                        if (lastSendData != null) {
                            pluginContext.getServerContext().getMailServer().sendNotification(MailServer.NotificationType.Error, SpecialRecipient.VENDOR, "Ford::OWS",
                                    "Verarbeitungsfehler", message, e, Attachment.fromFile(lastSendData, "ows_failed_transmission.xml", "text/xml; charset=UTF-8"));
                            lastSendData.delete();
                        } else {
                            pluginContext.getServerContext().getMailServer().sendNotification(MailServer.NotificationType.Error, SpecialRecipient.VENDOR, "Ford::OWS",
                                    "Verarbeitungsfehler", message, e);
                        }
                    }
                }

                logger.debug("Verarbeitung für Firma " + companyConfiguration.getFirma().getFirmenNr() + " abgeschlossen");
            }
        }
    }

    /**
     * Processes the pending rows of one company in query order. The first failure on a row
     * rethrows after that row's status is written, so the rows after it wait for the next run.
     * Checked SQL, JAXB and database-file errors become OWSException. The connection, statement
     * and result set are closed, and the class loader restored, in the finally block.
     */
    private void sendOWSData(final CompanyConfiguration companyConfiguration) throws OWSException {
        this.lastSendPayload = null;
        ClassLoader previousContextClassloader = null;
        final DatabaseServer db = pluginContext.getServerContext().getDatabaseServer();
        final int companyNumber = companyConfiguration.getFirma().getFirmenNr();

        ResultSet rs = null;
        PreparedStatement ps = null;
        PreparedStatement psInner = null;
        Connection c = null;
        String sql = null;

        int col = 1;
        try {
            // The thread context class loader is switched to the one that loaded OWSContext, so
            // lookups made through it during unmarshalling and the web service calls resolve
            // against that loader. The finally block restores the previous loader.
            previousContextClassloader = Thread.currentThread().getContextClassLoader();
            Thread.currentThread().setContextClassLoader(OWSContext.class.getClassLoader());
            c = db.getConnection();

            // One result row per queued entry, with its document IDs joined by ", ". The inner
            // JOIN leaves out entries that have no linked document ID. Status 1 is the value
            // pushRepairOrder writes, and status 2 is what a transient send failure writes below,
            // so those rows are tried again here.
            sql = "SELECT ford_ows_pro.id, " +
                    "ford_ows_pro.process_id, " +
                    "ford_ows_pro.bod_data_file_id, " +
                    "ford_ows_pro.create_by, " +
                    "ford_ows_pro.create_time, " +
                    "ford_ows_pro.sender_dealer_number, " +
                    "string_agg(ford_ows_pro_document_id.document_id, ', ') AS document_ids " +
                    "FROM ford_ows_pro " +
                    "JOIN ford_ows_pro_document_id " +
                    "ON ford_ows_pro_document_id.ford_ows_pro_id = ford_ows_pro.id " +
                    "WHERE ford_ows_pro.company_number = ? " +
                    "AND (ford_ows_pro.status = 1 OR ford_ows_pro.status = 2) " +
                    "GROUP BY ford_ows_pro.id;";
            // Da es sich nur um lesende Zugriffe handelt,
            // ist kein spezielles Locking nötig
            ps = c.prepareStatement(sql);

            ps.setInt(col++, companyNumber);
            rs = ps.executeQuery();
            while (rs.next()) {
                // Cleared per row, so a failure while loading this row's file cannot attach the
                // payload of the previous, already sent row.
                this.lastSendPayload = null;
                col = 1;
                int id = rs.getInt(col++);
                int owsProcessId = rs.getInt(col++);
                int bod_data_file_id = rs.getInt(col++);
                int create_by = rs.getInt(col++);
                Date create_time = rs.getTimestamp(col++);
                String sender_dealer_number = rs.getString(col++);
                String document_ids = rs.getString(col++);
                // Splits on commas with any surrounding whitespace: "A1, B2" gives ["A1", "B2"],
                // which are then passed through stripDocumentId for the messages.
                List<String> documentIdsStripped = OWSContext.stripDocumentId(Arrays.asList(document_ids.split("\\s*,\\s*")));
                // A trailing "!" is dropped before the comparison: "12345!" becomes "12345".
                if (sender_dealer_number.endsWith("!")) {
                    sender_dealer_number = sender_dealer_number.substring(0, sender_dealer_number.length() - 1);
                }

                // Separate Kommunikation benötigt?
                boolean ownTransmition = true;
                // The site code is expected to be "DEU" plus the sender dealer number, compared
                // case-insensitively: sender "12345" matches site code "deu12345". The flag only
                // selects which info message is logged.
                if (!companyConfiguration.getSiteCode().equalsIgnoreCase("DEU" + sender_dealer_number)) {
                    ownTransmition = false;
                }
                if (ownTransmition) {
                    LoggerUtils.info(logger, "Sende OWS Anträge an Ford. Firma:{0}, Händerlnummer:{1}", companyConfiguration.getFirma().getFirmenNr(),
                            companyConfiguration.getSiteCode());
                } else {
                    LoggerUtils.info(logger, "Sende OWS Anträge für Händler ''{2}'' an Ford. Firma:{0}, Händerlnummer:{1}", companyConfiguration.getFirma().getFirmenNr(),
                            companyConfiguration.getSiteCode(), sender_dealer_number);
                }

                // Daten einladen
                final DatabaseFile databaseFile = fileServer.loadFile(bod_data_file_id);
                final InputStream is = databaseFile.getInputStream();
                final Unmarshaller unmarshaller = OWSContext.dmsJAXBContextLoader.createUnmarshaller();
                // Assumes the stored root element unmarshals to a ProcessRepairOrderType element.
                // Any other root fails with a ClassCastException, which is a RuntimeException and
                // reaches execute's handler.
                final ProcessRepairOrderType processRepairOrder = ((JAXBElement<ProcessRepairOrderType>) (unmarshaller.unmarshal(is))).getValue();

                final PutMessage putMessage = transportFactory.createPutMessage();
                final ProcessRepairOrderPayload payload = transportFactory.createProcessRepairOrderPayload();
                // Set before the send, so that if getProcessPort or putMessage fails, execute can
                // attach exactly this payload.
                this.lastSendPayload = payload;
                final ProcessRepairOrderContent content = transportFactory.createProcessRepairOrderContent();
                // The manifest below refers to this content object through setContentID, which
                // ties the manifest entry to the single payload content.
                final String contentId = "Content0";
                content.setId(contentId);
                payload.getContent().add(content);
                putMessage.setPayload(payload);
                content.setProcessRepairOrder(processRepairOrder);
                {
                    File tmpFile = null;
                    // Debug copies are written only when debug mode is enabled. Any failure is
                    // logged and does not stop the send, and the finally block removes the
                    // temporary file in every case.
                    if (pluginContext.isDebugEnabled()) {
                        try {
                            tmpFile = marshall(payload, "ProcessRepairOrder", "UTF-8");
                            debug(tmpFile, debugBase, "ProcessRepairOrder.xml", FordPlugin.SEQUENCE_NUMBER_OWS);
                            tmpFile.delete();
                        } catch (final Exception e) {
                            logger.error("Bem Speichern der OWS-Daten kam es zu einem unerwarteten Fehler", e);
                        } finally {
                            if (tmpFile != null) {
                                tmpFile.delete();
                            }
                        }
                    }
                }

                // Port holen und mit Adressierungsdaten konfigurieren
                final StarTransportPortTypes port = getProcessPort(companyConfiguration);

                // Manifest
                final PayloadManifest payloadManifest = new PayloadManifest();
                final Manifest manifest = new Manifest();
                payloadManifest.getManifest().add(manifest);
                manifest.setContentID(content);
                // Namespace, element name and version describe the payload element. They match the
                // QName that pushRepairOrder uses when it re-serializes the data.
                manifest.setNamespaceURI("http://www.starstandard.org/STAR/5");
                manifest.setElement("ProcessRepairOrder");
                manifest.setVersion("5.2.4");

                // SOAPHandler zum Anfügen einer Trace-Datei beim Senden von Nachrichten
                attachTraceHandler(port, companyNumber, owsProcessId, MessageFormat.format("Gesendete OWS-Daten. Dealer:{0}", sender_dealer_number), "OWS",
                        "ProcessRepairOrder");

                // The RuntimeException is kept instead of propagating right away, so that the
                // status row is written before it is rethrown.
                RuntimeException ex = null;
                try {
                    // In the test environment nothing is sent and ex stays null, so the row is
                    // marked as completed (status 9) as after a real send.
                    if (pluginContext.isTestEnvironment()) {
                        // Kein Versand in der Testumgebung
                        logger.warn("Testumgebung: Überspringe die Kommunikation mit Ford und betrachte die weitere Verarbeitung als erfolgreicher Versand");
                    } else {
                        port.putMessage(payload, payloadManifest);
                    }
                } catch (final RuntimeException e) {
                    ex = e;
                }

                // A failure writes status 2 if it is transient by the same test execute uses, and
                // status 3 otherwise, together with the exception text. Only status 2 is selected
                // again by the query above. send_time is set for success and failure alike.
                sql = "UPDATE ford_ows_pro SET " + "status=?, " + "status_text=?, " + "send_time=? WHERE id=?";
                try {
                    col = 1;
                    psInner = c.prepareStatement(sql);
                    if (ex == null) {
                        psInner.setInt(col++, 9); // Erfolgreich abgeschlossen
                        psInner.setNull(col++, Types.NULL);
                    } else {
                        int status = 3;
                        final ConnectionProblemType exceptionType = Utils.checkForConnectionProblemSource(ex);
                        if (exceptionType != ConnectionProblemType.FOREIGN_EXCEPTION || checkForWellKnownTemporarilyProblems(ex)) {
                            status = 2;
                        }
                        psInner.setInt(col++, status);
                        psInner.setString(col++, Utils.toString(ex));
                    }
                    psInner.setTimestamp(col++, new java.sql.Timestamp(System.currentTimeMillis()));
                    psInner.setInt(col++, id);
                    psInner.executeUpdate();
                } catch (final SQLException e) {
                    logger.error("Fehler beim Update der Datenbank nach einer durchgeführten Kommunikation!", e);
                } finally {
                    psInner.close();
                }

                // Rethrown after the status update, so execute's handler sends the mail and the
                // remaining rows of this company are left for the next run.
                if (ex != null) {
                    throw ex;
                }

                LoggerUtils.info(logger, "OWS Anträge ''{0}'' erfolgreich an Ford übermittelt", Utils.joinArray(", ", documentIdsStripped), companyConfiguration.getFirma()
                        .getFirmenNr(), companyConfiguration.getSiteCode());

                // Mitarbeiter über die erfolgreiche Übertragung benachrichtigen
                String msg = "";
                // The plural or singular text is chosen by the number of document IDs. For
                // example, IDs ["A1", "B2"] give "Die Aufträge A1, B2 vom …", with the row's
                // create_time formatted as date and time.
                if (documentIdsStripped.size() > 1) {
                    msg = "Die Aufträge {0} vom {1} Uhr wurden soeben erfolgreich an OWS übertragen";
                } else {
                    msg = "Der Auftrag {0} vom {1} Uhr wurde soeben erfolgreich an OWS übertragen";
                }
                // The notification goes to the employee stored in create_by, the one who queued
                // the file in pushRepairOrder.
                pluginContext.getServerContext().sendMessageNotification(create_by, companyNumber, null, "information", "OWS Auftrag übermittelt", MessageFormat.format(msg,
                        Utils.joinArray(", ", documentIdsStripped), FordPlugin.dateFormat_DefaultFullDateWithTime.format(create_time)), -1, true, false, false);
            }
        } catch (final SQLException e) {
            throw new OWSException("Fehler bei der Verarbeitung anstehender Sendeaufträge für OWS", e);
        } catch (final JAXBException e) {
            throw new OWSException("Fehler bei der Verarbeitung anstehender Sendeaufträge für OWS", e);
        } catch (final DatabaseFileException e) {
            throw new OWSException("Fehler bei der Verarbeitung anstehender Sendeaufträge für OWS", e);
        } finally {
            // The shared resources are released here on success and on every exception path. The
            // class loader is restored only if it was read before the failure.
            db.closeResources(ps, rs, c);
            if (previousContextClassloader != null) {
                Thread.currentThread().setContextClassLoader(previousContextClassloader);
            }
        }
    }

    /**
     * Legt einen Antrag auf Serviceerbringung an
     */
    protected void pushRepairOrder(final CompanyConfiguration companyConfiguration, final int employeeId, final File file) throws OWSException {
        // Checks run in this order, and each failure throws OWSException before anything is
        // stored: missing configuration, OWS disabled, employee ID 0, null file.
        if (companyConfiguration == null) {
            throw new OWSException("Für diese Firma wurde die Ford-Schnittstelle nicht konfiguriert!");
        }
        if (!companyConfiguration.isOwsEnabled()) {
            throw new OWSException("Für die angegebene Firma " + companyConfiguration.getFirma().getFirmenNr() + " wurde OWS noch nicht konfiguriert!");
        }
        if (employeeId == 0) {
            throw new OWSException("Es wurde keine Mitarbeiter-ID gesetzt");
        }
        if (file == null) {
            throw new OWSException("Es wurde keine Datei übergeben");
        }

        final int companyCode = companyConfiguration.getFirma().getFirmenNr();
        LoggerUtils.trace(logger, "[pushRepairOrder] companyCode:{0}, employeeId:{1}, file:{2}", companyCode, employeeId, file.getAbsoluteFile());

        // One new process ID ties together the raw trace file, the re-serialized file, the queued
        // row and, later, the send trace.
        final int owsProcessId = pluginContext.getSequencer().nextSequence(FordPlugin.SEQUENCE_NUMBER_OWS_PROCESS_IDS);
        DatabaseFile parsedDMSFile = null;
        String senderDealerNumber = null;
        byte[] buf = null;
        final List<String> documentIds = new ArrayList<String>(5);

        // Rohdatei als Trace-Datei speichern
        final DatabaseFileBuilder databaseFileBuilder = fileServer.createDatabaseFileBuilder();
        final MetadataBuilder metadataBuilder = fileServer.createMetadataBuilder();
        try {
            // Both builders are reset with init before use, and reset again before the second file
            // is built from the same builder instances.
            databaseFileBuilder.init();
            metadataBuilder.init();
            // Stores the raw input file as a trace file, with an automatic delete after the
            // server's configured trace-file keep days; the re-serialized file below uses the
            // plugin's normal file offset instead.
            databaseFileBuilder.from(file).setCompanyCode(companyConfiguration.getFirma().getFirmenNr()).setMediaType("text/xml")
                    .setCreateBy(employeeId).autoDeleteIn(Duration.ofDays(pluginContext.getServerContext().getDatabaseServer().getFileServer().getTracefilesKeepDays()))
                    .withMetadata(metadataBuilder.setDirection(Metadata.Direction.Local).setProcessId(owsProcessId).withDescription("ProcessRepairOrder Roh-XML-Daten vom DMS")
                            .addTag("OWS").addTag("ProcessRepairOrder").isTraceFile().build())
                    .build();
        } catch (FileNotFoundException | DatabaseFileException e) {
            throw new OWSException("Datei konnte nicht eingeladen werden", e);
        }

        // ProcessRepairOrderType laden und die SenderDealerNummer extrahieren
        try (final InputStreamReader reader = new InputStreamReader(new FileInputStream(file), "UTF-8")) {
            final Unmarshaller unmarshaller = OWSContext.dmsJAXBContextLoader.createUnmarshaller();
            final ProcessRepairOrderType processRepairOrder = ((JAXBElement<ProcessRepairOrderType>) (unmarshaller.unmarshal(reader))).getValue();

            // Sender
            if (processRepairOrder == null || processRepairOrder.getApplicationArea() == null || processRepairOrder.getApplicationArea().getSender() == null
                    || processRepairOrder.getApplicationArea().getSender().getDealerNumberID() == null) {
                logger.error("Konnte die DealerID nicht extrahieren");
                throw new OWSException("Konnte die DealerID nicht extrahieren");
            }

            senderDealerNumber = processRepairOrder.getApplicationArea().getSender().getDealerNumberID().getValue();
            if (!Utils.ensureNotEmpty(senderDealerNumber)) {
                logger.error("Die DealerID ist leer");
                throw new OWSException("Die DealerID ist leer");
            }

            // Fehlende Werte ergänzen
            final ApplicationAreaType applicationArea = starStandardFactory.createApplicationAreaType();
            final SenderType sender = starStandardFactory.createSenderType();
            final DestinationType destination = starStandardFactory.createDestinationType();
            applicationArea.setSender(sender);
            applicationArea.setCreationDateTime(XMLUtils.createXMLGregorianCalendar(new Date()));
            applicationArea.setDestination(destination);

            sender.setComponentID(createUnqualifiedIdentifier("KFZ3000"));
            sender.setTaskID(createUnqualifiedIdentifier("RepairOrder"));
            sender.setConfirmationCode("Never");
            sender.setCreatorNameCode(createUnqualifiedText("FSOFT"));
            sender.setSenderNameCode(createUnqualifiedCode("XX"));
            sender.setDealerNumberID(createUnqualifiedIdentifier(senderDealerNumber));
            sender.setDealerCountryCode(CountryEnumeratedType.DE);
            sender.setLanguageCode("de-DE");
            sender.setSystemVersion(pluginContext.getServerContext().getSystemInformation().getDmsVersion().getShortVersion());

            destination.setDestinationNameCode(createUnqualifiedCode("FM"));
            destination.setDestinationSoftwareCode(createUnqualifiedText("OWS"));
            destination.setDestinationSoftware(createUnqualifiedText("1.0"));
            destination.setServiceMessageID(createUnqualifiedIdentifier("ONE Warranty Solution"));

            // Korrigieren
            processRepairOrder.setApplicationArea(applicationArea);

            // Als XML wieder serialisieren
            final StringWriter writer = new StringWriter();
            final Marshaller marshaller = OWSContext.dmsJAXBContextLoader.createMarshaller(true);
            // The type carries no root-element annotation of its own, so it is wrapped in a
            // JAXBElement with the same namespace and element name that sendOWSData puts into the
            // manifest.
            @SuppressWarnings({ "unchecked", "rawtypes" })
            final JAXBElement<ProcessRepairOrderType> element =
                    new JAXBElement(new QName("http://www.starstandard.org/STAR/5", "ProcessRepairOrder"), ProcessRepairOrderType.class, processRepairOrder);
            marshaller.marshal(element, writer);
            // These UTF-8 bytes are used twice: for the XPath search of document IDs and as the
            // content of the stored file that sendOWSData later sends.
            buf = writer.toString().getBytes("UTF-8");

            // DocumentIds extrahieren
            try {
                final InputSource is = new InputSource(new ByteArrayInputStream(buf));
                is.setEncoding("UTF-8");
                final NodeList list = (NodeList) XMLUtils.executeXPath(is, "/ProcessRepairOrder/ProcessRepairOrderDataArea/RepairOrder/RepairOrderHeader/DocumentIdentificationGroup/DocumentIdentification/DocumentID",
                        XPathConstants.NODESET);
                // IDs are collected in document order and may contain duplicates; duplicates are
                // filtered only when the links are inserted.
                for (int i = 0; i < list.getLength(); i++) {
                    documentIds.add(list.item(i).getTextContent());
                }
            } catch (XPathExpressionException | DOMException | XMLEngineException e) {
                logger.error("Fehler bei der Anwendung des XPath auf das ProcessRepairOrder. Konnte die DocumentIDs nicht extrahieren", e);
            }

        } catch (JAXBException | IOException e) {
            logger.error("Fehler während des Einladens der ProcessRepairOrder aus dem DMS", e);

            pluginContext.getServerContext().getMailServer().sendNotification(MailServer.NotificationType.Error, SpecialRecipient.VENDOR, employeeId, companyCode, "Ford::OWS",
                    "Fehler bei der Übergabe der Daten vom DMS", "Es trat ein Fehler bei der Übergabe der Daten vom DMS zum Versand auf (pushRepairOrder)", e,
                    Attachment.fromFile(file));

            throw new OWSException("Fehler während des Einladens der ProcessRepairOrder aus dem DMS", e);
        }

        try {
            databaseFileBuilder.init();
            metadataBuilder.init();
            final ByteArrayInputStream is = new ByteArrayInputStream(buf);
            // The size is taken from the byte array, and the file creation time from the input
            // file's last-modified time. Its ID becomes bod_data_file_id, which sendOWSData loads.
            parsedDMSFile = databaseFileBuilder.from(is).setName("processRepairOrder.xml").setSize(buf.length).setMediaType("text/xml").setCreateBy(employeeId)
                    .setFileCreationTime(new Date(file.lastModified())).autoDeleteIn(java.time.Duration.ofDays(FordPlugin.AUTO_DELETE_OFFSET_DAYS_NORMAL_FILES))
                    .withMetadata(metadataBuilder.setDirection(Metadata.Direction.Outgoing).setProcessId(owsProcessId).withDescription("Durch JAXB interpretierte ProcessRepairOrder-Daten")
                            .addTag("OWS").addTag("ProcessRepairOrder").build())
                    .build();
        } catch (final DatabaseFileException e) {
            logger.error("Daten konnte nicht in der DB gespeichert werden", e);
            throw new OWSException("Daten konnte nicht gespeichert werden", e);
        }

        // Neuen Auftrag anlegen
        String sql = null;
        Connection c = null;
        ResultSet rs = null;
        PreparedStatement ps = null;
        final DatabaseServer db = pluginContext.getServerContext().getDatabaseServer();

        int col = 1;
        try {
            c = db.getConnection();

            // The generated key is requested because the document ID links below need the new
            // row's id.
            sql = "INSERT INTO ford_ows_pro (process_id, company_number, bod_data_file_id, status, status_text, create_time, create_by, sender_dealer_number) VALUES (?, ?, ?, ?, ?, ?, ?, ?)";
            ps = c.prepareStatement(sql, Statement.RETURN_GENERATED_KEYS);

            col = 1;
            ps.setInt(col++, owsProcessId); // process_id
            ps.setInt(col++, companyCode); // company_number

            // With a stored file the row gets status 1 and is picked up by the next sendOWSData
            // run. Without one it gets status 0, which the send query never selects.
            if (parsedDMSFile != null) {
                ps.setInt(col++, parsedDMSFile.getId()); // bod_data_file_id
                ps.setInt(col++, 1); // status
            } else {
                ps.setNull(col++, Types.NULL);
                ps.setInt(col++, 0); // status
            }
            ps.setNull(col++, Types.NULL); // status_text
            ps.setTimestamp(col++, new java.sql.Timestamp(System.currentTimeMillis())); // create_time
            ps.setInt(col++, employeeId); // create_by
            // Cut to at most 15 characters before it is stored, so the value sendOWSData compares
            // against the site code is the shortened one.
            ps.setString(col++, Utils.maxLengthString(senderDealerNumber, 15)); // sender_dealer_number

            ps.executeUpdate();
            rs = ps.getGeneratedKeys();
            // If no key comes back, only an error is logged: the row exists but has no document ID
            // links, and the method goes on as if it succeeded.
            if (rs.next()) {
                final int id = rs.getInt(1);

                // Verbinden mit den DocumentIds
                if (documentIds.size() > 0) {
                    // The insert statement and its key result set are closed before ps is reused
                    // for the link batch; the connection stays open for the batch.
                    db.closeResources(ps, rs);

                    sql = "INSERT INTO ford_ows_pro_document_id (ford_ows_pro_id, document_id) VALUES (?, ?)";
                    ps = c.prepareStatement(sql);
                    final Set<String> documentIdSet = new HashSet<String>();
                    for (final String documentId : documentIds) {
                        // Set.add returns false for repeats, so each ID is linked once. For
                        // example, [A1, B2, A1] adds two batch rows and logs one warning for the
                        // second A1.
                        if (documentIdSet.add(documentId)) {
                            col = 1;
                            ps.setInt(col++, id);
                            ps.setString(col++, documentId);
                            ps.addBatch();
                        } else {
                            logger.warn("Die DocumentID " + documentId + " befindet sich mehrfach in diesem Dokument und wird nur ein mal in der Datenbank verlinkt");
                        }
                    }
                    ps.executeBatch();
                }
            } else {
                logger.error("Es wurde keine ID zurück geliefert");
            }

        } catch (final SQLException e) {
            logger.error("Fehler beim Einfügen der ProcessRepairOrder in die Datenbank", e);
            throw new OWSException("Fehler beim Einfügen der ProcessRepairOrder in die Datenbank", e);
        } finally {
            // Closes whichever statement ps holds last, together with the result set and the
            // connection, on success and on SQL failure.
            db.closeResources(ps, rs, c);
        }

        logger.info("OWS Meldung für den nächsten Versand vorbereitet");

        // In der Testumgebung eine Sicherung der übernommenen Datei anlegen
        {
            // In the test environment a copy of the input is made with a timestamp suffix for
            // reference. A failure to do so is only logged, and the queued entry stays.
            if (pluginContext.isTestEnvironment()) {
                try {
                    File bakFile = FileUtils.createBak(file, "_" + FordPlugin.dateFormat_yyyyMMddHHmmss.format(new Date()));
                    LoggerUtils.warn(logger, "Testumgebung: Übernommene XML-Datei unter '" + bakFile.getAbsolutePath() + "' als Referenz gespeichert");
                } catch (IOException e) {
                    // Kein Rollback
                    logger.error(e);
                }
            }
            // The input file is removed once it is queued, except in debug mode, where it is left
            // in place.
            if (!pluginContext.isDebugEnabled()) {
                file.delete(); // Übernommene Datei löschen
            }
        }

        String msg = "";
        if (documentIds.size() > 1) {
            msg = "Die Aufträge {0} wurden eingeladen und befinden sich im Ausgangskorb für die nächste Übertragung zu OWS um {1} Uhr";
        } else {
            msg = "Der Auftrag {0} wurde eingeladen und befindet sich im Ausgangskorb für die nächste Übertragung zu OWS um {1} Uhr";
        }
        // Tells the employee when the next scheduled run will send the entry, formatted as a short
        // time from owsContext. The document IDs are stripped the same way as in sendOWSData.
        pluginContext.getServerContext().sendMessageNotification(employeeId, companyCode, null, "information", "OWS Auftrag eingestellt",
                MessageFormat.format(msg, Utils.joinArray(", ", OWSContext.stripDocumentId(documentIds)), FordPlugin.dateFormat_ShortTime.format(owsContext.getRegularlyCronNextFireTime())), -1,
                true, false, false);
    }

    /**
     * Builds the port once and then reuses it until certificateUpdated clears the field.
     * Synchronized, so concurrent callers and a certificate update cannot interleave. Whether the
     * debug trace log is enabled depends on the company passed when the port is built, and later
     * callers reuse that port as it is.
     */
    private synchronized StarTransportPortTypes getProcessPort(final CompanyConfiguration companyConfiguration) throws OWSException {
        StarTransportPortTypes processPort = this.processPort;
        if (processPort == null) {
            try {
                ProcessRepairOrderWebService service = null;
                // In the test environment the bundled template WSDL and the configured plain-HTTP
                // test endpoint are used without WS-Security. Otherwise the default service gets the
                // WS-Security policy installed.
                if (pluginContext.isTestEnvironment()) {
                    logger.warn("Testumgebung: Setze Endpunkt auf " + getTestServiceUrl1() + " und verwende die WSDL ohne Verschlüsselung");
                    service = new ProcessRepairOrderWebService(Utils.getResourceAsURL("/res/fordstar/ows/STAR/Rev5.2.4/WSDL/Templates/ProcessRepairOrder.wsdl"));
                    processPort = service.getProcessRepairOrderStarTransport();
                    ((BindingProvider) processPort).getRequestContext().put(BindingProvider.ENDPOINT_ADDRESS_PROPERTY, getTestServiceUrl1());
                } else {
                    service = new ProcessRepairOrderWebService();
                    processPort = service.getProcessRepairOrderStarTransport();
                    installWSSecurityPolicy((BindingProvider) processPort);
                }

                // CXF-Client-Details holen
                Client client = configureClientWithDefaults(processPort);
                // Stored in the field before the logging interceptors are added, so the cached
                // port is the same client object that enableLog configures.
                this.processPort = processPort;

                // Logging durch Interceptoren ergänzen
                enableLog(client);
                // This company setting is read only while the port is built; a later change takes
                // effect only once the cached port is cleared.
                if (companyConfiguration.isFordstarCommTracelogEnabled()) {
                    enableDebuglog(logger, client, service, true);
                }
            } catch (final KeyStoreException e) {
                throw new OWSException(e);
            } catch (final NoSuchAlgorithmException e) {
                throw new OWSException(e);
            } catch (final CertificateException e) {
                throw new OWSException(e);
            } catch (final FileNotFoundException e) {
                throw new OWSException(e);
            } catch (final IOException e) {
                throw new OWSException(e);
            } catch (final InvalidKeySpecException e) {
                throw new OWSException(e);
            } catch (FordstarException e) {
                throw new OWSException(e);
            }
        }

        try {
            // Runs on every call, for new and cached ports alike, because one port is shared
            // across companies and the site-code header must match the current one.
            reconfigureAdressing(processPort, ADRESSING_TO);
            appendSiteCodeHeader(processPort, companyConfiguration.getSiteCode());
        } catch (final SOAPException e) {
            throw new OWSException(e);
        }

        return processPort;
    }
}
