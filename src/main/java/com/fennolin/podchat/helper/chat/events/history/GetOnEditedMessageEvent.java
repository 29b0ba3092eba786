/*
 * Holds the latest edited-message notification. onEditedMessage calls the inherited handler with
 * both arguments, then stores the ChatResponse of ResultNewMessage as received, null included,
 * discarding the uniqueId.
 */
package com.fennolin.podchat.helper.chat.events.history;

import com.fennolin.podchat.chat.Chat;
import com.fennolin.podchat.helper.chat.base.ListenEvent;
import com.fennolin.podchat.model.ChatResponse;
import com.fennolin.podchat.model.ResultNewMessage;

public final class GetOnEditedMessageEvent extends ListenEvent<ChatResponse<ResultNewMessage>> {
    public GetOnEditedMessageEvent(Chat chat) {
        super(chat);
    }

    @Override
    public final void onEditedMessage(String uniqueId, ChatResponse<ResultNewMessage> response) {
        super.onEditedMessage(uniqueId, response);
        setState(() -> response);
    }
}
