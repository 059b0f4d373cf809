// Stand-in for the host's API (dealer management server): a line the protocol handler rejects.
package de.pridanex.api.comm.socket;

public class ProtocolException extends Exception {
    private static final long serialVersionUID = 1L;

    public ProtocolException(String message) { super(message); }
}
