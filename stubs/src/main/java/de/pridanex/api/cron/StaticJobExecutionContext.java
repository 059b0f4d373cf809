// Stand-in for the host's API (dealer management server): what a static job learns about its run.
package de.pridanex.api.cron;

import java.util.Date;

public class StaticJobExecutionContext {
    private final Date fireTime;

    public StaticJobExecutionContext(Date fireTime) { this.fireTime = fireTime; }

    public Date getFireTime() { return fireTime; }
}
