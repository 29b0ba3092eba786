/*
 * Transport contract: connect with a config, send text or close frames, report SocketState, and
 * drop the socket through clear.
 */
package ir.evridor.async.core.socket;

import ir.evridor.async.config.AsyncConfig;

public interface WebSocketClient {
    void connect(AsyncConfig asyncConfig) throws Exception;
    void sendClose(String reason);
    void setListener(AsyncWebSocketListener listener);
    SocketState getState();
    void clear() throws Exception;

    void send(String s);
}
