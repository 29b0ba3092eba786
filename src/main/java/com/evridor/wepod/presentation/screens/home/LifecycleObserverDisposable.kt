package com.evridor.wepod.presentation.screens.home

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver

/** Removes the observer from the lifecycle when the effect leaves the composition. */
class LifecycleObserverDisposable(
    private val lifecycle: Lifecycle,
    private val observer: LifecycleObserver
) : DisposableEffectResult {
    /**
     * Without this, the observer would keep receiving lifecycle events after the effect is gone.
     */
    override fun dispose() {
        lifecycle.removeObserver(observer)
    }
}
