/*
 * Holds the most recent incoming message. onNewMessage passes both arguments to the inherited
 * handler, then stores the full ChatResponse of ResultNewMessage, null included, as state without
 * its uniqueId.
 */
package com.fennolin.podchat.helper.chat.events.history;

import com.fennolin.podchat.chat.Chat;
import com.fennolin.podchat.helper.chat.base.ListenEvent;
import com.fennolin.podchat.model.ChatResponse;
import com.fennolin.podchat.model.ResultNewMessage;

public final class GetOnNewMessageEvent extends ListenEvent<ChatResponse<ResultNewMessage>> {
    public GetOnNewMessageEvent(Chat chat) {
        super(chat);
    }

    @Override
    public final void onNewMessage(String uniqueId, ChatResponse<ResultNewMessage> response) {
        super.onNewMessage(uniqueId, response);
        setState(() -> response);
    }
}
