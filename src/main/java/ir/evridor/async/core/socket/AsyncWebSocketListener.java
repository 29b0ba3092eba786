/*
 * Callbacks a socket client forwards to its owner: connect success or failure, disconnection,
 * state changes, incoming text, errors and socket-open notice.
 */
package ir.evridor.async.core.socket;

import com.neovisionaries.ws.client.WebSocketState;

public interface AsyncWebSocketListener {
    void onConnected();

    void onConnectedError(String message);

    void onDisconnected(String reason, WebSocketState connectionState);

    void onStateChanged(WebSocketState connectionState);

    void onTextMessage(String message);

    void onError(Throwable cause, WebSocketState connectionState);

    void onOpenSocket(String message);
}
