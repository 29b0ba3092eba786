/*
 * Handles onThreadUnreadCountUpdated by running the ListenEvent base handler and then giving
 * setState a lambda returning the single UnreadCount response.
 */
package com.fennolin.podchat.helper.chat.events.thread;

import com.fennolin.podchat.chat.Chat;
import com.fennolin.podchat.helper.chat.base.ListenEvent;
import com.fennolin.podchat.localmodel.UnreadCount;
import com.fennolin.podchat.model.ChatResponse;

/**
 * Carries one UnreadCount, whereas the unread list listener carries a List of them.
 */
public final class GetOnThreadUnreadCountUpdatedEvent extends ListenEvent<ChatResponse<UnreadCount>> {
    public GetOnThreadUnreadCountUpdatedEvent(Chat chat) {
        super(chat);
    }

    @Override
    public final void onThreadUnreadCountUpdated(ChatResponse<UnreadCount> response) {
        super.onThreadUnreadCountUpdated(response);
        setState(() -> response);
    }
}
