/*
 * Implements ChatEventHelper by handing out event objects that are each bound to a single Chat.
 * The constructor stores a non-null Chat. Every getter builds a new event of its own type around
 * that same Chat, so callers get a fresh object on each call and nothing is cached or shared
 * between getters. To add an event, declare it in ChatEventHelper and add a matching override here
 * that passes chat to the event's constructor.
 */
package com.fennolin.podchat.helper.chat.base;

import com.fennolin.podchat.chat.Chat;
import com.fennolin.podchat.helper.chat.ChatEventHelper;
import com.fennolin.podchat.helper.chat.events.AllowedReactionsEvent;
import com.fennolin.podchat.helper.chat.events.GetChatStateEvent;
import com.fennolin.podchat.helper.chat.events.GetOnBannedUserEvent;
import com.fennolin.podchat.helper.chat.events.GetOnChatProfileUpdated;
import com.fennolin.podchat.helper.chat.events.GetOnContactAddedEvent;
import com.fennolin.podchat.helper.chat.events.GetOnDeliverEvent;
import com.fennolin.podchat.helper.chat.events.GetOnMuteThreadEvent;
import com.fennolin.podchat.helper.chat.events.GetOnPhoneRegisterErrorEvent;
import com.fennolin.podchat.helper.chat.events.GetOnSeenEvent;
import com.fennolin.podchat.helper.chat.events.GetOnUnMuteThreadEvent;
import com.fennolin.podchat.helper.chat.events.GetReconnectEvent;
import com.fennolin.podchat.helper.chat.events.contact.GetBlockContactEvent;
import com.fennolin.podchat.helper.chat.events.contact.GetUnBlockContactEvent;
import com.fennolin.podchat.helper.chat.events.history.GetOnDeleteMessageEvent;
import com.fennolin.podchat.helper.chat.events.history.GetOnEditedMessageEvent;
import com.fennolin.podchat.helper.chat.events.history.GetOnNewMessageEvent;
import com.fennolin.podchat.helper.chat.events.history.GetOnPinMessageEvent;
import com.fennolin.podchat.helper.chat.events.history.GetOnSeenMessageListEvent;
import com.fennolin.podchat.helper.chat.events.history.GetOnUnPinMessageEvent;
import com.fennolin.podchat.helper.chat.events.thread.GetCreateThreadEvent;
import com.fennolin.podchat.helper.chat.events.thread.GetOnArchiveThreadEvent;
import com.fennolin.podchat.helper.chat.events.thread.GetOnContactsLastSeenUpdatedEvent;
import com.fennolin.podchat.helper.chat.events.thread.GetOnCustomizedReactionsEvent;
import com.fennolin.podchat.helper.chat.events.thread.GetOnJoinPublicThreadEvent;
import com.fennolin.podchat.helper.chat.events.thread.GetOnPinThreadEvent;
import com.fennolin.podchat.helper.chat.events.thread.GetOnReceivedUnreadListEvent;
import com.fennolin.podchat.helper.chat.events.thread.GetOnRemovedFromThreadEvent;
import com.fennolin.podchat.helper.chat.events.thread.GetOnSignalMessageEvent;
import com.fennolin.podchat.helper.chat.events.thread.GetOnThreadAddParticipantEvent;
import com.fennolin.podchat.helper.chat.events.thread.GetOnThreadInfoUpdatedEvent;
import com.fennolin.podchat.helper.chat.events.thread.GetOnThreadLastMessageDeletedEvent;
import com.fennolin.podchat.helper.chat.events.thread.GetOnThreadLastMessageEditedEvent;
import com.fennolin.podchat.helper.chat.events.thread.GetOnThreadLastMessageUpdatedEvent;
import com.fennolin.podchat.helper.chat.events.thread.GetOnThreadLastSeenMessageUpdatedEvent;
import com.fennolin.podchat.helper.chat.events.thread.GetOnThreadLeaveParticipantEvent;
import com.fennolin.podchat.helper.chat.events.thread.GetOnThreadRemoveParticipantEvent;
import com.fennolin.podchat.helper.chat.events.thread.GetOnThreadTitleUpdatedEvent;
import com.fennolin.podchat.helper.chat.events.thread.GetOnThreadUnreadCountUpdatedEvent;
import com.fennolin.podchat.helper.chat.events.thread.GetOnUnArchiveThreadEvent;
import com.fennolin.podchat.helper.chat.events.thread.GetOnUnPinThreadEvent;
import com.fennolin.podchat.helper.chat.events.thread.GetOnUpdateThreadInfoEvent;
import com.fennolin.podchat.helper.chat.events.thread.GetThreadClosedEvent;
import com.fennolin.podchat.helper.chat.events.thread.GetThreadDeletedEvent;
import com.fennolin.podchat.helper.chat.events.thread.JoinToPublicThreadEvent;

import kotlin.jvm.internal.Intrinsics;

