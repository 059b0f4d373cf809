/*
 * Runs the plugin's LDS processing as a scheduled Quartz job. execute hands the work to the LDS
 * context of the plugin that AbstractPluginJob provides. A runtime failure is logged and reported
 * to the vendor by mail instead of being passed to the scheduler.
 */
package de.pridanex.plugin.ford.fordstar.lds;

import de.pridanex.api.cron.AbstractPluginJob;
import de.pridanex.api.mail.MailServer;
import de.pridanex.api.mail.SpecialRecipient;
import de.pridanex.plugin.ford.FordPlugin;

import org.apache.log4j.Logger;
import org.quartz.JobExecutionContext;
import org.quartz.JobExecutionException;

/**
 * Cron-Job für die Ausführung der LDS-Verarbeitung durch das Ford-Plugin.
 */
public class LDSCronJob extends AbstractPluginJob<FordPlugin> {
    private static Logger logger = Logger.getLogger(LDSContext.class);
    
    /**
     * {@inheritDoc}
     */
    @Override
    public void execute(JobExecutionContext ctx) throws JobExecutionException {
        // Only RuntimeException is caught, and it is not rethrown, so the scheduler receives no
        // JobExecutionException from a failed run.
        try {
            plugin.getLdsContext().executeCron();
        } catch (RuntimeException e) {
            logger.error("Es trat ein Fehler während der Ausführung der LDS-Verarbeitung auf", e);
            // Sends an Error-type notification to the special VENDOR recipient under "Ford::LDS"
            // with the caught exception attached, so the cause reaches the mail as well as the
            // log.
            plugin.getPluginContext().getServerContext().getMailServer().sendNotification(MailServer.NotificationType.Error, 
                                                                                          SpecialRecipient.VENDOR, 
                                                                                          "Ford::LDS", 
                                                                                          "Fehler währen der "
                                                                                          + "LDS-Verarbeitung", 
                                                                                          "Es trat ein Fehler "
                                                                                          + "während der Ausführung "
                                                                                          + "der LDS-Verarbeitung auf", 
                                                                                          e);
        }
    }
}
