// Stand-in for the host's API (dealer management server): a plug-in's Quartz job; the cron system injects the plug-in.
package de.pridanex.api.cron;

import de.pridanex.api.plugin.AbstractPlugin;

import org.quartz.Job;

/** Needs a public no-argument constructor; a new instance runs each time. */
public abstract class AbstractPluginJob<T extends AbstractPlugin> implements Job {
    protected T plugin;

    public void setPlugin(T plugin) { this.plugin = plugin; }
}
