// Stand-in for the host's API (dealer management server): the base class of a plug-in.
package de.pridanex.api.plugin;

import de.pridanex.api.plugin.status.PluginState;

/** The host calls initPlugin once, then startPlugin. */
public abstract class AbstractPlugin {

    public abstract Version getApiVersion();

    public abstract Version getPluginVersion();

    public abstract PluginState getPluginState();

    public abstract void initPlugin(PluginContext pluginContext) throws PluginInitException;

    public abstract void startPlugin();
}
