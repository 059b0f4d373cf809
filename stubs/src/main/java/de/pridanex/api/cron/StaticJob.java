// Stand-in for the host's API (dealer management server): a job object that runs at a fixed interval.
package de.pridanex.api.cron;

import org.quartz.JobExecutionException;

public interface StaticJob {

    void execute(StaticJobExecutionContext context) throws JobExecutionException;
}
