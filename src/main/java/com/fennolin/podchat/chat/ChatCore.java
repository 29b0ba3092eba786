package com.fennolin.podchat.chat;

import com.fennolin.podchat.chat.pin.pin_thread.model.ResultPinThread;
import com.fennolin.podchat.chat.reaction.response.ReactionCountResponse;
import com.fennolin.podchat.chat.reaction.response.ReactionListResponse;
import com.fennolin.podchat.chat.reaction.response.RemoveReactionResponse;
import com.fennolin.podchat.chat.reaction.response.ReplaceReactionResponse;
import com.fennolin.podchat.mainmodel.ChatMessage;
import com.fennolin.podchat.mainmodel.ResultDeleteMessage;
import com.fennolin.podchat.model.ResultNewMessage;
import com.fennolin.podchat.model.ChatResponse;
import com.fennolin.podchat.model.Contacts;
import com.fennolin.podchat.model.ErrorOutPut;
import com.fennolin.podchat.model.ResultUserInfo;
import com.fennolin.podchat.model.ResultMessage;
import com.fennolin.podchat.model.ResultAddContact;
import com.fennolin.podchat.model.ResultBlock;
import com.fennolin.podchat.model.ResultBlockList;
import com.fennolin.podchat.model.ResultHistory;
import com.fennolin.podchat.model.ResultContact;
import com.fennolin.podchat.model.ResultLeaveThread;
import com.fennolin.podchat.model.ResultMute;
import com.fennolin.podchat.model.ResultParticipant;
import com.fennolin.podchat.model.ResultRemoveContact;
import com.fennolin.podchat.model.ResultThread;
import com.fennolin.podchat.model.ResultThreads;
import com.fennolin.podchat.model.ResultUpdateContact;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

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
    protected final Gson gson = new Gson();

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
     * An answer of the chat protocol (a ChatMessage) reaches every chat listener through the
     * callback of its type, with its result and unique id; an error answer through onError, whose
     * content is a JSON object with the unique id. Anything else is ignored.
     */
    @Override
    public void onTextMessage(String text) {
        ChatMessage message;
        try {
            message = gson.fromJson(text, ChatMessage.class);
        } catch (JsonParseException notAChatMessage) {
            return;
        }
        if (message == null || message.type == 0) {
            return;
        }
        if (message.hasError) {
            ErrorOutPut out = new ErrorOutPut();
            out.hasError = true;
            out.errorCode = message.errorCode;
            out.errorMessage = message.errorMessage;
            out.uniqueId = message.uniqueId;
            JsonObject content = new JsonObject();
            content.addProperty("uniqueId", message.uniqueId);
            content.addProperty("errorCode", message.errorCode);
            content.addProperty("errorMessage", message.errorMessage);
            for (ChatListener listener : listeners) {
                listener.onError(content.toString(), out);
            }
            return;
        }
        String content = message.content;
        for (ChatListener listener : listeners) {
            switch (message.type) {
                case ChatMessage.GET_THREADS:
                    listener.onGetThread(content, response(message, ResultThreads.class));
                    break;
                case ChatMessage.GET_MUTUAL_GROUPS:
                    listener.onGetMutualGroups(content, response(message, ResultThreads.class));
                    break;
                case ChatMessage.CREATE_THREAD:
                    listener.onCreateThread(response(message, ResultThread.class));
                    listener.onCreateThread(content, response(message, ResultThread.class));
                    break;
                case ChatMessage.MUTE_THREAD:
                    listener.onMuteThread(content, response(message, ResultMute.class));
                    break;
                case ChatMessage.UNMUTE_THREAD:
                    listener.onUnmuteThread(content, response(message, ResultMute.class));
                    break;
                case ChatMessage.PIN_THREAD:
                    listener.onPinThread(response(message, ResultPinThread.class));
                    break;
                case ChatMessage.UNPIN_THREAD:
                    listener.onUnPinThread(response(message, ResultPinThread.class));
                    break;
                case ChatMessage.LEAVE_THREAD:
                    listener.onThreadLeaveParticipant(content, response(message, ResultLeaveThread.class));
                    break;
                case ChatMessage.GET_ADMINS:
                    listener.onGetThreadAdmin(content, response(message, ResultParticipant.class));
                    break;
                case ChatMessage.GET_PARTICIPANTS:
                    listener.onGetThreadParticipant(content, response(message, ResultParticipant.class));
                    break;
                case ChatMessage.GET_CONTACTS:
                    listener.onGetContacts(content, response(message, ResultContact.class));
                    break;
                case ChatMessage.ADD_CONTACT:
                    listener.onContactAdded(content, response(message, ResultAddContact.class));
                    break;
                case ChatMessage.UPDATE_CONTACT:
                    listener.onUpdateContact(content, response(message, ResultUpdateContact.class));
                    break;
                case ChatMessage.REMOVE_CONTACT:
                    listener.onRemoveContact(content, response(message, ResultRemoveContact.class));
                    break;
                case ChatMessage.SYNC_CONTACTS:
                    listener.onSyncContact(content, response(message, Contacts.class));
                    break;
                case ChatMessage.BLOCK:
                    listener.onBlock(content, response(message, ResultBlock.class));
                    break;
                case ChatMessage.UNBLOCK:
                    listener.onUnBlock(content, response(message, ResultBlock.class));
                    break;
                case ChatMessage.GET_BLOCKED:
                    listener.onGetBlockList(content, response(message, ResultBlockList.class));
                    break;
                case ChatMessage.GET_HISTORY:
                    listener.onGetHistory(content, response(message, ResultHistory.class));
                    break;
                case ChatMessage.TEXT_MESSAGE:
                    listener.onSent(content, response(message, ResultMessage.class));
                    break;
                case ChatMessage.USER_INFO:
                    listener.onUserInfo(content, response(message, ResultUserInfo.class));
                    break;
                case ChatMessage.NEW_MESSAGE:
                    listener.onNewMessage(content, response(message, ResultNewMessage.class));
                    break;
                case ChatMessage.EDIT_MESSAGE:
                    listener.onEditedMessage(content, response(message, ResultNewMessage.class));
                    break;
                case ChatMessage.DELETE_MESSAGE:
                    listener.onDeleteMessage(content, response(message, ResultDeleteMessage.class));
                    break;
                case ChatMessage.FORWARD_MESSAGE:
                    listener.onSent(content, response(message, ResultMessage.class));
                    break;
                case ChatMessage.SEEN:
                    listener.onSeen(content, response(message, ResultMessage.class));
                    break;
                case ChatMessage.SEEN_LIST:
                    listener.OnSeenMessageList(content, response(message, ResultParticipant.class));
                    break;
                case ChatMessage.REACTION_LIST:
                    listener.onReactionListReceived(response(message, ReactionListResponse.class));
                    break;
                case ChatMessage.REACTION_COUNT:
                    listener.onReactionCountReceived(response(message, ReactionCountResponse.class));
                    break;
                case ChatMessage.REPLACE_REACTION:
                    listener.onReactionReplaced(response(message, ReplaceReactionResponse.class));
                    break;
                case ChatMessage.REMOVE_REACTION:
                    listener.onReactionRemoved(response(message, RemoveReactionResponse.class));
                    break;
                default:
                    return;
            }
        }
    }

    /**
     * A fresh response per listener: a listener that changes its result does not change another's.
     */
    private <T> ChatResponse<T> response(ChatMessage message, Class<T> type) {
        ChatResponse<T> response = new ChatResponse<>();
        response.setUniqueId(message.uniqueId);
        response.setResult(message.content == null ? null : gson.fromJson(message.content, type));
        return response;
    }

    @Override
    public void onReconnectTimeout(Long reason, Long willStarted) {
    }

    @Override
    public void handleCallbackError(Throwable cause) {
        onError(String.valueOf(cause));
    }
}
