/*
 * Records reaction customization results by overriding onReactionCustomized, delegating to the
 * ListenEvent base first and then passing setState a lambda that yields the response.
 */
package com.fennolin.podchat.helper.chat.events.thread;

import com.fennolin.podchat.chat.Chat;
import com.fennolin.podchat.chat.reaction.response.CustomizeReactionResponse;
import com.fennolin.podchat.helper.chat.base.ListenEvent;
import com.fennolin.podchat.model.ChatResponse;

public final class GetOnCustomizedReactionsEvent extends ListenEvent<ChatResponse<CustomizeReactionResponse>> {
    public GetOnCustomizedReactionsEvent(Chat chat) {
        super(chat);
    }

    /**
     * Declared final, so this super-then-setState order is fixed.
     */
    @Override
    public final void onReactionCustomized(ChatResponse<CustomizeReactionResponse> response) {
        super.onReactionCustomized(response);
        setState(() -> response);
    }
}
