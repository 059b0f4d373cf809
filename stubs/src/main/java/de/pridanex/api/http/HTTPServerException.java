// Stand-in for the host's API (dealer management server): a service or handler the HTTP server could not take.
package de.pridanex.api.http;

public class HTTPServerException extends Exception {
    private static final long serialVersionUID = 1L;

    public HTTPServerException(String message, Throwable cause) { super(message, cause); }
}
