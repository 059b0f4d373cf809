// Stand-in for the host's API (dealer management server): receives the logging events of a web-service client.
package de.pridanex.api.http.ws;

@FunctionalInterface
public interface WSLoggingHandler {

    void handle(WSLoggingEvent event);
}
