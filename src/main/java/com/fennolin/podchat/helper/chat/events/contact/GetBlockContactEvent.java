/*
 * Keeps the result of block-contact callbacks. onBlock runs the inherited handler with uniqueId
 * and response first, then unwraps the response.
 */
package com.fennolin.podchat.helper.chat.events.contact;

import com.fennolin.podchat.chat.Chat;
import com.fennolin.podchat.helper.chat.base.ListenEvent;
import com.fennolin.podchat.model.ChatResponse;
import com.fennolin.podchat.model.ResultBlock;

public final class GetBlockContactEvent extends ListenEvent<ResultBlock> {
    public GetBlockContactEvent(Chat chat) {
        super(chat);
    }

    @Override
    public final void onBlock(String uniqueId, ChatResponse<ResultBlock> response) {
        super.onBlock(uniqueId, response);
        // A null response stores null; otherwise only the ResultBlock body is kept, so the
        // uniqueId and wrapper are dropped.
        setState(() -> response != null ? response.getResult() : null);
    }
}
