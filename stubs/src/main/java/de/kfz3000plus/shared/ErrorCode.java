// Stand-in for the host's API (dealer management server): error codes of the client protocol.
package de.kfz3000plus.shared;

public enum ErrorCode {
    UNSPECIFIED, NO_SUCH_METHOD, NO_SUCH_TARGET, SERVICE_UNAVAILABLE, MISSING_PARAMETER
}
