package ir.evridor.async;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.neovisionaries.ws.client.WebSocketState;

import ir.evridor.async.config.AsyncConfig;
import ir.evridor.async.core.AsyncState;
import ir.evridor.async.core.socket.AsyncWebSocketListener;
import ir.evridor.async.core.socket.SocketState;
import ir.evridor.async.core.socket.WebSocketClient;
import ir.evridor.async.core.socket.WebSocketNeoClient;
import ir.evridor.async.model.MessageWrapperVo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The async (websocket) client, one per agent name. It opens the socket of its AsyncConfig,
 * reports its state (AsyncState) to its listeners and, when the socket drops without close being
 * called, reconnects with ReconnectHelper's back-off until the socket is open again. Messages go
 * out in a MessageWrapperVo (content, type, uniqueId); a wrapper that comes in reaches the
 * listeners as its content. The peer registration that leads to ASYNC_READY needs the async
 * protocol's message types, which are not in this tree, so this client stops at OPEN.
 */
public class AsyncClient implements AsyncWebSocketListener {
    private static final String TAG = "ASYNC_SDK";
    private static final Map<String, AsyncClient> instances = new HashMap<>();

    private final String agent;
    private final Gson gson = new Gson();
    private final List<AsyncListener> listeners = new CopyOnWriteArrayList<>();
    private final WebSocketClient socket = new WebSocketNeoClient();
    private final ReconnectHelper reconnectHelper = new ReconnectHelper(this::reconnectAfter);
    private volatile String state = AsyncState.IDLE;
    private volatile AsyncConfig config;
    private volatile boolean closedManually;
    private volatile boolean enableLog;
    private long reconnectCount;

    private AsyncClient(String agent, boolean enableLog) {
        this.agent = agent;
        this.enableLog = enableLog;
    }

    public static synchronized AsyncClient getInstance(Context context, String agent, boolean enableLog) {
        AsyncClient client = instances.get(agent);
        if (client == null) {
            client = new AsyncClient(agent, enableLog);
            instances.put(agent, client);
        }
        return client;
    }

    public Boolean isEnableLog() {
        return enableLog;
    }

    public void setEnableLog(Boolean enableLog) {
        this.enableLog = Boolean.TRUE.equals(enableLog);
    }

    /**
     * A listener set here replaces the ones set before.
     */
    public void setListener(AsyncListener listener) {
        listeners.clear();
        if (listener != null) {
            listeners.add(listener);
        }
    }

    public String getState() {
        return state;
    }

    public Boolean isAsyncReady() {
        return AsyncState.ASYNC_READY.equals(state);
    }

    public Boolean isReconnecting() {
        return reconnectHelper.isReconnecting();
    }

    /**
     * Opens the socket of the config; a null config, or a socket already open or opening, is left
     * as it is.
     */
    public synchronized void connect(AsyncConfig config) {
        if (config == null) {
            return;
        }
        this.config = config;
        closedManually = false;
        SocketState socketState = socket.getState();
        if (socketState == SocketState.OPEN || socketState == SocketState.CONNECTING) {
            showLog("connect() ignored, socket " + socketState);
            return;
        }
        openSocket(AsyncState.CONNECTING);
    }

    /**
     * Drops the socket and opens it again with the new config. Returns false, doing nothing, when
     * the client was never connected or no config is given; the caller then connects.
     */
    public synchronized Boolean reconnect(AsyncConfig config) {
        if (this.config == null || config == null) {
            return false;
        }
        this.config = config;
        closedManually = false;
        reconnectHelper.stopReconnect();
        openSocket(AsyncState.RECONNECTING);
        return true;
    }

    public void close() {
        close("close");
    }

    /**
     * Closes the socket on purpose: no reconnect follows.
     */
    public synchronized void close(String reason) {
        closedManually = true;
        reconnectHelper.stopReconnect();
        socket.sendClose(reason);
        releaseSocket();
        setState(AsyncState.DISCONNECT);
    }

    /**
     * This client sends no pings of its own (the async ping message is not in this tree), so there
     * is nothing to stop.
     */
    public void stopPing() {
    }

