/*
 * Ties the plugin to the host lifecycle. start creates the reference server service, adds a
 * settings submenu with two manager-level text parameters, and copies a configuration template
 * into the DMS configuration directory; shutdown stops the service. shutdown depends on start
 * having run, because the service field is only set there.
 */
package de.pridanex.plugin.ford.ecat;

import de.pridanex.api.plugin.PluginContext;
import de.pridanex.api.plugin.PluginInitException;
import de.pridanex.api.plugin.backend.Menu;
import de.pridanex.api.plugin.params.SimpleTextParameter;
import de.pridanex.shared.security.UserRole;
import de.fernausoft.commons.Utils;

import java.io.File;
import java.io.IOException;

import org.apache.log4j.Logger;

public class EcatContext {
	
	private static Logger logger = Logger.getLogger(EcatContext.class);
	
	private DMSReferenceServerService service;
	private PluginContext pluginContext;

	public EcatContext(PluginContext pluginContext) {
		this.pluginContext = pluginContext;
	}

	public void start() throws PluginInitException {
		service = new DMSReferenceServerService(pluginContext);
		// The two parameters are bound to the keys ecat.default.firma and ecat.session.timeout in
		// the plugin context.
		Menu menu = pluginContext.getWebBackend().getMenu().createSubmenu("Ecat", "Einstellungen zur Ecat-Schnittstelle");
		menu.addParameter(new SimpleTextParameter(
				UserRole.Manager, 
				"Standardfirma", 
				false,
				"Angabe der Standardfirma die verwendet werden soll, wenn nichts anderes über eine Benutzerkonfiguration eingegeben wurde. Die Standardeinstellung hierfür ist: 1",
				null, 
				null, 
				pluginContext, "ecat.default.firma", 
				false
		));
		menu.addParameter(new SimpleTextParameter(
				UserRole.Manager, 
				"Sessiontimeout", 
				false,
				"Angabe eines Timeouts in Millisekunden für eine Session mit dem Ecat Teilekatalog. Nach Ablauf dieser Session muss sich der User erneut einloggen um eine Abfrage zu tätigen. Der Standardwert liegt bei 36000000",
				"3600000 für 1h", 
				null, 
				pluginContext, "ecat.session.timeout", 
				false
		));
		// Runs after the menu is built; an I/O failure here only logs a warning and does not fail
		// start.
		copyConfig();
	}
	
	/**
	 * Copies the template from the plugin directory to the same file name in the DMS configuration
	 * directory, replacing every {HOSTNAME} placeholder with the local host name. A missing
	 * template or an I/O error is only logged.
	 */
	private void copyConfig() {
		File configFile = new File(pluginContext.getPluginDirectory(), "DMSi-FCSD-Configuration.xml");
		File configTarget = new File(pluginContext.getServerContext().getPathToDMSConfigDir(), "DMSi-FCSD-Configuration.xml");
		if (configFile.exists()) {
			try {
				String configContent = Utils.readFileContentAsString(configFile, "UTF-8");
				configContent = configContent.replace("{HOSTNAME}", Utils.getLocalHostName());
				Utils.writeStringToFile(configTarget, configContent, "UTF-8");
			} catch (IOException e) {
				logger.warn("Konnte die Konfigurationsdatei nicht erzeugen: " + e.getLocalizedMessage(), e);
			}
		} else {
			logger.warn("Konnte die Konfigurationsdatei nicht erzeugen: Die Schablonen-Datei wurde nicht gefunden");
		}
	}

	public void shutdown() {
		service.shutdown();
	}

}
