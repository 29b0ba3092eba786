/*
 * Wraps a com.neovisionaries WebSocket as a WebSocketClient. connect parses the configured server
 * address, builds a socket connector and a WebSocket, registers this object as its listener and
 * starts connecting on a separate thread. The library's callbacks for connect, connect error,
 * state change, text message and disconnect are forwarded to one optional AsyncWebSocketListener
 * and dropped when none is set. send, sendPing and sendClose write frames to the current socket
 * and do nothing when there is none. onDisconnected always calls clear, which disconnects,
 * unregisters and forgets the socket, so connect must run again before the client can be reused.
 */
package com.fennolin.podchat.podasync.core.socket;

import com.fennolin.podchat.podasync.config.AsyncConfig;

import java.net.URI;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.SocketFactory;
import javax.net.ssl.SSLSocketFactory;

import com.neovisionaries.ws.client.Address;
import com.neovisionaries.ws.client.DualStackMode;
import com.neovisionaries.ws.client.ProxySettings;
import x.TextUtil;
import com.neovisionaries.ws.client.WebSocket;
import com.neovisionaries.ws.client.WebSocketException;
import com.neovisionaries.ws.client.WebSocketFrame;
import com.neovisionaries.ws.client.WebSocketAdapter;
import com.neovisionaries.ws.client.ListenerManager;
import com.neovisionaries.ws.client.SocketConnector;
import com.neovisionaries.ws.client.WebSocketState;
import com.neovisionaries.ws.client.ThreadType;
import x.WsUtils;
import com.neovisionaries.ws.client.WebSocketThread;

public class AsyncWebSocket extends WebSocketAdapter implements WebSocketClient {

    private static final String TAG = "AsyncWebSocket";
    /**
     * Null before connect and after clear; every method that uses it checks for null first.
     */
    private WebSocket webSocket;
    /**
     * Optional; each forwarding helper checks it for null before calling.
     */
    private AsyncWebSocketListener listener;


