/*
 * On onThreadInfoUpdated, forwards the String and ChatResponse to the ListenEvent base and then
 * gives the ResultThread response to setState.
 */
package com.fennolin.podchat.helper.chat.events.thread;

import com.fennolin.podchat.chat.Chat;
import com.fennolin.podchat.helper.chat.base.ListenEvent;
import com.fennolin.podchat.model.ChatResponse;
import com.fennolin.podchat.model.ResultThread;

/**
 * One of several listeners typed on ChatResponse of ResultThread, each bound to a different
 * callback.
 */
public final class GetOnThreadInfoUpdatedEvent extends ListenEvent<ChatResponse<ResultThread>> {
    public GetOnThreadInfoUpdatedEvent(Chat chat) {
        super(chat);
    }

    @Override
    public final void onThreadInfoUpdated(String value, ChatResponse<ResultThread> response) {
        super.onThreadInfoUpdated(value, response);
        setState(() -> response);
    }
}
