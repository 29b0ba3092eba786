/*
 * Receives a list of UnreadCount entries through onReceivedUnreadList, runs the ListenEvent base
 * handler, then hands the whole ChatResponse to setState.
 */
package com.fennolin.podchat.helper.chat.events.thread;

import com.fennolin.podchat.chat.Chat;
import com.fennolin.podchat.helper.chat.base.ListenEvent;
import com.fennolin.podchat.localmodel.UnreadCount;
import com.fennolin.podchat.model.ChatResponse;

import java.util.List;

public final class GetOnReceivedUnreadListEvent extends ListenEvent<ChatResponse<List<UnreadCount>>> {
    public GetOnReceivedUnreadListEvent(Chat chat) {
        super(chat);
    }

    @Override
    public final void onReceivedUnreadList(ChatResponse<List<UnreadCount>> response) {
        super.onReceivedUnreadList(response);
        // The list is passed on as received, so an empty list reaches setState unchanged.
        setState(() -> response);
    }
}
