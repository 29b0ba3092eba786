/*
 * Handles onContactsLastSeenUpdated for the Chat given to the base ListenEvent: the base handler
 * runs first, then the received ChatResponse is handed to setState.
 */
package com.fennolin.podchat.helper.chat.events.thread;

import com.fennolin.podchat.chat.Chat;
import com.fennolin.podchat.helper.chat.base.ListenEvent;
import com.fennolin.podchat.model.ChatResponse;
import com.fennolin.podchat.model.ResultNotSeenDuration;

public final class GetOnContactsLastSeenUpdatedEvent extends ListenEvent<ChatResponse<ResultNotSeenDuration>> {
    public GetOnContactsLastSeenUpdatedEvent(Chat chat) {
        super(chat);
    }

    @Override
    public final void onContactsLastSeenUpdated(ChatResponse<ResultNotSeenDuration> response) {
        // Calling super first keeps the ListenEvent handling for this callback in place.
        super.onContactsLastSeenUpdated(response);
        setState(() -> response);
    }
}
