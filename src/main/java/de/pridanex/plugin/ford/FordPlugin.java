/*
 * Builds and starts the plugin's service contexts, keeps per-company settings in plugin properties
 * keyed by company number, and manages an RSA private key plus X.509 certificate kept in the
 * plugin work directory. initPlugin must run before startPlugin: it stores the PluginContext and
 * creates the contexts, which startPlugin then registers and starts after checking the database
 * tables. The backend menu is rebuilt from the company list and enable properties at start and
 * whenever an enable property changes, and getCompanyConfigurations reads the same properties back
 * into CompanyConfiguration objects. A daily job, and if needed a startup thread, ask the central
 * server through a TransportRequest for a newer certificate. A downloaded certificate that parses
 * replaces the files and the cached key store under the plugin's monitor, and registered
 * FordCertificateListeners are then notified.
 */
package de.pridanex.plugin.ford;

import de.pridanex.api.cron.StaticCronTaskIntervall;
import de.pridanex.api.cron.StaticJob;
import de.pridanex.api.cron.StaticJobExecutionContext;
import de.pridanex.api.db.DatabaseDialect;
import de.pridanex.api.db.DatabaseException;
import de.pridanex.api.db.DatabaseServer;
import de.pridanex.api.dms.bean.Firma;
import de.pridanex.api.plugin.AbstractPlugin;
import de.pridanex.api.plugin.PluginContext;
import de.pridanex.api.plugin.PluginInitException;
import de.pridanex.api.plugin.Version;
import de.pridanex.api.plugin.backend.Menu;
import de.pridanex.api.plugin.params.ComboboxParameterValue;
import de.pridanex.api.plugin.params.SimpleCheckboxParameter;
import de.pridanex.api.plugin.params.SimpleComboboxParameter;
import de.pridanex.api.plugin.params.SimpleLabelParameter;
import de.pridanex.api.plugin.params.SimpleTextParameter;
import de.pridanex.api.plugin.status.PluginState;
import de.pridanex.plugin.ford.ecat.EcatContext;
import de.pridanex.plugin.ford.fhdsales.FHDSalesContext;
import de.pridanex.plugin.ford.fhdsales.FHDSalesException;
import de.pridanex.plugin.ford.fordstar.lds.LDSContext;
import de.pridanex.plugin.ford.fordstar.lds.LDSException;
import de.pridanex.plugin.ford.fordstar.ows.OWSContext;
import de.pridanex.plugin.ford.fordstar.ows.OWSException;
import de.pridanex.plugin.ford.fordstar.vmi.VMIContext;
import de.pridanex.plugin.ford.fordstar.vmi.VMIException;
import de.pridanex.plugin.ford.fsa.FSAContext;
import de.pridanex.shared.security.UserRole;
import de.fernausoft.commons.FileUtils;
import de.kfz3000plus.shared.transport.TransportException;
import de.kfz3000plus.shared.transport.TransportRequest;
import de.kfz3000plus.shared.transport.TransportResponse;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.security.KeyFactory;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.security.interfaces.RSAPrivateKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.KeySpec;
import java.security.spec.PKCS8EncodedKeySpec;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.json.JSONObject;
import org.quartz.JobExecutionException;

/**
 * Plugin für Ford-spezifische Schnittstellen und Konfiguration
 */
public class FordPlugin extends AbstractPlugin implements PropertyChangeListener {
    /**
     * Returned unchanged by getApiVersion, while VERSION on the next line is what getPluginVersion
     * reports.
     */
    public static final Version API_VERSION = Version.parseString("1.0");
    public static final Version VERSION = Version.parseString("1.3.0");
    /** Standardlebenszeit von DMS Dokumenten in Tagen */
    public static final long AUTO_DELETE_OFFSET_DAYS_NORMAL_FILES = 180l;
    
    /**
     * Shared static formatters for the patterns in their names, each created once when the class
     * loads.
     */
    public static final SimpleDateFormat dateFormat_DefaultTime = new SimpleDateFormat("HH:mm:ss");
    public static final SimpleDateFormat dateFormat_ShortTime = new SimpleDateFormat("HH:mm");
    public static final SimpleDateFormat dateFormat_DefaultFullDateWithTime = new SimpleDateFormat("dd.MM.yyyy HH:mm:ss");
    public static final SimpleDateFormat dateFormat_yyyyMMdd = new SimpleDateFormat("yyyyMMdd");
    public static final SimpleDateFormat dateFormat_yyyyMMddHHmmss = new SimpleDateFormat("yyyyMMddHHmmss");
    /**
     * SS prints milliseconds padded to at least two digits, so 5 ms gives 05 and 123 ms gives 123,
     * and the output is 16 or 17 characters long.
     */
    public static final SimpleDateFormat dateFormat_yyyyMMddHHmmssSS = new SimpleDateFormat("yyyyMMddHHmmssSS");
    /**
     * Same millisecond rule, with hyphens and an underscore in place of the spaces and colons used
     * by dateFormat_DefaultFullDateWithTime.
     */
    public static final SimpleDateFormat dateFormat_yyyy_MM_dd_HH_mm_ss_SS = new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss-SS");

    /** Dealer-Nummer des Ford-QA2 Testzertifikats */
    private static final String QA2_TEST_CERTIFICATE = "DEU1X550";
    
    /** Parameter ob die Firma Ford bedient */
    private static final String PARAM_ENABLE = "firma[{firma}].enable";
    /** Parameter für die Händlernummer der Firma */
    private static final String PARAM_DEALER_NUMBER = "firma[{firma}].dealer-number";
    /** Parameter ob Fordstar LDS aktiv ist */
    private static final String PARAM_ENABLE_LDS = "firma[{firma}].lds.enable";
    /** Parameter für die Kommunikation LDS/VMI mit Fordstar aufzuzeichnen */
    private static final String PARAM_ENABLE_FORDSTAR_TRACES = "fordstar.traces.enable";
    /** Parameter ob das Zertifikat automatisch von der Zentrale gesucht wird */
    private static final String PARAM_ENABLE_DOWNLOAD_CERTIFICATE = "certificate.auto-download.enable";
    /** Parameter ob Fordstar VMI aktiv ist */
    private static final String PARAM_ENABLE_VMI = "firma[{firma}].vmi.enable";
    /** Parameter ob Fordstar OWS aktiv ist */
    private static final String PARAM_ENABLE_OWS = "firma[{firma}].ows.enable";

