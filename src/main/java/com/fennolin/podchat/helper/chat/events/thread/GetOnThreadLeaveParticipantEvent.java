/*
 * On onThreadLeaveParticipant, forwards the String and ChatResponse to the ListenEvent base, then
 * gives setState a lambda returning the ResultLeaveThread response.
 */
package com.fennolin.podchat.helper.chat.events.thread;

import com.fennolin.podchat.chat.Chat;
import com.fennolin.podchat.helper.chat.base.ListenEvent;
import com.fennolin.podchat.model.ChatResponse;
import com.fennolin.podchat.model.ResultLeaveThread;

public final class GetOnThreadLeaveParticipantEvent extends ListenEvent<ChatResponse<ResultLeaveThread>> {
    public GetOnThreadLeaveParticipantEvent(Chat chat) {
        super(chat);
    }

    /**
     * Two-argument callback, unlike the single-argument thread callbacks such as onPinThread.
     */
    @Override
    public final void onThreadLeaveParticipant(String value, ChatResponse<ResultLeaveThread> response) {
        super.onThreadLeaveParticipant(value, response);
        setState(() -> response);
    }
}
