package ir.evridor.async.core.socket;

import app.fetch.ConnectionState;

/**
 * Events that WebSocketNeoClient forwards. It always passes ConnectionState.CLOSED to
 * onDisconnected.
 */
public interface AsyncWebSocketListener {
    void onConnected();

    void onConnectedError(String message);

    void onDisconnected(String reason, ConnectionState connectionState);

    void onStateChanged(ConnectionState connectionState);

    void onTextMessage(String message);

    void onError(Throwable cause, ConnectionState connectionState);

    void onOpenSocket(String message);
}
