// Stand-in for the host's API (dealer management server): facts about the running DMS.
package de.pridanex.api.plugin;

public class SystemInformation {
    private final Version dmsVersion;

    public SystemInformation(Version dmsVersion) { this.dmsVersion = dmsVersion; }

    public Version getDmsVersion() { return dmsVersion; }
}
