/*
 * Listens through a ListenEvent bound to the given Chat and, when onCreateThread fires, runs the
 * base handler and then hands the received ChatResponse to setState.
 */
package com.fennolin.podchat.helper.chat.events.thread;

import com.fennolin.podchat.chat.Chat;
import com.fennolin.podchat.helper.chat.base.ListenEvent;
import com.fennolin.podchat.model.ChatResponse;
import com.fennolin.podchat.model.ResultThread;

public final class GetCreateThreadEvent extends ListenEvent<ChatResponse<ResultThread>> {
    public GetCreateThreadEvent(Chat chat) {
        super(chat);
    }

    @Override
    public final void onCreateThread(ChatResponse<ResultThread> response) {
        super.onCreateThread(response);
        setState(() -> response);
    }
}
