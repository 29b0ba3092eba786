/*
 * Listens for public-thread join callbacks on a Chat. Each response goes to the parent handler
 * first and is then set as the event state, through a provider that returns it unchanged via
 * keepResponse.
 */
package com.fennolin.podchat.helper.chat.events.thread;

import com.fennolin.podchat.chat.Chat;
import com.fennolin.podchat.chat.thread.public_thread.ResultJoinPublicThread;
import com.fennolin.podchat.helper.chat.base.ListenEvent;
import com.fennolin.podchat.model.ChatResponse;

import kotlin.jvm.internal.Intrinsics;

public final class JoinToPublicThreadEvent extends ListenEvent<ChatResponse<ResultJoinPublicThread>> {
   public JoinToPublicThreadEvent(Chat chat) {
      super(chat);
      // The null check runs only after super(chat) has already received the argument.
      Intrinsics.checkNotNullParameter(chat, "");
   }

   @Override
   public final void onJoinPublicThread(ChatResponse<ResultJoinPublicThread> response) {
      super.onJoinPublicThread(response);
      this.setState(() -> keepResponse(response));
   }

   static final ChatResponse keepResponse(ChatResponse response) {
      return response;
   }
}
