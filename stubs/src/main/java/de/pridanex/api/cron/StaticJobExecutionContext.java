// Stand-in for the host's API (dealer management server): what a static job learns about its run.
package de.pridanex.api.cron;

public class StaticJobExecutionContext {
}
