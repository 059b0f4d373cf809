// Stand-in for the host's API (dealer management server): the fixed intervals of static jobs.
package de.pridanex.api.cron;

public enum StaticCronTaskIntervall {
    /** Every night at 3:00 */
    DAILY("0 0 3 * * ?");

    private final String cronExpression;

    StaticCronTaskIntervall(String cronExpression) { this.cronExpression = cronExpression; }

    public String getCronExpression() { return cronExpression; }
}
