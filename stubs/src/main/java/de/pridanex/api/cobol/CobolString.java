// Stand-in for the host's API (dealer management server): a fixed-length COBOL text field.
package de.pridanex.api.cobol;

/** toString() is the text cut or blank-padded to the field length. */
public class CobolString {
    private final int length;
    private String string = "";

    public CobolString(int length) { this.length = length; }

    public CobolString(int length, String string) {
        this(length);
        setString(string);
    }

    public void setString(String string) { this.string = string == null ? "" : string; }

    @Override
    public String toString() {
        StringBuilder b = new StringBuilder(string.length() > length ? string.substring(0, length) : string);
        while (b.length() < length) b.append(' ');
        return b.toString();
    }
}
