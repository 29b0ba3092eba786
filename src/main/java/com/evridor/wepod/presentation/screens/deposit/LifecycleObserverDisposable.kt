/*
 * Ends the lifecycle effect on dispose by removing the resume observer from its lifecycle, then
 * stopping SMS listening when callbacks exist.
 */
package com.evridor.wepod.presentation.screens.deposit

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

import com.evridor.wepod.presentation.util.SheetCallbacks

class LifecycleObserverDisposable(
    private val lifecycle: Lifecycle,
    private val observer: LifecycleEventObserver,
    private val callbacks: SheetCallbacks?,
) : DisposableEffectResult {
    override fun dispose() {
        lifecycle.removeObserver(observer)
        callbacks?.stopListening()
    }
}
