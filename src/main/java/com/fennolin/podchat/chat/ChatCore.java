package com.fennolin.podchat.chat;

import com.fennolin.podchat.model.ErrorOutPut;

import ir.evridor.async.AsyncListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The chat SDK's engine beneath the Chat facade: the registered listeners, the chat state the async
 * (websocket) layer reports, the access token and the type codes requests are sent under. It is the
 * async layer's listener: a state change reaches every chat listener as onChatState, an error as
 * onError.
 */
public class ChatCore implements AsyncListener {
    public static boolean log;

    private final List<ChatListener> listeners = new CopyOnWriteArrayList<>();
    private volatile String chatState = "IDLE";
    private volatile String token;
    private final List<String> typeCodes = new ArrayList<>();
    private final TypeCode activeTypeCode = new TypeCode();

    public static String generateUniqueId() {
        return UUID.randomUUID().toString();
    }

    /**
     * A listener added twice is told once.
     */
    public void addListener(ChatListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void setListener(ChatListener listener) {
        addListener(listener);
    }

    public void removeListener(ChatListener listener) {
        listeners.remove(listener);
    }

    public String getChatState() {
        return chatState;
    }

    /**
     * "CONNECTED" is the chat's own ready state, past the async layer's ASYNC_READY.
     */
    public boolean isChatReady() {
        return "CONNECTED".equals(chatState);
    }

    public boolean isAsyncReady() {
        return "ASYNC_READY".equals(chatState) || isChatReady();
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }

    /**
     * Sets the type codes the user may act under; the first one becomes active.
     */
    public void setTypeCode(boolean reset, Integer ownerId, String[] codes) {
        synchronized (typeCodes) {
            typeCodes.clear();
            if (codes != null) {
                typeCodes.addAll(Arrays.asList(codes));
            }
            activeTypeCode.ownerId = ownerId;
            activeTypeCode.typeCode = typeCodes.isEmpty() ? null : typeCodes.get(0);
        }
    }

    public TypeCode getActiveTypeCode() {
        return activeTypeCode;
    }

    /**
     * Switches to a type code set with setTypeCode; any other code leaves the active one as it is.
     */
    public void switchActiveTypeCode(Integer ownerId, String typeCode) {
        synchronized (typeCodes) {
            if (typeCodes.contains(typeCode)) {
                activeTypeCode.ownerId = ownerId;
                activeTypeCode.typeCode = typeCode;
            }
        }
    }

    @Override
    public void onStateChanged(String state) {
        chatState = state;
        for (ChatListener listener : listeners) {
            listener.onChatState(state);
        }
    }

    @Override
    public void onError(String error) {
        ErrorOutPut out = new ErrorOutPut();
        out.hasError = true;
        out.errorMessage = error;
        for (ChatListener listener : listeners) {
            listener.onError(error, out);
        }
    }

    @Override
    public void onDisconnected(String cause) {
        onStateChanged("DISCONNECT");
    }

    /**
     * The chat protocol's messages are not read here: its message types are not in this tree.
     */
    @Override
    public void onTextMessage(String text) {
    }

    @Override
    public void onReconnectTimeout(Long reason, Long willStarted) {
    }

    @Override
    public void handleCallbackError(Throwable cause) {
        onError(String.valueOf(cause));
    }
}
