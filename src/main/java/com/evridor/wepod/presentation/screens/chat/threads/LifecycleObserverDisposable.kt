/*
 * Cleanup handle for a Compose DisposableEffect: when the effect is disposed, the given observer
 * is removed from the lifecycle.
 */
package com.evridor.wepod.presentation.screens.chat.threads

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver

class LifecycleObserverDisposable(
    private val lifecycle: Lifecycle,
    private val observer: LifecycleObserver
) : DisposableEffectResult {

    override fun dispose() {
        lifecycle.removeObserver(observer)
    }
}
