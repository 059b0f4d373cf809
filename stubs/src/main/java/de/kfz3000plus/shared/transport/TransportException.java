// Stand-in for the host's API (dealer management server): a failed request to the central server.
package de.kfz3000plus.shared.transport;

public class TransportException extends Exception {
    private static final long serialVersionUID = 1L;

    public TransportException(String message) { super(message); }

    public TransportException(String message, Throwable cause) { super(message, cause); }
}
