/*
 * Reacts to onThreadLastMessageUpdated by calling the ListenEvent base handler first and then
 * passing setState a lambda returning the ThreadLastMessageUpdatedResult response.
 */
package com.fennolin.podchat.helper.chat.events.thread;

import com.fennolin.podchat.chat.Chat;
import com.fennolin.podchat.helper.chat.base.ListenEvent;
import com.fennolin.podchat.model.ChatResponse;
import com.fennolin.podchat.model.ThreadLastMessageUpdatedResult;

public final class GetOnThreadLastMessageUpdatedEvent extends ListenEvent<ChatResponse<ThreadLastMessageUpdatedResult>> {

    public GetOnThreadLastMessageUpdatedEvent(Chat chat) {
        super(chat);
    }

    /**
     * Final override, so the base call and setState always run together in this order.
     */
    @Override
    public final void onThreadLastMessageUpdated(ChatResponse<ThreadLastMessageUpdatedResult> response) {
        super.onThreadLastMessageUpdated(response);
        setState(() -> response);
    }
}
