/*
 * Captures the ChatResponse from onGetThreadAdmin after passing it and its String argument to the
 * ListenEvent base, then hands it to setState.
 */
package com.fennolin.podchat.helper.chat.events.thread;

import com.fennolin.podchat.chat.Chat;
import com.fennolin.podchat.helper.chat.base.ListenEvent;
import com.fennolin.podchat.model.ChatResponse;
import com.fennolin.podchat.model.ResultParticipant;

/**
 * Uses the same ResultParticipant payload type as the remove-participant listener.
 */
public final class GetOnThreadAdminEvent extends ListenEvent<ChatResponse<ResultParticipant>> {
    public GetOnThreadAdminEvent(Chat chat) {
        super(chat);
    }

    @Override
    public final void onGetThreadAdmin(String value, ChatResponse<ResultParticipant> response) {
        super.onGetThreadAdmin(value, response);
        setState(() -> response);
    }
}
