/*
 * Records the result of contact-added callbacks. The inherited handler runs first, and the
 * uniqueId argument goes only to it, not into the state.
 */
package com.fennolin.podchat.helper.chat.events;

import com.fennolin.podchat.chat.Chat;
import com.fennolin.podchat.helper.chat.base.ListenEvent;
import com.fennolin.podchat.model.ChatResponse;
import com.fennolin.podchat.model.ResultAddContact;

public final class GetOnContactAddedEvent extends ListenEvent<ResultAddContact> {
    public GetOnContactAddedEvent(Chat chat) {
        super(chat);
    }

    @Override
    public final void onContactAdded(String uniqueId, ChatResponse<ResultAddContact> response) {
        super.onContactAdded(uniqueId, response);
        // Null-guarded unwrap: a null response stores null, otherwise only the ResultAddContact
        // body becomes the state.
        setState(() -> response != null ? response.getResult() : null);
    }
}