    /** Config Eintrag für die Datenbankversion des Pakets */
    private static final String CONFIG_DATABASE_VERSION = "db_version";
    /** Enspricht der aktuell geforderten Datenbankversion für das Paket */
    private static final int DATABASE_VERSION = 9;

    /** Alias des Keys in unseren Keystores */
    static final String OwnKeyStoreAlias = "1";
    /** Kennwort für unsere Keystores */
    static final String OwnKeyStorePassword = "";

    
    /** Sequence für FHDSales */
    public static final int SEQUENCE_NUMBER_FHDSALES = 1;
    /** Sequence für LDS */
    public static final int SEQUENCE_NUMBER_LDS = 2;
    /** Sequence für VMI */
    public static final int SEQUENCE_NUMBER_VMI = 3;
    /** Sequence für OWS */
    public static final int SEQUENCE_NUMBER_OWS = 4;
    /** Sequence für OWS-Prozess-IDs */
    public static final int SEQUENCE_NUMBER_OWS_PROCESS_IDS = 5;

    /**
     * One log4j logger serves the certificate job, the startup thread and the database check
     * alike.
     */
    private static final Logger logger = Logger.getLogger(FordPlugin.class);
    
    /**
     * Gibt den Parameterstring mit der Firma ersetzt zurück. Die Companynummer wird hier im aktuellen
     * Aufbau nicht mit führenden Nullen dargestellt.
     * @param param Parameterstring ohne Firma
     * @param company die Produkt-Firmennummer
     * @return Parameterstring mit eingesetzter Firma
     */
    public static String paramReplaceFirma(String param, int company) {
        // Plain text substitution of every occurrence of {firma}: company 3 turns
        // "firma[{firma}].enable" into "firma[3].enable".
        return param.replace("{firma}", ""+company);
    }
    
    /**
     * Gibt den Parameterstring mit der Dealer-Nummer anstelle der Firma ersetzt zurück.
     * @param param Parameterstring ohne Firma
     * @param dealerNumber die Dealer-Nummer
     * @return Parameterstring mit eingesetzter Dealer-Nummer
     */
    public static String paramReplaceDealer(String param, String dealerNumber) {
        // Same substitution with an arbitrary string, so the key carries the dealer number text
        // instead of the company number; a null dealerNumber makes String.replace throw
        // NullPointerException.
        return param.replace("{firma}", dealerNumber);
    }
    
    /**
     * Generische Paramterersetzung
     * @param param Parameterstring mit Platzhaltern
     * @param placeholder Name des Platzhalters (ohne geschweifte Klammern)
     * @param value Wert, durch den der Platzhalter ersetzt wird
     * @return Parameterstring mit eingesetzten Wert
     */
    public static String paramReplacePlaceholder(String param, String placeholder, String value) {
        // Wraps the placeholder in braces first, so placeholder "firma" behaves exactly like
        // paramReplaceDealer.
        return param.replace("{"+placeholder+"}", value);
    }
    
    /**
     * Gibt den Parameterstring mit der Firma ersetzt zurück.
     * @param param Parameterstring ohne Firma
     * @param firma die Produkt-Firma
     * @return Parameterstring mit eingesetzter Firma
     */
    public static String paramReplaceFirma(String param, Firma firma) {
        // Delegates to the int overload via getFirmenNr, so both overloads produce identical keys
        // for the same company.
        return paramReplaceFirma(param, firma.getFirmenNr());
    }

    /**
     * These contexts stay null until initPlugin creates them and are only started in startPlugin;
     * the getters below hand out whatever is currently assigned.
     */
    private FSAContext fsaContext;
    private PluginContext pluginContext;
    private EcatContext ecatContext;
    private FHDSalesContext fhdSalesContext;
    private LDSContext ldsContext;
    private VMIContext vmiContext;
    private OWSContext owsContext;

    /** Key dieses Systems */
    private KeyStore keyStore = null;
    /** Spezieller Testkey (QA2) */
    private KeyStore qa2KeyStore = null;

    /**
     * Guarded by this object's monitor: add and remove are synchronized, and
     * fireCertificateChanged copies the list under the same lock.
     */
    private List<FordCertificateListener> certificateListener = new ArrayList<FordCertificateListener>();


    @Override
    public Version getApiVersion() {
        return API_VERSION;
    }

    @Override
    public PluginState getPluginState() {
        // A constant: the reported state does not depend on whether databaseCheck or any context
        // start failed in startPlugin.
        return PluginState.Running;
    }

    @Override
    public Version getPluginVersion() {
        return VERSION;
    }

    @Override
    public void initPlugin(PluginContext pluginContext) throws PluginInitException {
        // The context is stored before the listener is registered because a property change calls
        // configureBackendParameter, which reads this.pluginContext.
        this.pluginContext = pluginContext;
        this.pluginContext.addPropertyChangeListener(this);

        // Contexts are created in a fixed order; if a constructor throws, the later fields stay
        // null, and the two caught exception types are rethrown wrapped in PluginInitException.
        try {
            this.fsaContext = new FSAContext(pluginContext);
            this.fhdSalesContext = new FHDSalesContext(this, pluginContext);
            this.ecatContext = new EcatContext(pluginContext);
            this.ldsContext = new LDSContext(this, pluginContext);
            this.vmiContext = new VMIContext(this, pluginContext);
            this.owsContext = new OWSContext(this, pluginContext);
        } catch (FHDSalesException e) {
            throw new PluginInitException(e);
        } catch (LDSException e) {
            throw new PluginInitException(e);
        }
    }

