/*
 * Cleanup handle for a disposable effect: disposing it removes the held observer from the held
 * lifecycle, so the observer stops getting that lifecycle's events.
 */
package com.evridor.wepod.presentation.screens.chat.destination

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver

class LifecycleObserverDisposable(
    private val lifecycle: Lifecycle,
    private val observer: LifecycleObserver
) : DisposableEffectResult {
    override fun dispose() = lifecycle.removeObserver(observer)
}
