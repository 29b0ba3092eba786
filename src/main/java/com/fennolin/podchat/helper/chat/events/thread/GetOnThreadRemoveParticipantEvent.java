/*
 * On onThreadRemoveParticipant, forwards the String and ChatResponse to the ListenEvent base, then
 * gives setState a lambda returning the ResultParticipant response.
 */
package com.fennolin.podchat.helper.chat.events.thread;

import com.fennolin.podchat.chat.Chat;
import com.fennolin.podchat.helper.chat.base.ListenEvent;
import com.fennolin.podchat.model.ChatResponse;
import com.fennolin.podchat.model.ResultParticipant;

public final class GetOnThreadRemoveParticipantEvent extends ListenEvent<ChatResponse<ResultParticipant>> {
    public GetOnThreadRemoveParticipantEvent(Chat chat) {
        super(chat);
    }

    @Override
    public final void onThreadRemoveParticipant(String value, ChatResponse<ResultParticipant> response) {
        super.onThreadRemoveParticipant(value, response);
        // Same payload type as the admin listener, but bound to a different callback.
        setState(() -> response);
    }
}
