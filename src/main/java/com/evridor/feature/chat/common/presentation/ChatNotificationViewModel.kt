package com.evridor.feature.chat.common.presentation

import androidx.lifecycle.ViewModel
import com.evridor.core.common.util.Event
import com.fennolin.podchat.chat.Chat
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The chat's notifications: MainActivity sets them up on the chat, turns them off while the app
 * is in the foreground and posts the thread a tapped notification opens; the thread screens clear
 * what was posted.
 */
@HiltViewModel
class ChatNotificationViewModel @Inject constructor(
    val chat: Chat
) : ViewModel() {

    data class NotificationState(
        val openThreadEvent: Event<Long>? = null
    )

    val notificationState = MutableStateFlow(NotificationState())

    var isInForeground = false

    fun clearAllNotifications() {
        chat.clearAllNotifications()
    }

    /**
     * A null thread id clears nothing.
     */
    fun clearThreadNotifications(threadId: Long?) {
        if (threadId != null) {
            chat.clearThreadNotifications(threadId)
        }
    }
}
