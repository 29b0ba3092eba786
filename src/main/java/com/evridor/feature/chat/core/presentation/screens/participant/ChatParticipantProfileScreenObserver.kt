/*
 * Waits one second, then calls disableInAppNotificationTemporary with threadId, or with 0 when it
 * is null; cancelling the coroutine during the delay skips the call.
 */
package com.evridor.feature.chat.core.presentation.screens.participant

import com.evridor.feature.chat.common.presentation.ChatNotificationViewModel

import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.milliseconds

internal class ChatParticipantProfileScreenObserver(private val chatNotificationViewModel: ChatNotificationViewModel, private val threadId: Long?) {

    suspend fun observe() {
        delay(1000.milliseconds)
        chatNotificationViewModel.disableInAppNotificationTemporary(threadId ?: 0L)
    }
}