/**
 * A final class whose overrides are all final as well; each one is a single constructor call that
 * takes chat.
 */
public final class ChatEventHelperImpl implements ChatEventHelper {
     /**
      * Assigned once in the constructor and passed unchanged to every event object this class
      * creates.
      */
     private final Chat chat;

     public ChatEventHelperImpl(Chat chat) {
          super();

          // Checked through Kotlin's Intrinsics before assignment, which throws on null, so chat
          // is never null in the getters below.
          Intrinsics.checkNotNullParameter(chat, "");
          this.chat = chat;
     }
     /**
      * Returns the same Chat instance that every event built here is bound to.
      */
     public final Chat getChat() {
          return this.chat;
     }

     /**
      * Each call returns a new GetOnDeleteMessageEvent, so two calls give two distinct objects
      * over the same chat.
      */
     @Override
     public final GetOnDeleteMessageEvent getOnDeleteMessageEvent() {
          return new GetOnDeleteMessageEvent(chat);
     }

     /**
      * The message getters for delete, edit, new, seen list, pin and unpin all use types from the
      * events.history package.
      */
     @Override
     public final GetOnEditedMessageEvent getOnEditedMessageEvent() {
          return new GetOnEditedMessageEvent(chat);
     }

     @Override
     public final GetOnNewMessageEvent getOnNewMessageEvent() {
          return new GetOnNewMessageEvent(chat);
     }

     @Override
     public final GetOnSeenMessageListEvent getOnSeenMessageListEvent() {
          return new GetOnSeenMessageListEvent(chat);
     }

     /**
      * From here on, most return types come from the events.thread package, apart from the few
      * general ones taken straight from helper.chat.events.
      */
     @Override
     public final GetCreateThreadEvent getCreateThreadEvent() {
          return new GetCreateThreadEvent(chat);
     }

     @Override
     public final GetOnReceivedUnreadListEvent getOnReceivedUnreadListEvent() {
          return new GetOnReceivedUnreadListEvent(chat);
     }

     @Override
     public final GetOnThreadLastMessageDeletedEvent getOnThreadLastMessageDeletedEvent() {
          return new GetOnThreadLastMessageDeletedEvent(chat);
     }

     @Override
     public final GetOnThreadLastMessageEditedEvent getOnThreadLastMessageEditedEvent() {
          return new GetOnThreadLastMessageEditedEvent(chat);
     }

     @Override
     public final GetOnThreadLastMessageUpdatedEvent getOnThreadLastMessageUpdatedEvent() {
          return new GetOnThreadLastMessageUpdatedEvent(chat);
     }

     @Override
     public final GetOnThreadLastSeenMessageUpdatedEvent getOnThreadLastSeenMessageUpdatedEvent() {
          return new GetOnThreadLastSeenMessageUpdatedEvent(chat);
     }

     @Override
     public final GetOnThreadUnreadCountUpdatedEvent getOnThreadUnreadCountUpdatedEvent() {
          return new GetOnThreadUnreadCountUpdatedEvent(chat);
     }

     @Override
     public final GetReconnectEvent getReconnectEventEvent() {
          return new GetReconnectEvent(chat);
     }

     @Override
     public final GetChatStateEvent getChatStateEvent() {
          return new GetChatStateEvent(chat);
     }

     @Override
     public final GetOnSeenEvent getOnSeenEvent() {
          return new GetOnSeenEvent(chat);
     }

     @Override
     public final GetOnDeliverEvent getOnDeliverEvent() {
          return new GetOnDeliverEvent(chat);
     }

     @Override
     public final GetOnThreadTitleUpdatedEvent getOnThreadTitleUpdatedEvent() {
          return new GetOnThreadTitleUpdatedEvent(chat);
     }

     /**
      * getOnThreadInfoUpdatedEvent and getOnUpdateThreadInfoEvent return two different classes,
      * GetOnThreadInfoUpdatedEvent and GetOnUpdateThreadInfoEvent. Swapping their bodies would
      * change which event a caller receives.
      */
     @Override
     public final GetOnThreadInfoUpdatedEvent getOnThreadInfoUpdatedEvent() {
          return new GetOnThreadInfoUpdatedEvent(chat);
     }

     @Override
     public final GetOnUpdateThreadInfoEvent getOnUpdateThreadInfoEvent() {
          return new GetOnUpdateThreadInfoEvent(chat);
     }

     @Override
     public final GetOnThreadRemoveParticipantEvent getOnThreadRemoveParticipantEvent() {
          return new GetOnThreadRemoveParticipantEvent(chat);
     }

     /**
      * Returns GetOnJoinPublicThreadEvent from events.thread. It is distinct from
      * JoinToPublicThreadEvent, which getJoinToPublicThreadEvent further down returns.
      */
     @Override
     public final GetOnJoinPublicThreadEvent getOnJoinPublicThreadEvent() {
          return new GetOnJoinPublicThreadEvent(chat);
     }

