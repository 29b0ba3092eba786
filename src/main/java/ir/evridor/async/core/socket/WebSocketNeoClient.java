/*
 * Wraps a neovisionaries WebSocket. connect builds the socket from the config's server address,
 * registers this adapter and connects asynchronously. Library callbacks then arrive at the
 * overrides and pass through the private set* helpers to the one listener. On disconnect the
 * socket is cleared first and the listener is told afterwards. getState converts the library state
 * to SocketState, and an OPEN state also fires onOpenSocket. The socket is null before connect and
 * after clear, and send, sendClose, getState and clear all check for that.
 */
package ir.evridor.async.core.socket;

import ir.evridor.async.config.AsyncConfig;

import java.util.List;
import java.util.Map;
import java.util.Objects;

import com.neovisionaries.ws.client.WebSocketAdapter;
import com.neovisionaries.ws.client.WebSocketState;
import com.neovisionaries.ws.client.WebSocket;
import com.neovisionaries.ws.client.WebSocketException;
import com.neovisionaries.ws.client.WebSocketFactory;
import com.neovisionaries.ws.client.WebSocketFrame;

/**
 * Turns one WebSocket's callbacks into calls on a single AsyncWebSocketListener. Every forward is
 * skipped while no listener is set.
 */
public class WebSocketNeoClient extends WebSocketAdapter implements WebSocketClient {
    private static final String TAG = "AsyncWebSocket";
    private WebSocket webSocket;
    private AsyncWebSocketListener listener;

    @Override
    public void connect(AsyncConfig asyncConfig) throws Exception {
        // the socket is created by the factory through an indirect dispatch call
        webSocket = new WebSocketFactory().createSocket(asyncConfig.getSocketServerAddress());
        // Registering this adapter is what routes the library's callbacks to the overrides below;
        // clear unregisters it.
        webSocket.addListener(this);
        // Returns at once; the outcome arrives later through onConnected or onConnectError.
        webSocket.connectAsynchronously();
        webSocket.hashCode();
    }

    @Override
    public void send(String s) {
        // Before connect or after clear, nothing is sent and no error is raised.
        if (webSocket != null) {
            webSocket.sendFrame(WebSocketFrame.createTextFrame(s));
        }
    }

    @Override
    public void sendClose(String reason) {
        if (webSocket != null) {
            // 1000 is the WebSocket normal-closure status code.
            webSocket.sendFrame(WebSocketFrame.createCloseFrame(1000, reason));
        }
    }

    @Override
    public void onConnectError(WebSocket webSocket, WebSocketException error) throws Exception {
        super.onConnectError(webSocket, error);
        // A null exception message becomes an empty string, so the listener never receives null
        // here.
        String msg = error.getMessage() != null ? error.getMessage() : "";
        setOnConnectError(msg);
    }

    @Override
    public void onDisconnected(WebSocket webSocket, WebSocketFrame serverCloseFrame, WebSocketFrame clientCloseFrame, boolean closedByServer) throws Exception {
        super.onDisconnected(webSocket, serverCloseFrame, clientCloseFrame, closedByServer);
        try {
            // Clearing comes before the notification, so by the time the listener hears of it,
            // getState already reports CLOSED. A failure is only printed, and the listener is
            // still notified.
            clear();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // For example, a server-side close produces "closedByServer :true".
        String msg = "closedByServer :" + closedByServer;
        setOnDisconnected(msg);
    }

    @Override
    public void onConnected(WebSocket webSocket, Map<String, List<String>> headers) throws Exception {
        super.onConnected(webSocket, headers);
        setOnConnected();
    }

    @Override
    public void onError(WebSocket webSocket, WebSocketException error) throws Exception {
        super.onError(webSocket, error);
        String msg = "onError() , cause : " + error.getMessage();
        if (msg != null) {
            error.getMessage();
        }
    }


    @Override
    public void onTextMessage(WebSocket webSocket, String text) throws Exception {
        super.onTextMessage(webSocket, text);
        setMessage(text);
    }

    @Override
    public void onStateChanged(WebSocket webSocket, WebSocketState newState) throws Exception {
        super.onStateChanged(webSocket, newState);
        Objects.toString(newState);
        setStateChange(newState);
    }

    private void setMessage(String text) {
        if (this.listener != null) {
            listener.onTextMessage(text);
        }
    }

    private void setOnConnected() {
        if (this.listener != null) {
            listener.onConnected();
        }
    }

    private void setStateChange(WebSocketState newState) {
        if (this.listener != null) {
            listener.onStateChanged(newState);
        }
    }

    private void setOnDisconnected(String message) {
        if (this.listener != null) {
            // Reports CLOSED every time, whatever the library's own state was.
            listener.onDisconnected(message, WebSocketState.CLOSED);
        }
    }

    private void setOnConnectError(String message) {
        if (this.listener != null) {
            listener.onConnectedError(message);
        }
    }

    @Override
    public void setListener(AsyncWebSocketListener listener) {
        this.listener = listener;
    }

    @Override
    public SocketState getState() {
        if (this.webSocket != null) {
            WebSocketState state = this.webSocket.getState();
            return mapState(state);
        } else {
            // With no socket, the state is reported as CLOSED.
            return mapState(WebSocketState.CLOSED);
        }

    }

    /**
     * The OPEN case also calls listener.onOpenSocket without a null check, so every getState on an
     * open socket fires that callback and needs a listener to be set.
     */
    private SocketState mapState(WebSocketState state) {
        switch (state) {
            case CLOSED:
                return SocketState.CLOSED;
            case CLOSING:
                return SocketState.CLOSING;
            case OPEN:
                listener.onOpenSocket("open socket");
                return SocketState.OPEN;
            case CONNECTING:
                return SocketState.CONNECTING;
            case CREATED:
                return SocketState.CREATED;
        }
        // Covers any WebSocketState value not listed above.
        return SocketState.CREATED;
    }

    @Override
    public void clear() throws Exception {
        if (this.webSocket != null) {
            // Closes with normal code 1000 and no reason. It then stops callbacks from this socket
            // reaching the adapter and nulls the field, which is why later sends do nothing.
            this.webSocket.disconnect(1000, null);
            this.webSocket.removeListener(this);
            this.webSocket = null;
        }
    }
}
