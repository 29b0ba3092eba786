/*
 * Reacts to onJoinPublicThread on the Chat handed to ListenEvent, letting the base handler see the
 * ChatResponse before it is handed to setState as a lambda result.
 */
package com.fennolin.podchat.helper.chat.events.thread;

import com.fennolin.podchat.chat.Chat;
import com.fennolin.podchat.chat.thread.public_thread.ResultJoinPublicThread;
import com.fennolin.podchat.helper.chat.base.ListenEvent;
import com.fennolin.podchat.model.ChatResponse;

public final class GetOnJoinPublicThreadEvent extends ListenEvent<ChatResponse<ResultJoinPublicThread>> {
    public GetOnJoinPublicThreadEvent(Chat chat) {
        super(chat);
    }

    @Override
    public final void onJoinPublicThread(ChatResponse<ResultJoinPublicThread> response) {
        super.onJoinPublicThread(response);
        // The response goes to setState as received, with nothing filtered here.
        setState(() -> response);
    }
}
