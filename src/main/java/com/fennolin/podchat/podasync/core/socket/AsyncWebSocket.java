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

import x.HostAddress;
import x.IpStackMode;
import x.ProxyConfig;
import x.TextUtil;
import x.WsConnection;
import x.WsException;
import x.WsFrame;
import x.WsListenerAdapter;
import x.WsListenerRegistry;
import x.WsSocketConnector;
import x.WsState;
import x.WsThreadType;
import x.WsUtils;
import x.WsWorkerThread;

public class AsyncWebSocket extends WsListenerAdapter implements WebSocketClient {

    private static final String TAG = "AsyncWebSocket";
    private WsConnection webSocket;
    private AsyncWebSocketListener listener;


    @Override
    public void connect(AsyncConfig config) throws Exception {

        new ProxyConfig();
        int READ_TIMEOUT_MS = 250;
        IpStackMode HTTPS_PROXY_MODE = IpStackMode.BOTH;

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
        if (host == null) {
            // Fall back to parsing the host from the raw authority, then from the whole URI
            String rawAuthority = uriObj.getRawAuthority();
            if (rawAuthority != null) {
                // Optional user info, then host, then optional port. "user@my_host:8080" gives
                // "my_host".
                Matcher matcher = Pattern.compile("^(.*@)?([^:]+)(:\\d+)?$").matcher(rawAuthority);
                if (matcher.matches()) {
                    host = matcher.group(2);
                }
            }
            if (host == null) {
                String uriString = uriObj.toString();
                if (uriString != null) {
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

        // http and https are accepted as aliases of ws and wss.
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

        // "" becomes "/" and "chat" becomes "/chat".
        if (path == null || path.length() == 0) {
            path = "/";
        } else if (!path.startsWith("/")) {
            path = "/" + path;
        }

        int connectPort = port;
        // getPort returns -1 when the URI names no port.
        if (connectPort < 0) {
            // There is no explicitly specified port number.
            connectPort = secure ? 443 : 80;
        }

        SocketFactory factory = secure?
                SSLSocketFactory.getDefault() : SocketFactory.getDefault();

        HostAddress address = new HostAddress(host, connectPort);
        WsSocketConnector socket = new WsSocketConnector(factory, address, null, null);

        socket.stackMode = HTTPS_PROXY_MODE;

        socket.timeoutMillis = READ_TIMEOUT_MS;
        socket.hostnameCheck = true;

        String hostname = (port >= 0) ? host + ":" + port : host;

        // The raw query is reattached, so "/chat" with "a=1" becomes "/chat?a=1".
        path = (query != null) ? TextUtil.concat(path, "?", query) : path;

        this.webSocket = new WsConnection(secure, userInfo, hostname, path, socket);
        WsListenerRegistry registry = this.webSocket.listenerRegistry;
        // The list is locked while adding, and changed marks it as modified for the registry.
        synchronized ((ArrayList) registry.listeners) {
            ((ArrayList) registry.listeners).add(this);
            registry.changed = true;
        }

        // Connect on a separate thread
        WsConnection webSocket = this.webSocket;
        WsWorkerThread connectThread = new WsWorkerThread("ConnectThread", webSocket, WsThreadType.CONNECT_THREAD, 0);
        WsListenerRegistry threadListeners = webSocket.listenerRegistry;
        if (threadListeners != null) {
            // Listeners hear about the thread before it starts.
            threadListeners.onThreadCreated(WsThreadType.CONNECT_THREAD, connectThread);
        }
        connectThread.start();
    }

    public WsState getState() {
        WsConnection webSocket = this.webSocket;
        if (webSocket != null) {
            synchronized (webSocket.stateManager) {
                return (WsState) webSocket.stateManager.state;
            }
        }
        // With no connection, including after clear, the state reads CLOSED.
        return WsState.CLOSED;
    }

    /**
     * May be null; every callback is then skipped.
     */
    public void setListener(AsyncWebSocketListener listener) {
        this.listener = listener;
    }

    /**
     * send content
     */
    @Override
    public void send(String content) {
        WsConnection webSocket = this.webSocket;
        if (webSocket != null) {
            WsFrame frame = new WsFrame();
            frame.fin = true;
            // Text frame
            frame.opcode = 1;
            // Null or empty content sends a text frame with no payload.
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
    @Override
    public void disconnect() {
        WsConnection webSocket = this.webSocket;
        if (webSocket != null) {
            webSocket.disconnect();
        }
    }

    @Override
    public void sendPing(String message) {
        WsConnection webSocket = this.webSocket;
        if (webSocket != null) {
            // The message argument is not sent; the ping carries no payload.
            WsFrame frame = new WsFrame();
            frame.fin = true;
            // Ping frame
            frame.opcode = 9;
            webSocket.sendFrame(frame);
        }
    }

    @Override
    public void sendClose(String message) {
        WsConnection webSocket = this.webSocket;
        if (webSocket != null) {
            // 1000 is the WebSocket normal-closure status, and the message becomes the close
            // reason.
            webSocket.sendFrame(WsFrame.closeFrame(1000, message));
        }
    }

    @Override
    public void onConnected(WsConnection websocket, Map<String, List<String>> headers) throws Exception {

        setOnConnected();
    }

    @Override
    public void onConnectError(WsConnection websocket, WsException exception) throws Exception {
        //connect error
        setOnConnectError(exception.getMessage() != null ? exception.getMessage() : "");
    }

    @Override
    public void onDisconnected(WsConnection websocket, WsFrame serverCloseFrame, WsFrame clientCloseFrame, boolean closedByServer) throws Exception {
        // A failure in clear is printed and does not stop the disconnect callback.
        try {
            clear();
        } catch (Exception E) {
            E.printStackTrace();
        }
        setOnDisconnected("closedByServer :" + closedByServer);
    }


    @Override
    public void onError(WsConnection websocket, WsException cause) throws Exception {

        if ("onError() , cause : " + cause.getMessage() == null) {
            cause.toString();
        } else {
            cause.getMessage();
        }
    }

    private void setMessage(String errorMessage) {
        // Forwards every incoming text message; does nothing while no listener is set.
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
            listener.onDisconnected(message, WsState.CLOSED);
        }
    }

    private void setOnConnected() {
        if (listener != null)
            listener.onConnected();
    }

    private void setStateChange(WsState state) {
        if (this.listener != null) {
            listener.onStateChanged(state);
        }
    }


    @Override
    public void onStateChanged(WsConnection websocket, WsState newState) throws Exception {
        Objects.toString(newState);

        setStateChange(newState);
    }

    @Override
    public void onTextMessage(WsConnection websocket, String text) throws Exception {
        setMessage(text);
    }

    /**
     * Disconnects, unregisters this adapter and drops the connection. Until the next connect,
     * send, ping and close do nothing.
     */
    public void clear() throws Exception {
        WsConnection webSocket = this.webSocket;
        if (webSocket != null) {
            webSocket.disconnect();
            WsListenerRegistry registry = webSocket.listenerRegistry;
            synchronized ((ArrayList) registry.listeners) {
                if (((ArrayList) registry.listeners).remove(this)) {
                    registry.changed = true;
                }
            }
            this.webSocket = null;
        }
    }
}
