// Stand-in for the host's API (dealer management server): a menu of settings in the web backend.
package de.pridanex.api.plugin.backend;

import de.pridanex.api.plugin.params.PluginParameter;

import java.util.ArrayList;
import java.util.List;

public class Menu {
    private final String name;
    private final String description;
    private final List<PluginParameter> parameters = new ArrayList<PluginParameter>();
    private final List<Menu> submenus = new ArrayList<Menu>();

    public Menu(String name, String description) {
        this.name = name;
        this.description = description;
    }

    public String getName() { return name; }

    public String getDescription() { return description; }

    public synchronized void addParameter(PluginParameter parameter) { parameters.add(parameter); }

    public synchronized void removeAllParameter() { parameters.clear(); }

    public synchronized List<PluginParameter> getParameters() { return new ArrayList<PluginParameter>(parameters); }

    /** A second call with the same name returns the existing submenu. */
    public synchronized Menu createSubmenu(String name, String description) {
        for (Menu m : submenus) {
            if (m.name.equals(name)) return m;
        }
        Menu m = new Menu(name, description);
        submenus.add(m);
        return m;
    }

    public synchronized List<Menu> getSubmenus() { return new ArrayList<Menu>(submenus); }
}