    /**
     * The client keeps no peer id (its registration is not in this tree): a reset drops the
     * config, so the next connect starts afresh.
     */
    public synchronized void resetPeer() {
        config = null;
    }

    /**
     * Sends the content wrapped with its type and unique id; nothing is sent while the socket is
     * not open.
     */
    public void sendMessage(String content, int type, String uniqueId) {
        if (socket.getState() != SocketState.OPEN) {
            showLog("sendMessage() dropped, socket not open");
            return;
        }
        MessageWrapperVo wrapper = new MessageWrapperVo();
        wrapper.content = content;
        wrapper.type = type;
        wrapper.uniqueId = uniqueId;
        socket.send(gson.toJson(wrapper));
    }

    public void showLog(String message) {
        if (enableLog) {
            Log.d(TAG, agent + ": " + message);
        }
    }

    /**
     * The socket is gone: listeners are told, and unless close was called a reconnect starts.
     */
    public void setOnDisconnect(String reason) {
        showLog("disconnected: " + reason);
        setState(AsyncState.DISCONNECT);
        for (AsyncListener listener : listeners) {
            try {
                listener.onDisconnected(reason);
            } catch (Exception e) {
                callbackError(listener, e);
            }
        }
        if (!closedManually && config != null && !reconnectHelper.isReconnecting()) {
            reconnectCount = 0;
            reconnectHelper.startReconnect();
        }
    }

    /**
     * A timer task that was already running when the socket came back finds the client not
     * reconnecting and stops.
     */
    private synchronized void reconnectAfter(long waited) {
        if (closedManually || config == null || !reconnectHelper.isReconnecting()) {
            reconnectHelper.stopReconnect();
            return;
        }
        reconnectCount++;
        for (AsyncListener listener : listeners) {
            listener.onReconnectTimeout(waited, reconnectCount);
        }
        openSocket(AsyncState.RECONNECTING);
    }

    private void openSocket(String newState) {
        releaseSocket();
        setState(newState);
        socket.setListener(this);
        try {
            socket.connect(config);
        } catch (Exception e) {
            setOnDisconnect(String.valueOf(e.getMessage()));
        }
    }

    private void releaseSocket() {
        try {
            socket.clear();
        } catch (Exception e) {
            showLog("releaseSocket() " + e);
        }
    }

    private void setState(String newState) {
        if (newState.equals(state)) {
            return;
        }
        state = newState;
        for (AsyncListener listener : listeners) {
            try {
                listener.onStateChanged(newState);
            } catch (Exception e) {
                callbackError(listener, e);
            }
        }
    }

    private void callbackError(AsyncListener listener, Exception cause) {
        try {
            listener.handleCallbackError(cause);
        } catch (Exception e) {
            showLog("handleCallbackError() " + e);
        }
    }

    @Override
    public void onConnected() {
        reconnectHelper.stopReconnect();
        setState(AsyncState.OPEN);
    }

    @Override
    public void onConnectedError(String message) {
        setOnDisconnect(message);
    }

    @Override
    public void onDisconnected(String reason, WebSocketState connectionState) {
        setOnDisconnect(reason);
    }

    @Override
    public void onStateChanged(WebSocketState connectionState) {
        showLog("socket state " + connectionState);
    }

    @Override
    public void onTextMessage(String message) {
        String text = message;
        try {
            MessageWrapperVo wrapper = gson.fromJson(message, MessageWrapperVo.class);
            if (wrapper != null && wrapper.content != null) {
                text = wrapper.content;
            }
        } catch (RuntimeException notAWrapper) {
            // not a wrapper: passed on as it came
        }
        for (AsyncListener listener : listeners) {
            try {
                listener.onTextMessage(text);
            } catch (Exception e) {
                callbackError(listener, e);
            }
        }
    }

    @Override
    public void onError(Throwable cause, WebSocketState connectionState) {
        for (AsyncListener listener : listeners) {
            try {
                listener.onError(String.valueOf(cause));
            } catch (Exception e) {
                callbackError(listener, e);
            }
        }
    }

    @Override
    public void onOpenSocket(String message) {
    }
}
