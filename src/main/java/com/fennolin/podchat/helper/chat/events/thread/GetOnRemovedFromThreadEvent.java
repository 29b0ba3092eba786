/*
 * Listens for OnRemovedFromThread, which carries a String alongside the ChatResponse; both go to
 * the base handler, then the response is given to setState.
 */
package com.fennolin.podchat.helper.chat.events.thread;

import com.fennolin.podchat.chat.Chat;
import com.fennolin.podchat.helper.chat.base.ListenEvent;
import com.fennolin.podchat.model.ChatResponse;
import com.fennolin.podchat.model.ResultThread;

public final class GetOnRemovedFromThreadEvent extends ListenEvent<ChatResponse<ResultThread>> {
    public GetOnRemovedFromThreadEvent(Chat chat) {
        super(chat);
    }

    /**
     * The capitalised name matches the base callback, as the Override annotation enforces.
     */
    @Override
    public final void OnRemovedFromThread(String value, ChatResponse<ResultThread> response) {
        super.OnRemovedFromThread(value, response);
        setState(() -> response);
    }
}
