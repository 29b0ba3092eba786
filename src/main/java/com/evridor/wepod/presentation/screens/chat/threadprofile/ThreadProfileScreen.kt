package com.evridor.wepod.presentation.screens.chat.threadprofile

import com.evridor.wepod.presentation.screens.chat.system.ChatNotificationViewModel
import kotlinx.coroutines.delay

/**
 * Waits one second before entering the thread; a null id is passed on as 0.
 */
private suspend fun enterThreadAfterDelay(model: ChatNotificationViewModel, threadId: Long?) {
    delay(1000)
    (model::enterThread)(threadId ?: 0)
}