    @Override
    public void connect(AsyncConfig config) throws Exception {

        new ProxySettings();
        int READ_TIMEOUT_MS = 250;
        DualStackMode HTTPS_PROXY_MODE = DualStackMode.BOTH;

        // Throws IllegalArgumentException when the configured address is null.
        String uri = config.getSocketServerAddress();
        if (uri == null) {
            throw new IllegalArgumentException("The given URI is null.");
        }
        URI uriObj = URI.create(uri);
        if (uriObj == null) {
            throw new IllegalArgumentException("The given URI is null.");
        }
        String scheme = uriObj.getScheme();
        String userInfo = uriObj.getUserInfo();
        SecureRandom random = WsUtils.random;
        String host = uriObj.getHost();
        // java.net.URI leaves the host null when it cannot parse a server-based authority, for
        // example a hostname containing an underscore.
        if (host == null) {
            // Fall back to parsing the host from the raw authority, then from the whole URI
            String rawAuthority = uriObj.getRawAuthority();
            if (rawAuthority != null) {
                // Group 2 is the host between optional user info and an optional port; for a raw
                // authority "user@my_host:8080" it yields "my_host".
                Matcher matcher = Pattern.compile("^(.*@)?([^:]+)(:\\d+)?$").matcher(rawAuthority);
                if (matcher.matches()) {
                    host = matcher.group(2);
                }
            }
            if (host == null) {
                String uriString = uriObj.toString();
                if (uriString != null) {
                    // This last attempt also tolerates a path after the port, taking group 2 from
                    // the scheme-prefixed string.
                    Matcher matcher = Pattern.compile("^\\w+://([^@/]*@)?([^:/]+)(:\\d+)?(/.*)?$").matcher(uriString);
                    if (matcher.matches()) {
                        host = matcher.group(2);
                    }
                }
            }
        }
        int port = uriObj.getPort();
        String path = uriObj.getRawPath();
        String query = uriObj.getRawQuery();

        if (scheme == null || scheme.length() == 0) {
            throw new IllegalArgumentException("The scheme part is empty.");
        }

        boolean secure;

        // http and https are accepted as aliases for ws and wss; any other scheme is rejected.
        if ("wss".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
            secure = true;
        } else if ("ws".equalsIgnoreCase(scheme) || "http".equalsIgnoreCase(scheme)) {
            secure = false;
        } else {
            throw new IllegalArgumentException("Bad scheme: " + scheme);
        }
        if (host == null || host.length() == 0) {
            throw new IllegalArgumentException("The host part is empty.");
        }

        // An empty path becomes "/" and a relative one gets a leading slash, so the request target
        // always starts with "/".
        if (path == null || path.length() == 0) {
            path = "/";
        } else if (!path.startsWith("/")) {
            path = "/" + path;
        }

        int connectPort = port;
        // getPort returns -1 when the URI has no port; the wss scheme then connects on 443 and the
        // ws scheme on 80.
        if (connectPort < 0) {
            // There is no explicitly specified port number.
            connectPort = secure ? 443 : 80;
        }

        // Secure schemes use the platform's default TLS socket factory and plain ones the default
        // socket factory.
        SocketFactory factory = secure?
                SSLSocketFactory.getDefault() : SocketFactory.getDefault();

        Address address = new Address(host, connectPort);
        SocketConnector socket = new SocketConnector(factory, address, null, null);

        socket.stackMode = HTTPS_PROXY_MODE;

        // The connector waits at most 250 ms, and hostname checking is on for TLS connections.
        socket.timeoutMillis = READ_TIMEOUT_MS;
        socket.hostnameCheck = true;

        // The Host value includes the port only when the URI gave one, so a default-port wss
        // address sends the bare host.
        String hostname = (port >= 0) ? host + ":" + port : host;

        // The raw query is appended after "?", so the request target becomes the path followed by
        // "?" and the query.
        path = (query != null) ? TextUtil.concat(path, "?", query) : path;

        this.webSocket = new WebSocket(secure, userInfo, hostname, path, socket);
        ListenerManager registry = this.webSocket.listenerRegistry;
        // Registration happens under the lock on the listener list, and the changed flag is set so
        // the registry picks up the new entry.
        synchronized ((ArrayList) registry.listeners) {
            ((ArrayList) registry.listeners).add(this);
            registry.changed = true;
        }

        // Connect on a separate thread
        WebSocket webSocket = this.webSocket;
        // The connect runs on its own thread so the caller is not blocked; registered listeners
        // are told about the thread before it starts.
        WebSocketThread connectThread = new WebSocketThread("ConnectThread", webSocket, ThreadType.CONNECT_THREAD, 0);
        ListenerManager threadListeners = webSocket.listenerRegistry;
        if (threadListeners != null) {
            threadListeners.onThreadCreated(ThreadType.CONNECT_THREAD, connectThread);
        }
        connectThread.start();
    }

    /**
     * Reads the state under the state manager's lock; with no socket, before connect or after
     * clear, it reports CLOSED.
     */
    public WebSocketState getState() {
        WebSocket webSocket = this.webSocket;
        if (webSocket != null) {
            synchronized (webSocket.stateManager) {
                return (WebSocketState) webSocket.stateManager.state;
            }
        }
        return WebSocketState.CLOSED;
    }

    public void setListener(AsyncWebSocketListener listener) {
        this.listener = listener;
    }

    /**
     * send content
     */
    @Override
    public void send(String content) {
        // Sent as a single final text frame; null or empty content gives a frame without a
        // payload.
        WebSocket webSocket = this.webSocket;
        if (webSocket != null) {
            WebSocketFrame frame = new WebSocketFrame();
            frame.fin = true;
            // Text frame
            frame.opcode = 1;
            if (content != null && content.length() != 0) {
                frame.setPayload(WsUtils.toBytes(content));
            } else {
                frame.payload = null;
            }
            webSocket.sendFrame(frame);
        }
    }

