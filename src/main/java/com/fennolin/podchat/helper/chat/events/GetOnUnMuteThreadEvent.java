/*
 * Holds the latest unmute-thread notification. onUnmuteThread hands both arguments to the
 * inherited handler, then stores the ChatResponse of ResultMute unchanged, null included; the id
 * parameter is not kept.
 */
package com.fennolin.podchat.helper.chat.events;

import com.fennolin.podchat.chat.Chat;
import com.fennolin.podchat.helper.chat.base.ListenEvent;
import com.fennolin.podchat.model.ChatResponse;
import com.fennolin.podchat.model.ResultMute;

public final class GetOnUnMuteThreadEvent extends ListenEvent<ChatResponse<ResultMute>> {
    public GetOnUnMuteThreadEvent(Chat chat) {
        super(chat);
    }

    @Override
    public final void onUnmuteThread(String uniqeueId, ChatResponse<ResultMute> response) {
        super.onUnmuteThread(uniqeueId, response);
        setState(() -> response);
    }
}
