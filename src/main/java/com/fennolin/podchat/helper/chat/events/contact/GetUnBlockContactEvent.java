/*
 * Keeps the result of unblock-contact callbacks. onUnBlock runs the inherited handler with both
 * arguments first, then unwraps the response.
 */
package com.fennolin.podchat.helper.chat.events.contact;

import com.fennolin.podchat.chat.Chat;
import com.fennolin.podchat.helper.chat.base.ListenEvent;
import com.fennolin.podchat.model.ChatResponse;
import com.fennolin.podchat.model.ResultBlock;

public final class GetUnBlockContactEvent extends ListenEvent<ResultBlock> {
    public GetUnBlockContactEvent(Chat chat) {
        super(chat);
    }

    @Override
    public final void onUnBlock(String uniqueId, ChatResponse<ResultBlock> response) {
        super.onUnBlock(uniqueId, response);
        // A null response stores null instead of throwing; otherwise only the ResultBlock body is
        // kept.
        setState(() -> response != null ? response.getResult() : null);
    }
}
