// Stand-in for the host's API (dealer management server): the error a plug-in raises while initialising.
package de.pridanex.api.plugin;

public class PluginInitException extends Exception {
    private static final long serialVersionUID = 1L;

    public PluginInitException(Throwable cause) { super(cause); }
}
