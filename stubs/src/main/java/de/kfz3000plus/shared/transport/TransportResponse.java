// Stand-in for the host's API (dealer management server): the central server's answer.
package de.kfz3000plus.shared.transport;

import org.json.JSONObject;

public class TransportResponse {
    private final JSONObject response;

    public TransportResponse(JSONObject response) { this.response = response; }

    public JSONObject getResponse() { return response; }
}
