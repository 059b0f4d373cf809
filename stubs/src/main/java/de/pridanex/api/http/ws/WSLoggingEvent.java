// Stand-in for the host's API (dealer management server): one SOAP message (or failure) seen by a web-service client.
package de.pridanex.api.http.ws;

public class WSLoggingEvent {
    /** OUT: the request, IN: the response */
    public enum Chain { IN, OUT }

    /** RAW: as on the wire, DECRYPTED: in clear text (before encryption / after decryption) */
    public enum LogPhase { RAW, DECRYPTED }

    private final Chain chain;
    private final LogPhase logPhase;
    private final String log;
    private final Exception exception;

    public WSLoggingEvent(Chain chain, LogPhase logPhase, String log, Exception exception) {
        this.chain = chain;
        this.logPhase = logPhase;
        this.log = log;
        this.exception = exception;
    }

    public Chain getChain() { return chain; }

    public LogPhase getLogPhase() { return logPhase; }

    /** The message text ("" if nothing was written or read before a failure) */
    public String getLog() { return log; }

    public boolean isException() { return exception != null; }

    public Exception getException() { return exception; }
}
