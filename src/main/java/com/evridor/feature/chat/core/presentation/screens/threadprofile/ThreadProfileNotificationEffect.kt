/*
 * Builds a disposable effect that launches a ThreadProfileScreenObserverCoroutine for the given
 * thread in the supplied coroutine scope, then returns a dispose handle that does nothing.
 */
package com.evridor.feature.chat.core.presentation.screens.threadprofile

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import com.evridor.feature.chat.common.presentation.ChatNotificationViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.runtime.State

@Suppress("unused")
private fun threadProfileNotificationEffect(
    state: State<*>,
    model: ThreadProfileViewModel,
    text: String,
    scope: CoroutineScope,
    chatNotificationViewModel: ChatNotificationViewModel,
    threadId: Long?,
    effectScope: DisposableEffectScope,
): DisposableEffectResult {
    // launch returns at once, so onDispose is registered without waiting for the delayed call, and
    // nothing in the dispose handle cancels the launched job.
    scope.launch { ThreadProfileScreenObserverCoroutine(chatNotificationViewModel, threadId).invoke() }
    return effectScope.onDispose { }
}
