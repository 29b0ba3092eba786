/*
 * Holds the latest deleted-message notification. onDeleteMessage runs the inherited handler with
 * uniqueId and response, then stores the whole ChatResponse of ResultDeleteMessage, null included,
 * as state; uniqueId is not retained.
 */
package com.fennolin.podchat.helper.chat.events.history;

import com.fennolin.podchat.chat.Chat;
import com.fennolin.podchat.helper.chat.base.ListenEvent;
import com.fennolin.podchat.mainmodel.ResultDeleteMessage;
import com.fennolin.podchat.model.ChatResponse;

public final class GetOnDeleteMessageEvent extends ListenEvent<ChatResponse<ResultDeleteMessage>> {
    public GetOnDeleteMessageEvent(Chat chat) {
        super(chat);
    }

    @Override
    public final void onDeleteMessage(String uniqueId, ChatResponse<ResultDeleteMessage> response) {
        super.onDeleteMessage(uniqueId, response);
        setState(() -> response);
    }
}
