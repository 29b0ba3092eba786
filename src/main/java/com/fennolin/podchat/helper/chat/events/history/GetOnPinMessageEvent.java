/*
 * Holds the latest pin-message notification. onPinMessage runs the inherited handler, then stores
 * the whole ChatResponse of ResultPinMessage, null included, without unwrapping its result, as the
 * new state.
 */
package com.fennolin.podchat.helper.chat.events.history;

import com.fennolin.podchat.chat.Chat;
import com.fennolin.podchat.chat.pin.pin_message.model.ResultPinMessage;
import com.fennolin.podchat.helper.chat.base.ListenEvent;
import com.fennolin.podchat.model.ChatResponse;

public final class GetOnPinMessageEvent extends ListenEvent<ChatResponse<ResultPinMessage>> {
    public GetOnPinMessageEvent(Chat chat) {
        super(chat);
    }

    @Override
    public final void onPinMessage(ChatResponse<ResultPinMessage> response) {
        super.onPinMessage(response);
        setState(() -> response);
    }
}
