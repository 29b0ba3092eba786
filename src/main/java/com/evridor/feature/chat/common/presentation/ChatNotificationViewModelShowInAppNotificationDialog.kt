/*
 * Classifies a known thread and posts an event on the default EventBus to show a chat in-app
 * message. A null thread posts nothing.
 */
package com.evridor.feature.chat.common.presentation

import org.greenrobot.eventbus.EventBus
import app.fetch.ChatParsingUtils
import com.evridor.wepod.presentation.screens.chat.enums.ThreadType
import com.evridor.core.common.util.AppEvent
import com.fennolin.podchat.mainmodel.Thread

internal suspend fun ChatNotificationViewModel.showInAppNotificationDialog(
    thread: Thread?,
    threadId: Long,
    typeCode: String?,
    name: String?,
    text: String?,
    image: String?
) {
    if (thread != null) {
        // The first matching branch wins. For example, a group thread that also has a provider
        // service is typed BOT, not GROUP.
        val threadType = when {
            // Threads with this partner id are treated as support threads
            thread.partner == 2678594L -> ThreadType.SUPPORT.get()
            ChatParsingUtils.hasProviderService(thread) -> ThreadType.BOT.get()
            ChatParsingUtils.isSupportThread(thread) -> ThreadType.CHANNEL.get()
            ChatParsingUtils.isGroupThread(thread) -> ThreadType.GROUP.get()
            else -> ThreadType.DIRECT.get()
        }
        // The last-seen id, title and image come from the thread. The typeCode, name, text and
        // image arguments are passed through unchanged.
        EventBus.getDefault().post(
            AppEvent.ShowChatInAppMessageEvent(
                typeCode,
                threadType,
                threadId,
                thread.lastSeenMessageId,
                thread.title,
                thread.image,
                name,
                text,
                image
            )
        )
    }
}
