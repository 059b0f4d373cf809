/*
 * Quartz job for the standard-codes fetch, calling executeGetStandardCodes on the plugin's OWS
 * context.
 */
package de.pridanex.plugin.ford.fordstar.ows;

import de.pridanex.api.cron.AbstractPluginJob;
import de.pridanex.api.mail.MailServer;
import de.pridanex.api.mail.SpecialRecipient;
import de.pridanex.plugin.ford.FordPlugin;

import org.apache.log4j.Logger;
import org.quartz.JobExecutionContext;
import org.quartz.JobExecutionException;

public class OWSStandardCodesCronJob extends AbstractPluginJob<FordPlugin> {

	private static Logger logger = Logger.getLogger(OWSStandardCodesCronJob.class);
	
	@Override
	public void execute(JobExecutionContext context) throws JobExecutionException {
		try {
			plugin.getOwsContext().executeGetStandardCodes();
		} catch (RuntimeException e) {
			logger.error("Es trat ein Fehler während der Ausführung der Abfrage auf StandardCodes auf", e);
			plugin.getPluginContext().getServerContext().getMailServer().sendNotification(MailServer.NotificationType.Error, SpecialRecipient.VENDOR, "Ford::OWS", "Fehler währen der StandardCodes-Verarbeitung", "Es trat ein Fehler während der Ausführung der Abfrage auf StandardCodes auf", e);
		}
	}


}
