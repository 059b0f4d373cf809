// Stand-in for the host's API (dealer management server): a request to the central server.
package de.kfz3000plus.shared.transport;

import org.json.JSONObject;

public class TransportRequest {
    private final String service;
    private final String method;
    private final JSONObject params;

    /** type is the HTTP-like verb ("put"), service and method name the central service. */
    public TransportRequest(String type, String service, String method, JSONObject params) {
        this.service = service;
        this.method = method;
        this.params = params;
    }

    public String getService() { return service; }

    public String getMethod() { return method; }

    public JSONObject getParams() { return params; }
}
