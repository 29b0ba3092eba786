/*
 * Captures pin results: onPinThread calls the ListenEvent base handler, then gives setState a
 * lambda returning the received ChatResponse.
 */
package com.fennolin.podchat.helper.chat.events.thread;

import com.fennolin.podchat.chat.Chat;
import com.fennolin.podchat.chat.pin.pin_thread.model.ResultPinThread;
import com.fennolin.podchat.helper.chat.base.ListenEvent;
import com.fennolin.podchat.model.ChatResponse;

/**
 * Shares ResultPinThread with the unpin listener but reacts only to onPinThread.
 */
public final class GetOnPinThreadEvent extends ListenEvent<ChatResponse<ResultPinThread>> {
    public GetOnPinThreadEvent(Chat chat) {
        super(chat);
    }

    @Override
    public final void onPinThread(ChatResponse<ResultPinThread> response) {
        super.onPinThread(response);
        setState(() -> response);
    }
}
