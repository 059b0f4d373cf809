// Stand-in for the host's API (dealer management server): the payload of an incoming endpoint call.
package de.pridanex.api.comm.endpoint.message;

public class InflowMessage {
    private final byte[] data;

    public InflowMessage(byte[] data) { this.data = data; }

    public byte[] getData() { return data; }
}
