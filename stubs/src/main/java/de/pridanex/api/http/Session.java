// Stand-in for the host's API (dealer management server): a session of the HTTP server that expires after a timeout without use.
package de.pridanex.api.http;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class Session {
    private final String sessionID = UUID.randomUUID().toString();
    private final long timeout;
    private volatile long lastAccess = System.currentTimeMillis();
    private final Map<String, Object> attributes = new ConcurrentHashMap<String, Object>();

    Session(long timeout) { this.timeout = timeout; }

    public String getSessionID() { return sessionID; }

    public Object getAttribute(String name) { return attributes.get(name); }

    public void setAttribute(String name, Object value) {
        if (value == null) attributes.remove(name);
        else attributes.put(name, value);
    }

    boolean isExpired(long now) { return now - lastAccess > timeout; }

    void touch(long now) { lastAccess = now; }
}
