/*
 * Holds the latest seen notification. onSeen forwards uniqueId and response to the inherited
 * handler, then stores just the ChatResponse of ResultMessage, null included, as the new state.
 */
package com.fennolin.podchat.helper.chat.events;

import com.fennolin.podchat.chat.Chat;
import com.fennolin.podchat.helper.chat.base.ListenEvent;
import com.fennolin.podchat.model.ChatResponse;
import com.fennolin.podchat.model.ResultMessage;

public final class GetOnSeenEvent extends ListenEvent<ChatResponse<ResultMessage>> {
    public GetOnSeenEvent(Chat chat) {
        super(chat);
    }

    @Override
    public final void onSeen(String uniqueId, ChatResponse<ResultMessage> response) {
        super.onSeen(uniqueId, response);
        setState(() -> response);
    }
}
