/*
 * Watches a chat instance for errors with code 21 and runs a caller-supplied callback when one
 * arrives. One anonymous listener is created per instance. startListen stores the callback and
 * then re-registers that listener on the chat, while addListener and removeListener let callers
 * attach or detach it directly.
 */
package com.fennolin.podchat.helper.chat.manager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import com.fennolin.podchat.chat.Chat;
import com.fennolin.podchat.chat.ChatListener;
import com.fennolin.podchat.model.ErrorOutPut;

public final class ChatRefreshTokenListener {
    private final Chat chat;
    /**
     * No-op until startListen replaces it, so a code 21 error that arrives earlier does nothing.
     */
    private Function0<Unit> onTokenExpired = () -> Unit.INSTANCE;

    private final ChatListener chatListener = new ChatListener() {
        @Override
        public void onError(String uniqueId, ErrorOutPut error) {
            ChatListener.super.onError(uniqueId, error);
            if (error != null && error.getErrorCode() == 21) {
                onTokenExpired.invoke();
            }
        }
    };

    public ChatRefreshTokenListener(Chat chat) {
        Intrinsics.checkNotNullParameter(chat, "");
        this.chat = chat;
    }

    public final Chat getChat() {
        return this.chat;
    }

    public final void startListen(Function0<Unit> onTokenExpired) {
        Intrinsics.checkNotNullParameter(onTokenExpired, "");
        this.onTokenExpired = onTokenExpired;
        removeListener();
        addListener();
    }

    public final void addListener() {
        chat.addListener(chatListener);
    }

    public final void removeListener() {
        chat.removeListener(chatListener);
    }

}
