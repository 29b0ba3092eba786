/*
 * Holds what one lifecycle-bound effect must undo when it leaves the composition.
 */
package com.evridor.wepod.presentation.screens.authentication.otp

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver

import com.evridor.wepod.presentation.util.SheetCallbacks

class LifecycleObserverDisposable(
    private val lifecycle: Lifecycle,
    private val observer: LifecycleObserver,
    private val sheetCallbacks: SheetCallbacks
) : DisposableEffectResult {
    /**
     * Unregisters the observer from the lifecycle, then releases the sheet callbacks.
     */
    override fun dispose() {
        lifecycle.removeObserver(observer)
        sheetCallbacks.release()
    }
}
