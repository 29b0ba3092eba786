/*
 * Keeps the latest profile-update notification as state. onChatProfileUpdated calls the inherited
 * handler, then stores the entire ChatResponse of ResultUpdateProfile as received, null included,
 * so callers unwrap the result themselves.
 */
package com.fennolin.podchat.helper.chat.events;

import com.fennolin.podchat.chat.Chat;
import com.fennolin.podchat.chat.user.profile.ResultUpdateProfile;
import com.fennolin.podchat.helper.chat.base.ListenEvent;
import com.fennolin.podchat.model.ChatResponse;

public final class GetOnChatProfileUpdated extends ListenEvent<ChatResponse<ResultUpdateProfile>> {
    public GetOnChatProfileUpdated(Chat chat) {
        super(chat);
    }

    @Override
    public final void onChatProfileUpdated(ChatResponse<ResultUpdateProfile> response) {
        super.onChatProfileUpdated(response);
        setState(() -> response);
    }
}
