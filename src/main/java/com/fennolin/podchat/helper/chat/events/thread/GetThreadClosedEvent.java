/*
 * Listens for thread-closed callbacks on a Chat and publishes each response as the event state.
 * The parent handler runs first, then a provider is set that returns the response unchanged
 * through keepResponse.
 */
package com.fennolin.podchat.helper.chat.events.thread;

import com.fennolin.podchat.chat.Chat;
import com.fennolin.podchat.chat.thread.respone.CloseThreadResult;
import com.fennolin.podchat.helper.chat.base.ListenEvent;
import com.fennolin.podchat.model.ChatResponse;

import kotlin.jvm.internal.Intrinsics;

public final class GetThreadClosedEvent extends ListenEvent<ChatResponse<CloseThreadResult>> {
   public GetThreadClosedEvent(Chat chat) {
      super(chat);
      // The null check runs only after super(chat) has already received the argument.
      Intrinsics.checkNotNullParameter(chat, "");
   }

   @Override
   public final void onThreadClosed(ChatResponse<CloseThreadResult> response) {
      super.onThreadClosed(response);
      this.setState(() -> keepResponse(response));
   }

   static final ChatResponse keepResponse(ChatResponse response) {
      return response;
   }
}
