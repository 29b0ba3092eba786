/*
 * Keeps the payload of allowed-reactions callbacks from a Chat as state. The inherited handler
 * runs first, then only the result body, not the whole ChatResponse, is handed to setState.
 */
package com.fennolin.podchat.helper.chat.events;

import com.fennolin.podchat.chat.Chat;
import com.fennolin.podchat.chat.reaction.response.AllowedReactionsResponse;
import com.fennolin.podchat.helper.chat.base.ListenEvent;
import com.fennolin.podchat.model.ChatResponse;

public final class AllowedReactionsEvent extends ListenEvent<AllowedReactionsResponse> {
    public AllowedReactionsEvent(Chat chat) {
        super(chat);
    }

    @Override
    public final void onAllowedReactions(ChatResponse<AllowedReactionsResponse> response) {
        super.onAllowedReactions(response);
        // A null response yields null state rather than a NullPointerException; otherwise
        // getResult() alone is kept, and the response wrapper is dropped.
        setState(() -> response != null ? response.getResult() : null);
    }
}
