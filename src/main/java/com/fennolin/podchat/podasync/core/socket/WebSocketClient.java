/*
 * Low-level socket contract: connect with an AsyncConfig, report events to one
 * AsyncWebSocketListener, expose its SocketState, send text or a close message, and clear.
 */
package com.fennolin.podchat.podasync.core.socket;

import com.fennolin.podchat.podasync.config.AsyncConfig;

public interface WebSocketClient {

    void connect(AsyncConfig config) throws Exception;

    void setListener(AsyncWebSocketListener listener);

    SocketState getState();

    void send(String message);

    void sendClose(String message);

    void clear() throws Exception;
}
