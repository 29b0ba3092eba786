/*
 * Reacts to onThreadLastMessageDeleted by calling the ListenEvent base handler first and then
 * passing setState a lambda returning the ThreadLastMessageDeletedResult response.
 */
package com.fennolin.podchat.helper.chat.events.thread;

import com.fennolin.podchat.chat.Chat;
import com.fennolin.podchat.helper.chat.base.ListenEvent;
import com.fennolin.podchat.model.ChatResponse;
import com.fennolin.podchat.model.ThreadLastMessageDeletedResult;

public final class GetOnThreadLastMessageDeletedEvent extends ListenEvent<ChatResponse<ThreadLastMessageDeletedResult>> {
    public GetOnThreadLastMessageDeletedEvent(Chat chat) {
        super(chat);
    }

    @Override
    public final void onThreadLastMessageDeleted(ChatResponse<ThreadLastMessageDeletedResult> response) {
        super.onThreadLastMessageDeleted(response);
        // Super runs before setState, so the base handler sees the event first.
        setState(() -> response);
    }
}
