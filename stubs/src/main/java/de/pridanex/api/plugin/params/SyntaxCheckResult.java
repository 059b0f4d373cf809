// Stand-in for the host's API (dealer management server): the verdict on an uploaded file.
package de.pridanex.api.plugin.params;

public final class SyntaxCheckResult {
    public static final SyntaxCheckResult OK = new SyntaxCheckResult();

    private SyntaxCheckResult() { }
}
