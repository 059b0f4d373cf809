// Stand-in for the host's API (dealer management server): what the host gives a plug-in: its directories, properties and the server's services.
package de.pridanex.api.plugin;

import de.pridanex.api.plugin.backend.WebBackend;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.util.Properties;

/**
 * Reads from the configuration: plugin.dir (default "res"), work.dir (default "work"), temp.dir
 * (default work.dir/tmp), plugin.properties (default work.dir/plugin.properties), debug,
 * test-environment, development-environment (default false).
 * setProperty stores the properties file and then tells the listeners.
 */
public class PluginContext {
    private final ServerContext serverContext;
    private final File pluginDirectory;
    private final File workDirectory;
    private final File tempDirectory;
    private final File propertiesFile;
    private final boolean debug;
    private final boolean testEnvironment;
    private final boolean developmentEnvironment;
    private final Properties properties = new Properties();
    private final PropertyChangeSupport changeSupport = new PropertyChangeSupport(this);
    private final Sequencer sequencer;
    private final WebBackend webBackend = new WebBackend("Plugin");

    public PluginContext(ServerContext serverContext, Properties config) {
        this.serverContext = serverContext;
        pluginDirectory = new File(config.getProperty("plugin.dir", "res")).getAbsoluteFile();
        workDirectory = new File(config.getProperty("work.dir", "work")).getAbsoluteFile();
        tempDirectory = new File(config.getProperty("temp.dir", new File(workDirectory, "tmp").getPath())).getAbsoluteFile();
        propertiesFile = new File(config.getProperty("plugin.properties", new File(workDirectory, "plugin.properties").getPath()));
        debug = Boolean.parseBoolean(config.getProperty("debug"));
        testEnvironment = Boolean.parseBoolean(config.getProperty("test-environment"));
        developmentEnvironment = Boolean.parseBoolean(config.getProperty("development-environment"));
        workDirectory.mkdirs();
        tempDirectory.mkdirs();
        if (propertiesFile.exists()) {
            try (InputStream in = new FileInputStream(propertiesFile)) {
                properties.load(in);
            } catch (IOException e) {
                throw new UncheckedIOException("Die Plugin-Eigenschaften konnten nicht gelesen werden", e);
            }
        }
        sequencer = new Sequencer(serverContext.getDatabaseServer());
    }

    public ServerContext getServerContext() { return serverContext; }

    /** The installed plug-in's files (read only) */
    public File getPluginDirectory() { return pluginDirectory; }

    /** Where the plug-in keeps its own files */
    public File getPluginWorkDirectory() { return workDirectory; }

    public File getTempDirectory() { return tempDirectory; }

    public boolean isDebugEnabled() { return debug; }

    public boolean isTestEnvironment() { return testEnvironment; }

    public boolean isDevelopmentEnvironment() { return developmentEnvironment; }

    public Sequencer getSequencer() { return sequencer; }

    public WebBackend getWebBackend() { return webBackend; }

    public String getProperty(String key) {
        synchronized (properties) {
            return properties.getProperty(key);
        }
    }

    public String getProperty(String key, String def) {
        synchronized (properties) {
            return properties.getProperty(key, def);
        }
    }

    /** Stores the value (null removes it) and fires a PropertyChangeEvent if it changed. */
    public void setProperty(String key, String value) {
        String old;
        synchronized (properties) {
            old = value == null ? (String) properties.remove(key) : (String) properties.setProperty(key, value);
            propertiesFile.getAbsoluteFile().getParentFile().mkdirs();
            try (OutputStream out = new FileOutputStream(propertiesFile)) {
                properties.store(out, "Plugin-Eigenschaften");
            } catch (IOException e) {
                throw new UncheckedIOException("Die Plugin-Eigenschaften konnten nicht gespeichert werden", e);
            }
        }
        changeSupport.firePropertyChange(key, old, value);
    }

    public void addPropertyChangeListener(PropertyChangeListener listener) {
        changeSupport.addPropertyChangeListener(listener);
    }
}
