/*
 * Waits one second, then asks the chat notification view model to temporarily disable in-app
 * notifications for the thread.
 */
package com.evridor.feature.chat.core.presentation.screens.threadprofile

import com.evridor.feature.chat.common.presentation.ChatNotificationViewModel
import kotlinx.coroutines.delay

internal class ThreadProfileScreenObserverCoroutine(
    private val chatNotificationViewModel: ChatNotificationViewModel,
    private val threadId: Long?,
) {
    suspend fun invoke() {
        delay(1_000)
        // A null thread id is sent as 0.
        chatNotificationViewModel.disableInAppNotificationTemporary(threadId ?: 0L)
    }
}
