/*
 * Captures thread title updates: onThreadTitleUpdated passes the ChatResponse to the ListenEvent
 * base handler and then hands it to setState through a lambda.
 */
package com.fennolin.podchat.helper.chat.events.thread;

import com.fennolin.podchat.chat.Chat;
import com.fennolin.podchat.chat.thread.respone.ThreadTitleUpdatedResponse;
import com.fennolin.podchat.helper.chat.base.ListenEvent;
import com.fennolin.podchat.model.ChatResponse;

/**
 * Typed on ThreadTitleUpdatedResponse rather than ResultThread, unlike the thread info listeners.
 */
public final class GetOnThreadTitleUpdatedEvent extends ListenEvent<ChatResponse<ThreadTitleUpdatedResponse>> {
    public GetOnThreadTitleUpdatedEvent(Chat chat) {
        super(chat);
    }

    @Override
    public final void onThreadTitleUpdated(ChatResponse<ThreadTitleUpdatedResponse> response) {
        super.onThreadTitleUpdated(response);
        setState(() -> response);
    }
}