    @Override
    public void startPlugin() {
        // A database failure is only logged, so the menu, services and contexts are still set up
        // without the plugin's tables.
        try {
            //Datenbanktabellen checken
            databaseCheck();
        } catch (PluginInitException e) {
            logger.error("Es gab einen Fehler beim Aktualisieren der Ford-Tabellen: "+e.getLocalizedMessage(), e);
        }

        configureBackendParameter();
        
        // The comm service gets fsaContext, fhdSalesContext and owsContext and is registered with
        // the endpoint engine; generic server messages tagged "FORD::OWS" go straight to
        // owsContext.
        FordCommService commService = new FordCommService(this.pluginContext, fsaContext, fhdSalesContext, owsContext);
        pluginContext.getServerContext().getEndpointEngine().addService(commService);
        pluginContext.getServerContext().getGenericServerMessageEngine().setGenericServerMessageReceiver("FORD::OWS", owsContext);
        
        // fsaContext.start runs outside any try, so an exception from it leaves startPlugin; each
        // following start has its own try, so one failing context does not keep the others from
        // starting.
        fsaContext.start();
        try {
            ecatContext.start();
        } catch (PluginInitException e) {
            logger.error("Es gab einen Fehler beim Starten des Ecat-Service: "+e.getLocalizedMessage(), e);
        }
        
        try {
            ldsContext.start();
        } catch (LDSException e) {
            logger.error("Es gab einen Fehler beim Starten des LDS-Service: "+e.getLocalizedMessage(), e);
        }
        try {
            vmiContext.start();
        } catch (VMIException e) {
            logger.error("Es gab einen Fehler beim Starten des VMI-Service: "+e.getLocalizedMessage(), e);
        }
        try {
            owsContext.start();
        } catch (OWSException e) {
            logger.error("Es gab einen Fehler beim Starten des OWS-Service: "+e.getLocalizedMessage(), e);
        }
        
        //Zertifikatsjob
        this.pluginContext.getServerContext().getCronSystem().addStaticQuarzJob(new StaticJob() {
            @Override
            public void execute(StaticJobExecutionContext context) throws JobExecutionException {
                // RuntimeExceptions are logged here so a failing check does not leave the job
                // method with an exception; checked exceptions are already handled inside
                // checkFordCertificate.
                try {
                    checkFordCertificate();
                } catch (RuntimeException e) {
                    logger.error("Fehler während der Zertifikatsprüfung", e);
                }
            }
        }, StaticCronTaskIntervall.DAILY);
        
        //Zertifikat prüfung beim Start
        String certificateDealerNumber = this.pluginContext.getProperty("certificate.dealer-number");
        // Short-circuit order matters: getCertificateFile throws IllegalStateException on a null
        // dealer number, so it is only reached after the null and empty checks pass.
        if (certificateDealerNumber != null && !"".equals(certificateDealerNumber) && !getCertificateFile().exists()) {
            logger.info("Eine DealerNumber wurde gesetzt, aber es wurde kein Zertifikat gefunden. Starte Anfrage an der Zentrale nach einem Zertifikat");
            // A separate thread keeps the certificate request from holding up plugin start; the
            // daily job may run the same method at the same time, and the part that replaces files
            // and the key store runs under the plugin's monitor.
            new Thread() {
                @Override
                public void run() {
                    checkFordCertificate();
                }
            }.start();
        }
    }

    /** {@inheritDoc} */
    @Override
    public void propertyChange(PropertyChangeEvent evt) {
        // Matches keys such as "firma[3].enable" for any company number; dealer-number keys and
        // the lds, vmi and ows enable keys do not trigger a rebuild.
        if (evt.getPropertyName().matches("firma\\[\\d+\\].enable")) {
            //Beim Aktivieren oder Deaktivieren wird der Menüeintrag neuladen
            //so das sie neue/lösch von Firmen Berücksichtigt werden
            configureBackendParameter();
        }
    }

    /**
     * Fügt dem System einen Listener hinzu. Wir melden über diesen, wenn sich ein Zertifikat geändert hat.
     * @param listener ein Listener
     */
    public synchronized void addFordCertificateListener(FordCertificateListener listener) {
        // Compares by identity, so the same instance is stored once while two distinct but equal
        // listeners are both kept; removeFordCertificateListener uses ArrayList.remove, which
        // matches with equals and removes only the first hit.
        boolean isAlreadyRegistered = false;
        for (FordCertificateListener l : certificateListener) {
            if (l == listener) {
                isAlreadyRegistered = true;
                break;
            }
        }
        if (!isAlreadyRegistered) {
            certificateListener.add(listener);
        }
    }

    /**
     * Entfernt einen Listener
     * @param listener ein Listener
     */
    public synchronized void removeFordCertificateListener(FordCertificateListener listener) {
        certificateListener.remove(listener);
    }

    public FSAContext getFsaContext() {
        return fsaContext;
    }

    public LDSContext getLdsContext() {
        return ldsContext;
    }

    public VMIContext getVmiContext() {
        return vmiContext;
    }

    public PluginContext getPluginContext() {
        return pluginContext;
    }

    public OWSContext getOwsContext() {
        return owsContext;
    }

