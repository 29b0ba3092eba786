/*
 * Serves as the cleanup result of a Compose DisposableEffect: dispose detaches the lifecycle
 * observer, then calls leaveThread on the view model, then releases ChatSessionHelper, in that
 * order.
 */
package com.evridor.wepod.presentation.screens.chat.threaddetail

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import com.evridor.wepod.presentation.screens.chat.system.ChatNotificationViewModel
import session.ChatSessionHelper

class LifecycleObserverDisposable(
    private val lifecycle: Lifecycle,
    private val observer: LifecycleObserver,
    private val model: ChatNotificationViewModel,
) : DisposableEffectResult {
    override fun dispose() {
        // Detached first so no further lifecycle events reach the observer during teardown.
        lifecycle.removeObserver(observer)
        model.leaveThread()
        ChatSessionHelper.release()
    }
}
