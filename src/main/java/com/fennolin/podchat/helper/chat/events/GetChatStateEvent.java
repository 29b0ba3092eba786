/*
 * Tracks the chat state as a plain String: each onChatStateChange call runs the inherited handler,
 * then passes the received string to setState unchanged.
 */
package com.fennolin.podchat.helper.chat.events;

import com.fennolin.podchat.chat.Chat;
import com.fennolin.podchat.helper.chat.base.ListenEvent;

public final class GetChatStateEvent extends ListenEvent<String> {
    public GetChatStateEvent(Chat chat) {
        super(chat);
    }

    @Override
    public final void onChatStateChange(String state) {
        super.onChatStateChange(state);
        setState(() -> state);
    }
}