    /** Richtet die Pluginparameter im Backend ein */
    private void configureBackendParameter() {
        // The menu is cleared and rebuilt completely on each call, so repeated calls from
        // propertyChange do not duplicate parameters, and a company that was switched off loses
        // its specific block.
        Menu menu = pluginContext.getWebBackend().getMenu();
        menu.removeAllParameter();
        
        // The help text embeds the absolute work directory path, the same directory that
        // getPrivateKeyFile and getCertificateFile resolve against.
        String certificateDealerNumberText = "Die Dealer-Nummer des Zertifikats ist ein "
                + "Länderkürzel gefolgt von der Dealer-Nummer. Z.b. 'DEU97028'. "
                + "Die erwartete physikalische Zertifikatsdatei lautet anschließend '"
                + "DEU97028.b2d.ford.com.p7b' und wird zusammen mit dem Key (DEU97028.p8b) "
                + "im Verzeichnis '" + this.pluginContext.getPluginWorkDirectory().getAbsolutePath() + "' erwartet.";
        // Stored under the key certificate.dealer-number, which getOwnKeyStore,
        // checkFordCertificate, startPlugin and the file lookups read back.
        menu.addParameter(
                new SimpleTextParameter(UserRole.Manager, "Zertifikat Dealer-Nummer", false,
                        certificateDealerNumberText, "DEU97028", null,
                        pluginContext, "certificate.dealer-number", true));

        // Only SuperAdmin gets this switch; the stored strings "false" and "true" are parsed by
        // getCompanyConfigurations into the tracelog flag of every company.
        SimpleComboboxParameter fordstarTraces = new SimpleComboboxParameter(UserRole.SuperAdmin,
                "Fordstar Tracelogs", this.pluginContext, PARAM_ENABLE_FORDSTAR_TRACES, false);
        fordstarTraces.setParameterDescription("Aktiviert das Tracelog für die Kommunikation mit den "
                + "Fordstar-Servern. Betrifft LDS und VMI.<br>Bitte nur aktivieren wenn Fehler in der "
                + "Kommunikation gesucht werden, da hier sehr viele Daten erzeugt werden können.");
        fordstarTraces.addComboboxParameterValue(new ComboboxParameterValue("Deaktiviert", "false"));
        fordstarTraces.addComboboxParameterValue(new ComboboxParameterValue("Aktiviert", "true"));
        menu.addParameter(fordstarTraces);

        menu.addParameter(new SimpleLabelParameter(UserRole.Admin, "Aktivierung Ford", "Die nachfolgenden "
                + "Einstellungen aktivieren die Marke Ford für die jeweilige Firma. Bitte nur aktivieren, "
                + "wenn die entsprechende Firma die Marke Ford bedient."));
        
        // Every company gets an enable checkbox, but only those whose stored enable value parses
        // as true are collected in fordFirmen and receive the detailed block below.
        List<Firma> firmen = pluginContext.getServerContext().getDMSFirmen();
        List<Firma> fordFirmen = new ArrayList<Firma>();
        int firmNr;
        for (Firma firma : firmen) {
            firmNr = firma.getFirmenNr();
            
            SimpleCheckboxParameter aktivierung = new SimpleCheckboxParameter(UserRole.Admin, "Firma " 
                    + firma.getFirmenNr() + ": " + firma.getBezeichnung(), "true", "false",
                    pluginContext, paramReplaceFirma(PARAM_ENABLE, firmNr), false);
            menu.addParameter(aktivierung);
            
            // A missing property defaults to "false", and Boolean.parseBoolean accepts "true" in
            // any letter case, so any other value leaves the company out.
            if (Boolean.parseBoolean(this.pluginContext.getProperty(paramReplaceFirma(PARAM_ENABLE, firmNr), "false"))) {
                fordFirmen.add(firma);
            }
        }
        
        // With no enabled company, the heading label and all per-company parameters are left out.
        if (fordFirmen.size() > 0) {
            menu.addParameter(new SimpleLabelParameter(UserRole.Admin, "Spezifika pro Firma", "Die nachfolgenden "
                    + "Einstellungen pro Firma sind für die jeweiligen Schnittstellen von Bedeutung und müssen angegeben "
                    + "werden."));
            
            for (Firma firma : fordFirmen) {
                firmNr = firma.getFirmenNr();
                
                String dealerNumberText = "Die Angabe der Händlernummer für diese Firma ist obligatorisch. "
                         +"Ohne die Händlernummer können keine Daten verarbeitet werden";
                // Stored under firma[n].dealer-number, which getCompanyConfigurations exposes as
                // the site code.
                SimpleTextParameter dealerNumber = new SimpleTextParameter(UserRole.Admin,
                        "Händlernummer firma " + firmNr, false, dealerNumberText,
                        "DEU97028", null, pluginContext,
                        paramReplaceFirma(PARAM_DEALER_NUMBER, firmNr), false);
                menu.addParameter(dealerNumber);
                
                // The three interface switches share the "false"/"true" values and use per-company
                // keys built with paramReplaceFirma, matching what getCompanyConfigurations reads.
                SimpleComboboxParameter lds = new SimpleComboboxParameter(UserRole.Admin,
                        "Aktivierung LDS", this.pluginContext, paramReplaceFirma(PARAM_ENABLE_LDS, firmNr), false);
                lds.setParameterDescription("Aktiviert die LDS-Schnittstelle für die angegebene Firma");
                lds.addComboboxParameterValue(new ComboboxParameterValue("Deaktiviert", "false"));
                lds.addComboboxParameterValue(new ComboboxParameterValue("Aktiviert", "true"));
                menu.addParameter(lds);
    
                SimpleComboboxParameter vmi = new SimpleComboboxParameter(UserRole.Admin,
                        "Aktivierung VMI", this.pluginContext, paramReplaceFirma(PARAM_ENABLE_VMI, firmNr), false);
                vmi.setParameterDescription("Aktiviert die VMI-Schnittstelle für die angegebene Firma");
                vmi.addComboboxParameterValue(new ComboboxParameterValue("Deaktiviert", "false"));
                vmi.addComboboxParameterValue(new ComboboxParameterValue("Aktiviert", "true"));
                menu.addParameter(vmi);
                
                SimpleComboboxParameter ows = new SimpleComboboxParameter(UserRole.Admin,
                        "Aktivierung OWS", this.pluginContext, paramReplaceFirma(PARAM_ENABLE_OWS, firmNr), false);
                ows.setParameterDescription("Aktiviert die OWS-Schnittstelle für die angegebene Firma");
                ows.addComboboxParameterValue(new ComboboxParameterValue("Deaktiviert", "false"));
                ows.addComboboxParameterValue(new ComboboxParameterValue("Aktiviert", "true"));
                menu.addParameter(ows);
            }
        } 
    }
    
    /**
     * Erzeugt Konfigurationsobjekte für alle Firmen der DMS-Instanz
     * @return eine Liste von Konfigurationsobjekten (nie null)
     */
    public List<CompanyConfiguration> getCompanyConfigurations() {
        // Builds fresh objects from the current properties on each call, so backend changes show
        // up at once; getProperty has no default here and Boolean.parseBoolean(null) yields false,
        // so unset flags read as disabled and an unset dealer number gives a null site code.
        List<CompanyConfiguration> list = new ArrayList<CompanyConfiguration>();
        
        List<Firma> firmen = pluginContext.getServerContext().getDMSFirmen();
        for (Firma firma : firmen) {
            CompanyConfiguration config = new CompanyConfiguration(firma);
            int firmNr = firma.getFirmenNr();
            config.setEnabled(Boolean.parseBoolean(this.pluginContext.getProperty(paramReplaceFirma(PARAM_ENABLE, firmNr))));
            config.setSiteCode(this.pluginContext.getProperty(paramReplaceFirma(PARAM_DEALER_NUMBER, firmNr)));
            config.setLdsEnabled(Boolean.parseBoolean(this.pluginContext.getProperty(paramReplaceFirma(PARAM_ENABLE_LDS, firmNr))));
            config.setVmiEnabled(Boolean.parseBoolean(this.pluginContext.getProperty(paramReplaceFirma(PARAM_ENABLE_VMI, firmNr))));
            config.setOwsEnabled(Boolean.parseBoolean(this.pluginContext.getProperty(paramReplaceFirma(PARAM_ENABLE_OWS, firmNr))));
            // The trace flag is one global property, copied into every company's configuration.
            config.setFordstarCommTracelogEnabled(Boolean.parseBoolean(this.pluginContext.getProperty(PARAM_ENABLE_FORDSTAR_TRACES)));
            
            list.add(config);
        }
        
        return list;
    }
    
