// Stand-in for the host's API (dealer management server): a scheduled cron job and its trigger.
package de.pridanex.api.cron;

import org.quartz.CronTrigger;
import org.quartz.JobDetail;

public class CronJobData {
    private final JobDetail jobDetail;
    private final CronTrigger cronTrigger;

    public CronJobData(JobDetail jobDetail, CronTrigger cronTrigger) {
        this.jobDetail = jobDetail;
        this.cronTrigger = cronTrigger;
    }

    public JobDetail getJobDetail() { return jobDetail; }

    public CronTrigger getCronTrigger() { return cronTrigger; }
}
