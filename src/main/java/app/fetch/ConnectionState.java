/*
 * Connection lifecycle states, in order from CREATED through OPEN to CLOSED.
 */
package app.fetch;

public enum ConnectionState {
    CREATED,

    CONNECTING,

    OPEN,

    CLOSING,

    CLOSED
}