    /**
     * Sucht das Konfigurationsobjekt einer Firma der DMS-Instanz
     * @param companyCode die Firmennummer
     * @return das passende Konfigurationsobjekt oder null wenn die Firma nicht existiert
     */
    public CompanyConfiguration findCompanyConfiguration(int companyCode) {
        // Builds all configurations and returns the first whose company number matches, so each
        // lookup reads the properties of every company.
        List<CompanyConfiguration> configs = getCompanyConfigurations();
        for (CompanyConfiguration companyConfiguration : configs) {
            if (companyConfiguration.getFirma().getFirmenNr() == companyCode) {
                return companyConfiguration;
            }
        }

        return null;
    }

    /**
     * Schließt die Datenbankressourcen passend
     * @param c connection (nur, wenn nicht aus einem Connectionpool)
     * @param ps prepared statement
     * @param rs resultset
     */
    public void closeRessources(Connection c, PreparedStatement ps, ResultSet rs) {
        // Closes in reverse order of creation (result set, statement, connection); each close has
        // its own catch, so a failure on one does not skip the next, and null arguments are passed
        // over.
        if (rs != null) {
            try { rs.close(); }
            catch (SQLException e) { }
        }
        if (ps != null) {
            try { ps.close(); }
            catch (SQLException e) { }
        }
        if (c != null) {
            try { c.close(); }
            catch (SQLException e) { }
        }
    }

    /** 
     * @return die Fordstar Schlüsselspeicher 
     * @throws KeyStoreException 
     * @throws CertificateException 
     * @throws NoSuchAlgorithmException 
     */
    public synchronized KeyStore getOwnKeyStore() throws KeyStoreException, NoSuchAlgorithmException, CertificateException, FileNotFoundException, IOException, InvalidKeySpecException {
        // Prüfen, ob die Zertifikats-Dealer-Nummer konfiguriert ist
        String certificateDealerNumber =  this.pluginContext.getProperty("certificate.dealer-number");
        // Only null is rejected here; once built, the cached key store is returned without reading
        // the files again until checkFordCertificate assigns a new one.
        if (certificateDealerNumber == null) {
            throw new IOException("Die Konfiguration der Zertifikats-Dealer-Nummer wurde noch nicht durchgeführt!");
        }
        
        // Built lazily under the monitor, so concurrent callers create it once; both paths derive
        // from the same dealer number.
        if (keyStore == null) {
            File privKeyFile = getPrivateKeyFile();
            File certFile = getCertificateFile();
            keyStore = createKeyStore(privKeyFile, certFile);
        }
        
        return keyStore;
    }
    
    private KeyStore createKeyStore(File privKeyFile, File certFile) throws FileNotFoundException, IOException, NoSuchAlgorithmException, InvalidKeySpecException, CertificateException, KeyStoreException {
        // Both inputs are checked before use, so a missing file surfaces as FileNotFoundException
        // naming the absolute path, which callers receive as IOException.
        if(!privKeyFile.exists()) { throw new FileNotFoundException("Datei '"+privKeyFile.getAbsolutePath()+"' wurde nicht gefunden"); }
        // Der Private key ist eine p8b Datei (PKCS#8)
        // PrivateKeys werden unter dem Alias "1" importiert.
        BufferedInputStream bis = new BufferedInputStream(new FileInputStream(privKeyFile));
        // The array is sized from File.length() to hold the raw PKCS#8 bytes of the whole key
        // file.
        byte[] privKeyBytes = new byte[(int) privKeyFile.length()];
        bis.read(privKeyBytes);
        bis.close();

        // The key must be an RSA key in PKCS#8 encoding; otherwise generatePrivate throws
        // InvalidKeySpecException.
        KeyFactory keyFactory = KeyFactory.getInstance("RSA");
        KeySpec ks = new PKCS8EncodedKeySpec(privKeyBytes); 
        RSAPrivateKey privKey = (RSAPrivateKey) keyFactory.generatePrivate(ks);
        
        // Das Zertifikat ist eine p7b Datei
        // table of contents" containing certificates and/or CRLs.
        if(!certFile.exists()) { throw new FileNotFoundException("Datei '"+certFile.getAbsolutePath()+"' wurde nicht gefunden"); }
        FileInputStream fis = new FileInputStream(certFile);
        CertificateFactory cf = CertificateFactory.getInstance("X.509");
        // generateCertificates accepts a PKCS#7 bundle or a sequence of certificates; only the
        // first returned certificate is used, so the stored chain has length one.
        Collection<?> c = cf.generateCertificates(fis);
        Iterator<?> i = c.iterator();
        Certificate cert = null;
        if(i.hasNext()) {
            cert = (X509Certificate) i.next();
        }
        else { //NOPMD: Bitte es ist OK
            // An empty bundle raises an unchecked RuntimeException, which is not among the
            // declared exceptions and passes through the callers' handlers for checked exceptions.
            throw new RuntimeException(certFile.getAbsolutePath() + " enthielt kein Zertifikat");
        }

        // Key und Zertifikat in einem KeyStore ablegen
        KeyStore keystore = KeyStore.getInstance(KeyStore.getDefaultType());
        // Loading with a null stream initialises an empty key store of the platform default type,
        // which must happen before setKeyEntry can be called.
        keystore.load(null,OwnKeyStorePassword.toCharArray());
        // Key and certificate go under OwnKeyStoreAlias, protected by OwnKeyStorePassword;
        // checkFordCertificate later reads the certificate under the same alias value.
        keystore.setKeyEntry(OwnKeyStoreAlias, privKey, OwnKeyStorePassword.toCharArray(),   new Certificate[]{cert}); 
        return keystore;
    }
    
