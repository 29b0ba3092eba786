/*
 * Handles onThreadLastSeenMessageUpdated for the bound Chat: the ListenEvent base handler runs
 * first, then setState receives a lambda yielding the ThreadLastSeenMessageResult response.
 */
package com.fennolin.podchat.helper.chat.events.thread;

import com.fennolin.podchat.chat.Chat;
import com.fennolin.podchat.helper.chat.base.ListenEvent;
import com.fennolin.podchat.model.ChatResponse;
import com.fennolin.podchat.model.ThreadLastSeenMessageResult;

public final class GetOnThreadLastSeenMessageUpdatedEvent extends ListenEvent<ChatResponse<ThreadLastSeenMessageResult>> {
    public GetOnThreadLastSeenMessageUpdatedEvent(Chat chat) {
        super(chat);
    }

    @Override
    public final void onThreadLastSeenMessageUpdated(ChatResponse<ThreadLastSeenMessageResult> response) {
        super.onThreadLastSeenMessageUpdated(response);
        // The response object itself is captured, not a copy made here.
        setState(() -> response);
    }
}
