/*
 * On onUpdateThreadInfo, forwards the String and ChatResponse to the ListenEvent base and then
 * gives the ResultThread response to setState.
 */
package com.fennolin.podchat.helper.chat.events.thread;

import com.fennolin.podchat.chat.Chat;
import com.fennolin.podchat.helper.chat.base.ListenEvent;
import com.fennolin.podchat.model.ChatResponse;
import com.fennolin.podchat.model.ResultThread;

public final class GetOnUpdateThreadInfoEvent extends ListenEvent<ChatResponse<ResultThread>> {
    public GetOnUpdateThreadInfoEvent(Chat chat) {
        super(chat);
    }

    /**
     * A different callback from onThreadInfoUpdated, though both carry ResultThread.
     */
    @Override
    public final void onUpdateThreadInfo(String value, ChatResponse<ResultThread> response) {
        super.onUpdateThreadInfo(value, response);
        setState(() -> response);
    }
}
