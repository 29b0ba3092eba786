/*
 * Records reconnect attempts. onReconnecting runs the inherited handler with both values, then
 * stores only time as state, so badNetTime never reaches the state.
 */
package com.fennolin.podchat.helper.chat.events;

import com.fennolin.podchat.chat.Chat;
import com.fennolin.podchat.helper.chat.base.ListenEvent;

public final class GetReconnectEvent extends ListenEvent<Long> {
    public GetReconnectEvent(Chat chat) {
        super(chat);
    }

    @Override
    public final void onReconnecting(Long time, Long badNetTime) {
        super.onReconnecting(time, badNetTime);
        setState(() -> time);
    }
}
