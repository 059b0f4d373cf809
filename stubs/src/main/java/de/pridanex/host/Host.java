// Stand-in for the dealer management server itself: sets up the server context and runs one plug-in.
package de.pridanex.host;

import de.pridanex.api.plugin.AbstractPlugin;
import de.pridanex.api.plugin.PluginContext;
import de.pridanex.api.plugin.ServerContext;

import java.util.Properties;

/**
 * Made from one configuration (keys: see ServerContext and PluginContext). start(plugin) calls
 * initPlugin, starts the HTTP server, calls startPlugin and then starts the cron system.
 */
public class Host implements AutoCloseable {
    private final ServerContext serverContext;
    private final PluginContext pluginContext;

    public Host(Properties config) {
        serverContext = new ServerContext(config);
        pluginContext = new PluginContext(serverContext, config);
    }

    public ServerContext getServerContext() { return serverContext; }

    public PluginContext getPluginContext() { return pluginContext; }

    public void start(AbstractPlugin plugin) throws Exception {
        serverContext.getCronSystem().setPlugin(plugin);
        plugin.initPlugin(pluginContext);
        serverContext.getHttpServer().start();
        plugin.startPlugin();
        serverContext.getCronSystem().start();
    }

    @Override
    public void close() throws Exception {
        serverContext.getCronSystem().shutdown();
        serverContext.getHttpServer().stop();
    }
}
