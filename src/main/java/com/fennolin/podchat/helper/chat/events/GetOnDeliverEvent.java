/*
 * Holds the latest delivery notification. onDeliver passes both arguments to the inherited
 * handler, then stores only the full ChatResponse of ResultMessage; the uniqueId is not kept in
 * state.
 */
package com.fennolin.podchat.helper.chat.events;

import com.fennolin.podchat.chat.Chat;
import com.fennolin.podchat.helper.chat.base.ListenEvent;
import com.fennolin.podchat.model.ChatResponse;
import com.fennolin.podchat.model.ResultMessage;

public final class GetOnDeliverEvent extends ListenEvent<ChatResponse<ResultMessage>> {
    public GetOnDeliverEvent(Chat chat) {
        super(chat);
    }

    @Override
    public final void onDeliver(String uniqueId, ChatResponse<ResultMessage> response) {
        super.onDeliver(uniqueId, response);
        setState(() -> response);
    }
}
