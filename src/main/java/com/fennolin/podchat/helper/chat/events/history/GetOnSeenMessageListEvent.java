/*
 * Holds the latest seen-message-list response. OnSeenMessageList forwards uniqueId and response to
 * the inherited handler, then stores the ChatResponse of ResultParticipant unchanged, null
 * included, and does not keep uniqueId.
 */
package com.fennolin.podchat.helper.chat.events.history;

import com.fennolin.podchat.chat.Chat;
import com.fennolin.podchat.helper.chat.base.ListenEvent;
import com.fennolin.podchat.model.ChatResponse;
import com.fennolin.podchat.model.ResultParticipant;

public final class GetOnSeenMessageListEvent extends ListenEvent<ChatResponse<ResultParticipant>> {
    public GetOnSeenMessageListEvent(Chat chat) {
        super(chat);
    }

    @Override
    public final void OnSeenMessageList(String uniqueId, ChatResponse<ResultParticipant> response) {
        super.OnSeenMessageList(uniqueId, response);
        setState(() -> response);
    }
}
