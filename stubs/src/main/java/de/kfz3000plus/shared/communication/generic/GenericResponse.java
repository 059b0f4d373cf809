// Stand-in for the host's API (dealer management server): the answer to a generic message.
package de.kfz3000plus.shared.communication.generic;

import org.json.JSONObject;

public class GenericResponse {
    public static final GenericResponse EMPTY_RESPONSE = new GenericResponse(new JSONObject());

    private final JSONObject response;

    public GenericResponse(JSONObject response) { this.response = response; }

    public JSONObject getResponse() { return response; }
}
