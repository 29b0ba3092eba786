/*
 * Defines the last-seen contract. getLastSeenDuration starts a lookup and returns its unique id,
 * and handleGetLastSeenDuration processes the server's reply. The nested Builder holds a ChatCore
 * and creates the LastSeenHelperImpl that implements both.
 */
package com.fennolin.podchat.chat.thread.lastseen;

import com.fennolin.podchat.chat.ChatCore;
import com.fennolin.podchat.mainmodel.ChatMessage;
import com.fennolin.podchat.requestobject.RequestGetLastSeens;
import com.fennolin.podchat.util.Callback;

public interface LastSeenHelper {

    static final class Builder {

        private final ChatCore chatCore;

        public final ChatCore getChatCore() {
            return this.chatCore;
        }

        public Builder(ChatCore chatCore) {
            this.chatCore = chatCore;
        }

        /**
         * Each call creates a new implementation instance, and each instance has its own
         * pendingUserIds map.
         */
        public final LastSeenHelperImpl build() {
            return new LastSeenHelperImpl(this.chatCore);
        }
    }

    String getLastSeenDuration(RequestGetLastSeens requestGetLastSeens);

    void handleGetLastSeenDuration(Callback callback, ChatMessage chatMessage, String message);
}
