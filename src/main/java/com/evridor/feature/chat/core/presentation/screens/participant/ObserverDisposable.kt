package com.evridor.feature.chat.core.presentation.screens.participant

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

/**
 * Keeps both references so dispose passes this exact observer instance to lifecycle.removeObserver.
 */
class ObserverDisposable(private val lifecycle: Lifecycle, private val observer: LifecycleEventObserver) : DisposableEffectResult {
    // Detaches the observer from the lifecycle when the effect is disposed
    override fun dispose() {
        lifecycle.removeObserver(observer)
    }
}
