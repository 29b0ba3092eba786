/*
 * Reacts to onThreadLastMessageEdited by calling the ListenEvent base handler first and then
 * passing setState a lambda returning the ThreadLastMessageEditedResult response.
 */
package com.fennolin.podchat.helper.chat.events.thread;

import com.fennolin.podchat.chat.Chat;
import com.fennolin.podchat.helper.chat.base.ListenEvent;
import com.fennolin.podchat.model.ChatResponse;
import com.fennolin.podchat.model.ThreadLastMessageEditedResult;

public final class GetOnThreadLastMessageEditedEvent extends ListenEvent<ChatResponse<ThreadLastMessageEditedResult>> {
    public GetOnThreadLastMessageEditedEvent(Chat chat) {
        super(chat);
    }

    @Override
    public final void onThreadLastMessageEdited(ChatResponse<ThreadLastMessageEditedResult> response) {
        super.onThreadLastMessageEdited(response);
        // The lambda captures this call's response, so each callback supplies its own payload.
        setState(() -> response);
    }
}
