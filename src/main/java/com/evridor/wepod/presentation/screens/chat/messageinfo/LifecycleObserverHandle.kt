package com.evridor.wepod.presentation.screens.chat.messageinfo

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver

// Detaches the observer from the lifecycle when the effect leaves the composition.
class LifecycleObserverHandle(
    private val lifecycle: Lifecycle,
    private val observer: LifecycleObserver,
) : DisposableEffectResult {
    override fun dispose() {
        // Without this the observer stays registered after the effect ends and keeps receiving
        // lifecycle events.
        lifecycle.removeObserver(observer)
    }
}
