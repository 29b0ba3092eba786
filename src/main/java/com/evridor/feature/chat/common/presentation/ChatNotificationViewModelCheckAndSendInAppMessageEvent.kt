/*
 * Chooses whether an incoming chat message raises an in-app message event on the default EventBus,
 * and which chat type code it carries. Known threads are filtered by mute state and classified by
 * their first participant. Messages without a thread depend on the inbox setting and the exclusion
 * list.
 */
package com.evridor.feature.chat.common.presentation

import org.greenrobot.eventbus.EventBus as AppEventBus
import app.fetch.ChatTypeCode
import com.evridor.core.common.util.AppEvent
import com.evridor.feature.inbox.common.InboxViewModel
import com.fennolin.podchat.mainmodel.MessageVO
import com.fennolin.podchat.mainmodel.Thread

internal suspend fun ChatNotificationViewModel.checkAndSendInAppMessageEvent(
    message: MessageVO?,
    threadId: Long?,
    thread: Thread?
) {
    if (message != null) {
        // Messages of this type never produce an event, whether or not a thread is known.
        if (message.messageType == 20) {
            return
        }
    }

    if (thread != null) {
        log("thread exist in thread manager, thread isMute: ${thread.isMute}")
        // A muted thread still notifies, but only for a non-null message whose isMentioned is
        // true. A null isMentioned counts as not mentioned.
        if (thread.isMute) {
            if (message == null) {
                return
            }

            val isMentioned = message.isMentioned

            if (isMentioned == null || !isMentioned) {
                return
            }
        }

        // Only the first participant is checked. An empty or null list gives null, so the thread
        // gets the default code.
        val firstParticipant = thread.participants?.getOrNull(0)

        if (firstParticipant?.username == "exampleNewsBot" || firstParticipant?.name == "Example News") {
            AppEventBus.getDefault().post(
                AppEvent.NewInAppMessageEvent(
                    threadId,
                    message,
                    ChatTypeCode.NEWS.code
                )
            )
        } else {
            AppEventBus.getDefault().post(
                AppEvent.NewInAppMessageEvent(
                    threadId,
                    message,
                    ChatTypeCode.DEFAULT.code
                )
            )
        }
    } else if (isInboxNotificationEnabled && message?.conversation?.isMute == false) {
        // Reached only with no thread, inbox notifications on, and a conversation mute flag that
        // is exactly false, not null.
        log("notification from other type codes")
        if (!InboxViewModel.isExcluded(excludedList, message)) {
            AppEventBus.getDefault().post(
                AppEvent.NewInAppMessageEvent(
                    threadId,
                    message,
                    ChatTypeCode.UNKNOWN.code
                )
            )
        }
    }
}
