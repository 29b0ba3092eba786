/*
 * Bundles a lifecycle observer with optional sheet callbacks, so disposing a Compose effect
 * removes the observer and, when callbacks exist, stops their message listening.
 */
package com.evridor.wepod.presentation.screens.smarttransfer.pol

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.evridor.wepod.presentation.util.SheetCallbacks

class LifecycleObserverDisposable(
    private val lifecycle: Lifecycle,
    private val observer: LifecycleEventObserver,
    private val sheetCallbacks: SheetCallbacks?,
) : DisposableEffectResult {
    override fun dispose() {
        lifecycle.removeObserver(observer)
        sheetCallbacks?.stopListening()
    }
}
