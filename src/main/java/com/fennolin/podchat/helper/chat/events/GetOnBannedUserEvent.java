/*
 * Keeps the latest banned-user notification as state. onUserIsBan runs the inherited handler
 * first, then stores the whole ChatResponse of ResultBannedUser, null included, without unwrapping
 * its result.
 */
package com.fennolin.podchat.helper.chat.events;

import com.fennolin.podchat.chat.Chat;
import com.fennolin.podchat.chat.user.profile.ResultBannedUser;
import com.fennolin.podchat.helper.chat.base.ListenEvent;
import com.fennolin.podchat.model.ChatResponse;

public final class GetOnBannedUserEvent extends ListenEvent<ChatResponse<ResultBannedUser>> {
    public GetOnBannedUserEvent(Chat chat) {
        super(chat);
    }

    @Override
    public final void onUserIsBan(ChatResponse<ResultBannedUser> response) {
        super.onUserIsBan(response);
        setState(() -> response);
    }
}
