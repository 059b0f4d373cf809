// Stand-in for the host's API (dealer management server): the plug-in's page in the web backend.
package de.pridanex.api.plugin.backend;

public class WebBackend {
    private final Menu menu;

    public WebBackend(String pluginName) { this.menu = new Menu(pluginName, null); }

    public Menu getMenu() { return menu; }
}
