/*
 * Keeps an OutputSignalMessage directly, not wrapped in ChatResponse, after passing
 * onSignalMessageReceived on to the ListenEvent base handler.
 */
package com.fennolin.podchat.helper.chat.events.thread;

import com.fennolin.podchat.chat.Chat;
import com.fennolin.podchat.helper.chat.base.ListenEvent;
import com.fennolin.podchat.model.OutputSignalMessage;

public final class GetOnSignalMessageEvent extends ListenEvent<OutputSignalMessage> {
    public GetOnSignalMessageEvent(Chat chat) {
        super(chat);
    }

    @Override
    public final void onSignalMessageReceived(OutputSignalMessage message) {
        super.onSignalMessageReceived(message);
        // The lambda yields OutputSignalMessage, matching the ListenEvent type argument.
        setState(() -> message);
    }
}