     @Override
     public final GetOnContactsLastSeenUpdatedEvent getOnContactsLastSeenUpdatedEvent() {
          return new GetOnContactsLastSeenUpdatedEvent(chat);
     }

     @Override
     public final GetOnPinMessageEvent getOnPinMessageEvent() {
          return new GetOnPinMessageEvent(chat);
     }

     @Override
     public final GetOnUnPinMessageEvent getOnUnPinMessageEvent() {
          return new GetOnUnPinMessageEvent(chat);
     }

     /**
      * Unlike its neighbours, this getter has no get prefix. The name is fixed by ChatEventHelper,
      * so a rename must be made there too.
      */
     @Override
     public final GetOnThreadLeaveParticipantEvent onThreadLeaveParticipantEvent() {
          return new GetOnThreadLeaveParticipantEvent(chat);
     }

     @Override
     public final GetOnThreadAddParticipantEvent getOnThreadAddParticipantEvent() {
          return new GetOnThreadAddParticipantEvent(chat);
     }

     @Override
     public final GetOnRemovedFromThreadEvent getOnRemovedFromThreadEvent() {
          return new GetOnRemovedFromThreadEvent(chat);
     }

     /**
      * The return type GetOnChatProfileUpdated has no Event suffix, unlike the method name, so the
      * type must be written as shown.
      */
     @Override
     public final GetOnChatProfileUpdated getOnChatProfileUpdatedEvent() {
          return new GetOnChatProfileUpdated(chat);
     }

     @Override
     public final GetOnMuteThreadEvent getOnMuteThreadEvent() {
          return new GetOnMuteThreadEvent(chat);
     }

     @Override
     public final GetOnUnMuteThreadEvent getOnUnMuteThreadEvent() {
          return new GetOnUnMuteThreadEvent(chat);
     }

     @Override
     public final GetThreadDeletedEvent getOnThreadDeletedEvent() {
          return new GetThreadDeletedEvent(chat);
     }

     @Override
     public final GetThreadClosedEvent getOnThreadClosedEvent() {
          return new GetThreadClosedEvent(chat);
     }

     @Override
     public final GetOnPinThreadEvent getOnPinThreadEvent() {
          return new GetOnPinThreadEvent(chat);
     }

     @Override
     public final GetOnUnPinThreadEvent getOnUnPinThreadEvent() {
          return new GetOnUnPinThreadEvent(chat);
     }

     /**
      * The singular method name returns GetOnCustomizedReactionsEvent, which is plural.
      * AllowedReactionsEvent below is the only type here without a Get prefix.
      */
     @Override
     public final GetOnCustomizedReactionsEvent getOnCustomizedReactionEvent() {
          return new GetOnCustomizedReactionsEvent(chat);
     }

     @Override
     public final AllowedReactionsEvent getAllowedReactionsEvent() {
          return new AllowedReactionsEvent(chat);
     }

     @Override
     public final GetOnArchiveThreadEvent getArchiveThreadEvent() {
          return new GetOnArchiveThreadEvent(chat);
     }

     @Override
     public final GetOnUnArchiveThreadEvent getUnArchiveThreadEvent() {
          return new GetOnUnArchiveThreadEvent(chat);
     }

     /**
      * The method name has no Event suffix but returns GetOnContactAddedEvent, which does.
      */
     @Override
     public final GetOnContactAddedEvent getOnContactAdded() {
          return new GetOnContactAddedEvent(chat);
     }

     /**
      * The block and unblock event types come from the events.contact subpackage.
      */
     @Override
     public final GetUnBlockContactEvent getUnBlockContactEvent() {
          return new GetUnBlockContactEvent(chat);
     }

     @Override
     public final GetBlockContactEvent getBlockContactEvent() {
          return new GetBlockContactEvent(chat);
     }

     /**
      * Returns JoinToPublicThreadEvent, which is separate from GetOnJoinPublicThreadEvent above
      * even though both wrap the same chat.
      */
     @Override
     public final JoinToPublicThreadEvent getJoinToPublicThreadEvent() {
          return new JoinToPublicThreadEvent(chat);
     }

     /**
      * The doubled Get in getGetOnSignalMessageEvent follows the name declared in ChatEventHelper,
      * as with the reconnect getter.
      */
     @Override
     public final GetOnSignalMessageEvent getGetOnSignalMessageEvent() {
          return new GetOnSignalMessageEvent(chat);
     }

     /**
      * Like every getter here, it builds a fresh event around chat. The banned-user and
      * phone-register-error events come straight from helper.chat.events.
      */
     @Override
     public final GetOnBannedUserEvent getOnBannedUserEvent() {
          return new GetOnBannedUserEvent(chat);
     }

     @Override
     public final GetOnPhoneRegisterErrorEvent getOnPhoneRegisterErrorEvent() {
          return new GetOnPhoneRegisterErrorEvent(chat);
     }
}
