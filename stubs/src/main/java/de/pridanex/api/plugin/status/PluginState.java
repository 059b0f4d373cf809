// Stand-in for the host's API (dealer management server): the state a plug-in reports.
package de.pridanex.api.plugin.status;

public enum PluginState {
    Running
}
