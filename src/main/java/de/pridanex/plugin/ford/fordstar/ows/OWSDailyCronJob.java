/*
 * Quartz job for the daily run, which calls executeDailyCron on the plugin's OWS context. A
 * RuntimeException is logged and mailed as an error notification to the vendor recipient, then
 * swallowed, so Quartz never sees this job fail.
 */
package de.pridanex.plugin.ford.fordstar.ows;

import de.pridanex.api.cron.AbstractPluginJob;
import de.pridanex.api.mail.MailServer;
import de.pridanex.api.mail.SpecialRecipient;
import de.pridanex.plugin.ford.FordPlugin;

import org.apache.log4j.Logger;
import org.quartz.JobExecutionContext;
import org.quartz.JobExecutionException;

public class OWSDailyCronJob extends AbstractPluginJob<FordPlugin> {

	private static Logger logger = Logger.getLogger(OWSDailyCronJob.class);
	
	@Override
	public void execute(JobExecutionContext context) throws JobExecutionException {
		try {
			plugin.getOwsContext().executeDailyCron();
		} catch (RuntimeException e) {
			logger.error("Es trat ein Fehler während der Ausführung der OWS-Verarbeitung auf", e);
			plugin.getPluginContext().getServerContext().getMailServer().sendNotification(MailServer.NotificationType.Error, SpecialRecipient.VENDOR, "Ford::OWS", "Fehler währen der OWS-Verarbeitung", "Es trat ein Fehler während der Ausführung der OWS-Verarbeitung auf", e);
		}
	}


}
