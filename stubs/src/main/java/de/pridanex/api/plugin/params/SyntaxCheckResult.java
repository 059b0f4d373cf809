// Stand-in for the host's API (dealer management server): the verdict on an uploaded file.
package de.pridanex.api.plugin.params;

public final class SyntaxCheckResult {
    public static final SyntaxCheckResult OK = new SyntaxCheckResult(null);

    private final String error;

    private SyntaxCheckResult(String error) { this.error = error; }

    public static SyntaxCheckResult error(String message) { return new SyntaxCheckResult(message); }

    public boolean isOk() { return error == null; }

    public String getError() { return error; }
}
