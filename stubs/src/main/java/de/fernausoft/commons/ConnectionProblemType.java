// Stand-in for the host's API (dealer management server): where a failed remote call went wrong.
package de.fernausoft.commons;

/** See Utils.checkForConnectionProblemSource. */
public enum ConnectionProblemType {
    /** The host name could not be resolved */
    UNKNOWN_HOST,
    /** No connection could be made */
    CONNECTION_REFUSED,
    /** Connecting or reading timed out */
    TIMEOUT,
    /** The remote side answered with an error */
    FOREIGN_EXCEPTION
}
