// Stand-in for the host's API (dealer management server): a dotted version number.
package de.pridanex.api.plugin;

public final class Version {
    private final int[] parts;

    private Version(int[] parts) { this.parts = parts; }

    /** Parses "1.3.0"; every part must be a number. */
    public static Version parseString(String s) {
        String[] items = s.trim().split("\\.");
        int[] parts = new int[items.length];
        for (int i = 0; i < items.length; i++) {
            parts[i] = Integer.parseUnsignedInt(items[i]);
        }
        return new Version(parts);
    }

    /** Major and minor only, e.g. "1.3" for 1.3.0 */
    public String getShortVersion() {
        return parts.length > 1 ? parts[0] + "." + parts[1] : String.valueOf(parts[0]);
    }

    @Override
    public String toString() {
        StringBuilder b = new StringBuilder();
        for (int p : parts) b.append(b.length() > 0 ? "." : "").append(p);
        return b.toString();
    }
}
