// Stand-in for the host's API (dealer management server): the answer line of a socket protocol handler.
package de.pridanex.api.comm.socket;

/** toString() is the line sent back: "+OK", "+WARN text" or "-ERR text". */
public final class ProtocolReturn {
    public enum Type { OK, WARN, ERROR }

    public static final ProtocolReturn OkReturn = new ProtocolReturn(Type.OK, null);

    private final Type type;
    private final String message;

    private ProtocolReturn(Type type, String message) {
        this.type = type;
        this.message = message;
    }

    public static ProtocolReturn OkReturn(String message) { return new ProtocolReturn(Type.OK, message); }

    public static ProtocolReturn WarnReturn(String message) { return new ProtocolReturn(Type.WARN, message); }

    public static ProtocolReturn ErrorReturn(String message) { return new ProtocolReturn(Type.ERROR, message); }

    public Type getType() { return type; }

    public String getMessage() { return message; }

    @Override
    public String toString() {
        String prefix = type == Type.OK ? "+OK" : type == Type.WARN ? "+WARN" : "-ERR";
        if (message == null) return prefix;
        return message.startsWith(prefix) ? message : prefix + " " + message;
    }
}
