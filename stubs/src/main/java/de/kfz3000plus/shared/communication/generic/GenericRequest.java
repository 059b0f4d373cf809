// Stand-in for the host's API (dealer management server): a generic message from a client (method + JSON parameters).
package de.kfz3000plus.shared.communication.generic;

import de.kfz3000plus.shared.ErrorCode;

import org.json.JSONObject;

public class GenericRequest {
    private final String method;
    private final JSONObject params;

    public GenericRequest(String method, JSONObject params) {
        this.method = method;
        this.params = params != null ? params : new JSONObject();
    }

    public String getMethod() { return method; }

    public JSONObject getParams() { return params; }

    /** Fails with MISSING_PARAMETER unless the parameter is present and not JSON null. */
    public void requireParameterNonNull(String name) throws GenericException {
        if (!params.has(name) || params.isNull(name)) {
            throw new GenericException(ErrorCode.MISSING_PARAMETER, "Der Parameter '" + name + "' fehlt");
        }
    }
}
