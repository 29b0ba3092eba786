/*
 * Holds the latest mute-thread notification. onMuteThread forwards both arguments to the inherited
 * handler, then stores the ChatResponse of ResultMute as received, null included, dropping the
 * uniqueId.
 */
package com.fennolin.podchat.helper.chat.events;

import com.fennolin.podchat.chat.Chat;
import com.fennolin.podchat.helper.chat.base.ListenEvent;
import com.fennolin.podchat.model.ChatResponse;
import com.fennolin.podchat.model.ResultMute;

/**
 * MuteThread Data
 */
public final class GetOnMuteThreadEvent extends ListenEvent<ChatResponse<ResultMute>> {
    public GetOnMuteThreadEvent(Chat chat) {
        super(chat);
    }

    @Override
    public final void onMuteThread(String uniqueId, ChatResponse<ResultMute> response) {
        super.onMuteThread(uniqueId, response);
        setState(() -> response);
    }
}
