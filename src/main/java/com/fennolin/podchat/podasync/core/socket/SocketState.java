package com.fennolin.podchat.podasync.core.socket;

/**
 * State of the socket behind WebSocketClient, from creation to close.
 */
public enum SocketState {
    CREATED,
    CONNECTING,
    OPEN,
    CLOSING,
    CLOSED
}
