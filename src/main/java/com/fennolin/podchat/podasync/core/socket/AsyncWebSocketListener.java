/*
 * Callbacks through which socket events are reported: incoming text, open, connect, disconnect and
 * errors with their ConnectionState, and state changes.
 */
package com.fennolin.podchat.podasync.core.socket;

import app.fetch.ConnectionState;

public interface AsyncWebSocketListener {

    void onTextMessage(String message);

    void onOpenSocket(String response);


    void onConnected();

    void onDisconnected(String reason, ConnectionState state);

    void onError(Throwable throwable, ConnectionState state);

    void onConnectedError(String throwable);
    void onStateChanged(ConnectionState state);
}
