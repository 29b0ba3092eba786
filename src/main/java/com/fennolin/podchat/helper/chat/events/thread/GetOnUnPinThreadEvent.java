/*
 * Captures unpin results: onUnPinThread calls the ListenEvent base handler, then gives setState a
 * lambda returning the received ChatResponse.
 */
package com.fennolin.podchat.helper.chat.events.thread;

import com.fennolin.podchat.chat.Chat;
import com.fennolin.podchat.chat.pin.pin_thread.model.ResultPinThread;
import com.fennolin.podchat.helper.chat.base.ListenEvent;
import com.fennolin.podchat.model.ChatResponse;

public final class GetOnUnPinThreadEvent extends ListenEvent<ChatResponse<ResultPinThread>> {
    public GetOnUnPinThreadEvent(Chat chat) {
        super(chat);
    }

    /**
     * Only onUnPinThread is overridden, so pin callbacks do not reach this listener.
     */
    @Override
    public final void onUnPinThread(ChatResponse<ResultPinThread> response) {
        super.onUnPinThread(response);
        setState(() -> response);
    }
}
