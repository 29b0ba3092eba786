/*
 * Handles onThreadAddParticipant: the String and ChatResponse both go to the ListenEvent base
 * handler, after which setState receives a lambda yielding the ChatResponse.
 */
package com.fennolin.podchat.helper.chat.events.thread;

import com.fennolin.podchat.chat.Chat;
import com.fennolin.podchat.helper.chat.base.ListenEvent;
import com.fennolin.podchat.model.ChatResponse;
import com.fennolin.podchat.model.ResultAddParticipant;

/**
 * Typed on ResultAddParticipant, so setState gets the add-participant payload.
 */
public final class GetOnThreadAddParticipantEvent extends ListenEvent<ChatResponse<ResultAddParticipant>> {
    public GetOnThreadAddParticipantEvent(Chat chat) {
        super(chat);
    }

    @Override
    public final void onThreadAddParticipant(String value, ChatResponse<ResultAddParticipant> response) {
        super.onThreadAddParticipant(value, response);
        setState(() -> response);
    }
}
