// Stand-in for the host's API (dealer management server): a scheduled cron job and its trigger.
package de.pridanex.api.cron;

import org.quartz.CronTrigger;

public class CronJobData {
    private final CronTrigger cronTrigger;

    public CronJobData(CronTrigger cronTrigger) { this.cronTrigger = cronTrigger; }

    public CronTrigger getCronTrigger() { return cronTrigger; }
}