    /** @return der Key zum speziellen QA2-Testfall. Hier ist eine fixe Dealer-Nummer hinterlegt  */
    public KeyStore getQA2KeyStore() throws KeyStoreException, NoSuchAlgorithmException, CertificateException, FileNotFoundException, IOException, InvalidKeySpecException {
        // The files are looked up under this fixed number regardless of
        // certificate.dealer-number.
        String certificateDealerNumber = QA2_TEST_CERTIFICATE;
        if (certificateDealerNumber == null) {
            throw new IOException("Die Konfiguration der Zertifikats-Dealer-Nummer wurde noch nicht durchgeführt!");
        }
        
        // Same construction as createKeyStore, but from the fixed QA2_TEST_CERTIFICATE file names,
        // and cached separately in qa2KeyStore so it never replaces the regular key store.
        KeyStore keyStore = qa2KeyStore;
        if (keyStore == null) {
            // Der Private key ist eine p8b Datei (PKCS#8)
            // PrivateKeys werden unter dem Alias "1" importiert.
            File privKeyFile = new File(pluginContext.getPluginWorkDirectory(), certificateDealerNumber+".p8b");
            // There is no existence check on this path, so a missing file surfaces directly as
            // FileNotFoundException from the stream constructor.
            BufferedInputStream bis = new BufferedInputStream(new FileInputStream(privKeyFile));
            byte[] privKeyBytes = new byte[(int) privKeyFile.length()];
            bis.read(privKeyBytes);
            bis.close();
    
            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            KeySpec ks = new PKCS8EncodedKeySpec(privKeyBytes); 
            RSAPrivateKey privKey = (RSAPrivateKey) keyFactory.generatePrivate(ks);
            
            // Das Zertifikat ist eine p7b Datei
            // table of contents" containing certificates and/or CRLs.
            File certFile = new File(pluginContext.getPluginWorkDirectory(), certificateDealerNumber+".b2d.ford.com.p7b");
            FileInputStream fis = new FileInputStream(certFile);
            CertificateFactory cf = CertificateFactory.getInstance("X.509");
            Collection<?> c = cf.generateCertificates(fis);
            Iterator<?> i = c.iterator();
            Certificate cert = null;
            if(i.hasNext()) {
                cert = (X509Certificate) i.next();
            } else { //NOPMD: Bitte es ist OK
                throw new RuntimeException(certFile.getAbsolutePath() + " enthielt kein Zertifikat");
            }
    
            // Key und Zertifikat in einem KeyStore ablegen
            keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            keyStore.load(null,OwnKeyStorePassword.toCharArray());
            keyStore.setKeyEntry(OwnKeyStoreAlias, privKey, OwnKeyStorePassword.toCharArray(),   new Certificate[]{cert});
            // Cached only after the whole store has been built, so a failure on the way leaves
            // qa2KeyStore null and the next call tries again.
            qa2KeyStore = keyStore;
        }
        
        return keyStore;
    }
    
