/*
 * Captures unarchive results: onThreadUnArchived forwards the ChatResponse to the ListenEvent base
 * and then hands it to setState via a lambda.
 */
package com.fennolin.podchat.helper.chat.events.thread;

import com.fennolin.podchat.chat.Chat;
import com.fennolin.podchat.chat.thread.respone.ArchiveAndUnArchiveThreadResult;
import com.fennolin.podchat.helper.chat.base.ListenEvent;
import com.fennolin.podchat.model.ChatResponse;

/**
 * Shares ArchiveAndUnArchiveThreadResult with the archive listener but reacts only to
 * onThreadUnArchived.
 */
public final class GetOnUnArchiveThreadEvent extends ListenEvent<ChatResponse<ArchiveAndUnArchiveThreadResult>> {
    public GetOnUnArchiveThreadEvent(Chat chat) {
        super(chat);
    }

    @Override
    public final void onThreadUnArchived(ChatResponse<ArchiveAndUnArchiveThreadResult> response) {
        super.onThreadUnArchived(response);
        setState(() -> response);
    }
}
