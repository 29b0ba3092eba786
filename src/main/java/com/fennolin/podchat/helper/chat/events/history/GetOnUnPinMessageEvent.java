/*
 * Holds the latest unpin-message notification. onUnPinMessage first calls an inherited handler
 * with the response, then stores the full ChatResponse of ResultPinMessage, null included, as
 * state without unwrapping it.
 */
package com.fennolin.podchat.helper.chat.events.history;

import com.fennolin.podchat.chat.Chat;
import com.fennolin.podchat.chat.pin.pin_message.model.ResultPinMessage;
import com.fennolin.podchat.helper.chat.base.ListenEvent;
import com.fennolin.podchat.model.ChatResponse;

public final class GetOnUnPinMessageEvent extends ListenEvent<ChatResponse<ResultPinMessage>> {
    public GetOnUnPinMessageEvent(Chat chat) {
        super(chat);
    }

    @Override
    public final void onUnPinMessage(ChatResponse<ResultPinMessage> response) {
        super.onPinMessage(response);
        setState(() -> response);
    }
}