    /** Suche an der Zentrale nach einem neuen Zertifikat. Wenn eines vorhanden ist, wird es heruntergeladen
     * und eingesetzt */
    private void checkFordCertificate() {
        logger.debug("Starte Suche nach einem neuen Zertifikat in unserer Zentrale");
        
        // Auto download stays on unless the property is set to something other than true, since
        // the default is "true".
        if (!Boolean.parseBoolean(this.pluginContext.getProperty(PARAM_ENABLE_DOWNLOAD_CERTIFICATE, "true"))) {
            logger.warn("Der automatische Download neuer Zertifikate wurde angefragt. Laut Einstellung "
                    + PARAM_ENABLE_DOWNLOAD_CERTIFICATE + " wurde dies jedoch deaktiviert. Es wird daher"
                    + " keine Suche durchgeführt!");
            return;
        }
        
        // Prüfen, ob ein autoDownload überhaupt eine Chance hat
        String certificateDealerNumber =  this.pluginContext.getProperty("certificate.dealer-number");
        // Without a dealer number no file name can be formed, so the check ends before
        // getPrivateKeyFile could throw.
        if (certificateDealerNumber == null || "".equals(certificateDealerNumber)) {
            logger.debug("Keine DealerNumber gepflegt. Es wird keine Zertifikats-Prüfung duchgeführt");
            return;
        }
        
        //Zertifikat und Schlüssel holen lassen
        boolean downloadKey = false;
        KeyStore keyStore = null;
        File privateKeyFile = null;
        File certificateFile = null;
        BigInteger serial = null;
        // Three starting states: key and certificate present, so the current store is loaded for
        // its serial; key present without certificate, so only a certificate is requested; key
        // missing, so downloadKey also asks for the key, whatever the state of the certificate
        // file.
        try {
            privateKeyFile = getPrivateKeyFile();
            certificateFile = getCertificateFile();
            if (privateKeyFile.exists()) {
                if (certificateFile.exists()) {
                    keyStore = getOwnKeyStore();
                }
            }
            else {
                downloadKey = true;
            }
        } catch (IllegalStateException e) {
            logger.error("Fehler bei der Prüfung der Zertifikate", e);
            return;
        } catch (KeyStoreException | NoSuchAlgorithmException
                | CertificateException | InvalidKeySpecException | IOException e) {
            // Any failure loading the existing files ends the check without contacting the server.
            logger.error("Fehler bei der Prüfung des Zertifikats", e);
            return;
        }

        if (downloadKey) {
            logger.debug("Der private Schlüssel existiert nicht und wird später angefragt.");
        }
        
        // keyStore is non-null only when both files existed and loaded.
        if (keyStore != null) {
            //Prüfen, wann das Zertifikat abläuft
            try {
                X509Certificate cert = (X509Certificate) keyStore.getCertificate("1");
                if (cert != null) {
                    serial = cert.getSerialNumber();
                    Date notAfter = cert.getNotAfter();
                    int daysUntilInvalidate = 0;
                    // Whole days, with integer division truncating toward zero: a certificate
                    // expiring in 45.5 days gives 45, and one that expired 12 hours ago gives 0
                    // rather than -1.
                    daysUntilInvalidate = (int) ((notAfter.getTime() - System.currentTimeMillis()) / 1000 / 60 / 60 / 24);
                    String log = "Ablauf des Zertifikats in "+daysUntilInvalidate+" Tagen";
                    Level priority = Level.OFF;
                    // Above 90 days logs DEBUG, 31 to 90 INFO, 1 to 30 WARN, and -29 to 0 ERROR
                    // with the expiry message; at -30 and below priority stays OFF and nothing is
                    // logged, while the 0 from the example above logs "seit 0 Tagen abgelaufen".
                    if (daysUntilInvalidate > 90) {
                        priority = Level.DEBUG;
                    } else if (daysUntilInvalidate > 30) {
                        priority = Level.INFO;
                    } else if (daysUntilInvalidate > 0) {
                        priority = Level.WARN;
                    } else if (daysUntilInvalidate > -30) {
                        priority = Level.ERROR;
                        log = "Zertifikats seit "+daysUntilInvalidate+" Tagen abgelaufen!";
                    }
                    if (priority != Level.OFF) {
                        logger.log(priority, log);
                    }
                } else {
                    logger.warn("Es konnte kein Zertifikat unter dem Alias '1' gefunden werden!");
                }
            } catch (KeyStoreException e) {
                logger.error("Fehler bei der Prüfung des Zertifikats", e);
                return;
            }
        }
        
        JSONObject params = new JSONObject();
        // The first three characters are dropped as the country prefix, so "DEU97028" is sent as
        // "97028".
        params.put("dealerNumber", certificateDealerNumber.substring(3));
        
        if (serial == null) {
            // JSONObject.NULL keeps the key present with a JSON null, whereas putting a Java null
            // would remove the key; without a loaded certificate the server therefore gets an
            // explicit null serial.
            params.put("serial", JSONObject.NULL);
        } else {
            params.put("serial", serial.toString());
        }
        // withKey is true only when the local private key file is missing.
        params.put("withKey", downloadKey);
        
        TransportRequest request = new TransportRequest("put", "ford", "getCertificate", params);
        
        try {
            if (downloadKey) {
                logger.debug("Frage an der Zentrale nach dem privaten Schlüssel und einem Zertifikat");
            } else {
                logger.debug("Frage an der Zentrale nach einem neueren Zertifikat");
            }
            // Transport and I/O failures are logged as warnings below and leave the local files
            // and the cached key store unchanged.
            TransportResponse response = this.pluginContext.getServerContext().sendTransportRequest(request);
            JSONObject result = response.getResponse();
            
            boolean reloadCertificates = false;
            // An absent key or a JSON null certificate counts as no update.
            if (result.has("certificate") && !result.isNull("certificate")) {
                // Holding the monitor keeps the synchronized getOwnKeyStore, and a concurrent run
                // of this method, from working with the files and the cached store while they are
                // replaced.
                synchronized (this) {
                    logger.info("Wir haben ein neueres Zertifikat erhalten");
                
                    try {
                        //Zertifikat schreiben
                        File downloadCertificateFile = File.createTempFile("cert", null, this.pluginContext.getTempDirectory());
                        File downloadKeyFile = null;
                        // Both payloads arrive as Base64 text and are written as decoded bytes.
                        byte[] data = de.fernausoft.commons.Utils.decodeBase64(result.getString("certificate").getBytes());
                        de.fernausoft.commons.Utils.writeBytesToFile(downloadCertificateFile, data);
                        
                        //geht ein Schlüssel ein, importieren wir diesen
                        KeyStore newKeyStore = null;
                        // A returned key is used only if one was requested; if downloadKey is true
                        // but no key comes back, the else branch builds from the missing
                        // privateKeyFile, and the resulting FileNotFoundException is logged by the
                        // outer IOException handler.
                        if (downloadKey && result.has("key")) {
                            logger.info("Wir haben einen privaten Schlüssel erhalten");
                            
                            downloadKeyFile = File.createTempFile("key", null, this.pluginContext.getTempDirectory());
                            data = de.fernausoft.commons.Utils.decodeBase64(result.getString("key").getBytes());
                            de.fernausoft.commons.Utils.writeBytesToFile(downloadKeyFile, data);
                            // The new key and certificate are validated together as a pair in a
                            // fresh key store.
                            newKeyStore = createKeyStore(downloadKeyFile, downloadCertificateFile);
                        } else {
                            newKeyStore = createKeyStore(privateKeyFile, downloadCertificateFile);
                        }
                        
                        //Das temporäre File ins eigentliche Zertifikatsverzeichnis verschieben
                        FileUtils.move(downloadCertificateFile, certificateFile);

                        //geht ein Schlüssel ein, schreiben wir diesen
                        if (downloadKeyFile != null) {
                            // The key file is moved only when one was downloaded; otherwise the
                            // existing key file stays.
                            FileUtils.move(downloadKeyFile, privateKeyFile);
                        }

                        // The cache is swapped only after the moves, so later getOwnKeyStore calls
                        // return the store that matches the files on disk.
                        this.keyStore = newKeyStore;
                        reloadCertificates = true;
                    } catch (NoSuchAlgorithmException e) {
                        logger.error("Fehler bei der Zertifikatsabfrage", e);
                    } catch (InvalidKeySpecException e) {
                        logger.error("Fehler bei der Zertifikatsabfrage", e);
                    } catch (CertificateException e) {
                        logger.error("Fehler bei der Zertifikatsabfrage", e);
                    } catch (KeyStoreException e) {
                        logger.error("Fehler bei der Zertifikatsabfrage", e);
                    }
                }
            } else {
                logger.debug("Kein neues Zertifikat erhalten");
            }
            
            // Listeners are notified outside the synchronized block and only after a successful
            // swap.
            if (reloadCertificates) {
                fireCertificateChanged();
            }

        } catch (IOException e) {
            logger.warn("Konnte keine neuen Zertifikate anfragen", e);
        } catch (TransportException e) {
            logger.warn("Konnte keine neuen Zertifikate anfragen", e);
        }
    }