    /**
     * disconnect from server
     */
    public void disconnect() {
        WebSocket webSocket = this.webSocket;
        if (webSocket != null) {
            webSocket.disconnect();
        }
    }

    public void sendPing(String message) {
        // Sends a single final ping frame, and does nothing without a socket.
        WebSocket webSocket = this.webSocket;
        if (webSocket != null) {
            WebSocketFrame frame = new WebSocketFrame();
            frame.fin = true;
            // Ping frame
            frame.opcode = 9;
            webSocket.sendFrame(frame);
        }
    }

    @Override
    public void sendClose(String message) {
        WebSocket webSocket = this.webSocket;
        if (webSocket != null) {
            // Status code 1000 is the normal-closure code defined for WebSocket close frames, sent
            // with the given message as reason.
            webSocket.sendFrame(WebSocketFrame.createCloseFrame(1000, message));
        }
    }

    @Override
    public void onConnected(WebSocket websocket, Map<String, List<String>> headers) throws Exception {

        setOnConnected();
    }

    @Override
    public void onConnectError(WebSocket websocket, WebSocketException exception) throws Exception {
        //connect error
        setOnConnectError(exception.getMessage() != null ? exception.getMessage() : "");
    }

    @Override
    public void onDisconnected(WebSocket websocket, WebSocketFrame serverCloseFrame, WebSocketFrame clientCloseFrame, boolean closedByServer) throws Exception {
        try {
            // The socket is cleared before the listener hears of the disconnect; a failure in
            // clear is printed and swallowed so the listener is still notified.
            clear();
        } catch (Exception E) {
            E.printStackTrace();
        }
        // The listener receives text such as "closedByServer :true" together with the CLOSED
        // state.
        setOnDisconnected("closedByServer :" + closedByServer);
    }


    @Override
    public void onError(WebSocket websocket, WebSocketException cause) throws Exception {

        if ("onError() , cause : " + cause.getMessage() == null) {
            cause.toString();
        } else {
            cause.getMessage();
        }
    }

    private void setMessage(String errorMessage) {
        if (listener != null) {
            listener.onTextMessage(errorMessage);
        }
    }

    private void setOnConnectError(String message) {

        if (this.listener != null) {
            listener.onConnectedError(message);
        }
    }

    private void setOnDisconnected(String message) {
        if (listener != null) {
            listener.onDisconnected(message, WebSocketState.CLOSED);
        }
    }

    private void setOnConnected() {
        // Runs on the library's callback thread, not on the caller of connect.
        if (listener != null)
            listener.onConnected();
    }

    private void setStateChange(WebSocketState state) {
        if (this.listener != null) {
            listener.onStateChanged(state);
        }
    }


    @Override
    public void onStateChanged(WebSocket websocket, WebSocketState newState) throws Exception {
        Objects.toString(newState);

        // Every library state change is passed on unchanged.
        setStateChange(newState);
    }

    @Override
    public void onTextMessage(WebSocket websocket, String text) throws Exception {
        // Text frames reach the listener as strings; binary frames have no override here.
        setMessage(text);
    }

    /**
     * Called from onDisconnected, so on any disconnect the socket is dropped and this object stops
     * receiving its callbacks.
     */
    public void clear() throws Exception {
        WebSocket webSocket = this.webSocket;
        if (webSocket != null) {
            webSocket.disconnect();
            ListenerManager registry = webSocket.listenerRegistry;
            synchronized ((ArrayList) registry.listeners) {
                // The changed flag is set only when this object was actually registered and has
                // been removed.
                if (((ArrayList) registry.listeners).remove(this)) {
                    registry.changed = true;
                }
            }
            // With the field null, send, sendPing, sendClose and disconnect do nothing and
            // getState reports CLOSED until connect runs again.
            this.webSocket = null;
        }
    }
}
