/*
 * Listens for thread-deleted callbacks on a Chat. Each response goes to the parent handler first
 * and is then set as the event state, through a provider that returns it unchanged via
 * keepResponse.
 */
package com.fennolin.podchat.helper.chat.events.thread;

import com.fennolin.podchat.chat.Chat;
import com.fennolin.podchat.chat.thread.respone.DeleteThreadResult;
import com.fennolin.podchat.helper.chat.base.ListenEvent;
import com.fennolin.podchat.model.ChatResponse;

import kotlin.jvm.internal.Intrinsics;

public final class GetThreadDeletedEvent extends ListenEvent<ChatResponse<DeleteThreadResult>> {
   public GetThreadDeletedEvent(Chat chat) {
      super(chat);
      // The null check runs only after super(chat) has already received the argument.
      Intrinsics.checkNotNullParameter(chat, "");
   }

   @Override
   public final void onThreadDeleted(ChatResponse<DeleteThreadResult> response) {
      super.onThreadDeleted(response);
      this.setState(() -> keepResponse(response));
   }

   static final ChatResponse keepResponse(ChatResponse response) {
      return response;
   }
}