    /**
     * Prüft die Datenbanktabellen des Pakets und erzeugt bzw. aktualisiert sie bei Bedarf
     * @throws PluginInitException 
     */
    private void databaseCheck() throws PluginInitException {
        //bei jedem Start die Datenbanktabellen des Pakets überprüfen
        DatabaseServer databaseServer = this.pluginContext.getServerContext().getDatabaseServer();
        // Only the POSTGRESQL dialect is handled; for any other the method returns after a
        // warning, and startPlugin carries on without tables.
        if (databaseServer.getDatabaseDialect() != DatabaseDialect.POSTGRESQL) {
            logger.warn("Es wurde keine angeschlossene PostgreSQL Datenbank gefunden. Es können daher keine "
                    + "Tabellen erstellt oder aktualisiert werden. Manche Teile dieses Schnittstellenpakets "
                    + "werden daher nicht funktionieren!");
            return;
        }
        Connection c = null;
        ResultSet rs = null;

        try {
            c = databaseServer.getConnection();
            
            //Datenbankversion holen
            int db_version = Integer.parseInt(databaseServer.getProperty(CONFIG_DATABASE_VERSION, "0"));
            logger.debug("Ford-Systemtabellen-Version: " + db_version);

            // Version 0 runs the full create script, a lower version runs each step script up to
            // DATABASE_VERSION, and an equal or higher version does nothing; the property is
            // written only after the scripts succeed, so a failed run starts again from the old
            // version on the next start.
            if (db_version == 0) {
                //neu erstellen
                databaseCreate(c);
                databaseServer.setProperty(CONFIG_DATABASE_VERSION, ""+DATABASE_VERSION);
            }
            else if (db_version < DATABASE_VERSION) {
                //updaten
                databaseUpgrade(c, db_version);
                databaseServer.setProperty(CONFIG_DATABASE_VERSION, ""+DATABASE_VERSION);
            }
        } catch (DatabaseException e) {
            throw new PluginInitException(e);
        } catch (SQLException e) {
            throw new PluginInitException(e);
        } finally {
            // The connection is closed whether or not a script failed.
            closeRessources(c, null, rs);
        }
    }

    /**
     * Tabellen neu erzeugen
     * @param c Verbindung zur Datenbank
     * @throws SQLException
     */
    private void databaseCreate(Connection c) throws SQLException {
        logger.debug("Erzeuge Ford-Tabellen in der Datenbank");

        String sql = "";
        // The script is read as UTF-8 from db/create_tables.sql below the plugin directory, and
        // the whole file goes to a single executeUpdate call.
        try (InputStream is = new FileInputStream(new File(
                this.pluginContext.getPluginDirectory(), "db" + File.separatorChar + "create_tables.sql"))) {
            sql = de.fernausoft.commons.Utils.getStringContent(is, "UTF-8");
            c.createStatement().executeUpdate(sql);
        } catch (IOException e) {
            // I/O errors are wrapped in SQLException so databaseCheck reports them through the
            // same PluginInitException path.
            throw new SQLException("Konnte das Template für die Datenbankerzeugung nicht einladen", e);
        }
    }

    /**
     * Updaten der Tabellen über verschiedene Versionsnummern hinweg
     * @param c Verbindung zur Datenbank
     * @param currentVersion die aktuell installierte Version
     * @throws SQLException 
     */
    private void databaseUpgrade(Connection c, int currentVersion) throws SQLException {
        logger.info("Upgrade der Ford Tabellen von Version " + currentVersion + " auf Version " + DATABASE_VERSION);

        String sql = "";
        try {
            // One script per step: starting from version 6, it runs upgrade_tables_6_7,
            // upgrade_tables_7_8 and upgrade_tables_8_9 in that order; the != condition ends
            // because databaseCheck calls this only with currentVersion below DATABASE_VERSION.
            for (int i = currentVersion; i != DATABASE_VERSION; ++i) {
                try (InputStream is = new FileInputStream(new File(this.pluginContext.getPluginDirectory(),
                        "db" + File.separatorChar + "upgrade_tables_" + i + "_" + (i+1) + ".sql"))) {
                    sql = de.fernausoft.commons.Utils.getStringContent(is, "UTF-8");
                    // A failing step throws and stops the loop; steps already run in this call are
                    // not rolled back here, and databaseCheck leaves the stored version unchanged.
                    c.createStatement().executeUpdate(sql);
                }
            }
        } catch (IOException e) {
            // A missing step file ends the upgrade the same way, as an SQLException.
            throw new SQLException("Konnte das Template für die Datenbankerzeugung nicht einladen", e);
        }
    }
    
    /**
     * The list is copied under the plugin's monitor, like add and remove, so it cannot change
     * during iteration. Listeners run without that monitor: they lock themselves and then call
     * getOwnKeyStore, which takes it, so holding it here would deadlock.
     */
    private void fireCertificateChanged() {
        List<FordCertificateListener> listeners;
        synchronized (this) {
            listeners = new ArrayList<FordCertificateListener>(certificateListener);
        }
        for (FordCertificateListener fordCertificateListener : listeners) {
            fordCertificateListener.certificateUpdated();
        }
    }
    
    private File getPrivateKeyFile() throws IllegalStateException {
        // Only null is rejected; the key file is the dealer number plus .p8b in the plugin work
        // directory.
        String certificateDealerNumber = this.pluginContext.getProperty("certificate.dealer-number");
        if (certificateDealerNumber == null) {
            throw new IllegalStateException("Die Konfiguration der Händlernummer wurde noch nicht durchgeführt!");
        }
        
        return new File(pluginContext.getPluginWorkDirectory(), certificateDealerNumber+".p8b");
    }
    
    private File getCertificateFile() throws IllegalStateException {
        // Same rule as getPrivateKeyFile; the certificate name adds the .p7b suffix shown in the
        // backend help text, so key and certificate share the dealer number as their prefix.
        String certificateDealerNumber = this.pluginContext.getProperty("certificate.dealer-number");
        if (certificateDealerNumber == null) {
            throw new IllegalStateException("Die Konfiguration der Händlernummer wurde noch nicht durchgeführt!");
        }
        
        return new File(pluginContext.getPluginWorkDirectory(), certificateDealerNumber+".b2d.ford.com.p7b");
    }
}
