package com.evridor.feature.chat.common.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.CharCodeDecoder
import app.KeyProvider
import com.evridor.core.common.util.Event
import com.evridor.wepod.data.local.database.dao.ChatThreadCacheDao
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
    val chat: Chat,
    /** The cached threads, where a new message's thread is looked up for its in-app dialog. */
    val threadRepository: ChatThreadCacheDao
) : ViewModel() {

    /** The notification app key's provider; the key stays as the character codes it is kept in. */
    val keyProvider = KeyProvider(CharCodeDecoder())

    /** Where the in-app notification lookups run; they end with the view model. */
    val notificationScope get() = viewModelScope

    data class NotificationState(
        val openThreadEvent: Event<Long>? = null
    )

    val notificationState = MutableStateFlow(NotificationState())

    var isInForeground = false

    /** Whether a new message may show its in-app dialog; off while the biometric lock is resumed. */
    var isInAppNotificationEnabled = true
        private set

    fun enableInAppNotification() {
        isInAppNotificationEnabled = true
    }

    fun disableInAppNotification() {
        isInAppNotificationEnabled = false
    }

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
