/*
 * Captures archive results: onThreadArchived forwards the ChatResponse to the ListenEvent base and
 * then stores it through setState, with the Chat passed straight to the base constructor.
 */
package com.fennolin.podchat.helper.chat.events.thread;

import com.fennolin.podchat.chat.Chat;
import com.fennolin.podchat.chat.thread.respone.ArchiveAndUnArchiveThreadResult;
import com.fennolin.podchat.helper.chat.base.ListenEvent;
import com.fennolin.podchat.model.ChatResponse;

public final class GetOnArchiveThreadEvent extends ListenEvent<ChatResponse<ArchiveAndUnArchiveThreadResult>> {
    public GetOnArchiveThreadEvent(Chat chat) {
        super(chat);
    }

    @Override
    public final void onThreadArchived(ChatResponse<ArchiveAndUnArchiveThreadResult> response) {
        super.onThreadArchived(response);
        // The lambda returns the same response object received here.
        setState(() -> response);
    }
}
