/*
 * Ties a lifecycle observer to a Compose effect: disposing it unregisters the observer from its
 * lifecycle and, when sheet callbacks are present, closes them as well.
 */
package com.evridor.wepod.presentation.screens.smarttransfer.contact

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.evridor.wepod.presentation.util.SheetCallbacks

class LifecycleObserverHandle(
    private val lifecycle: Lifecycle,
    private val observer: LifecycleEventObserver,
    private val sheetCallbacks: SheetCallbacks?
) : DisposableEffectResult {
    override fun dispose() {
        lifecycle.removeObserver(observer)
        sheetCallbacks?.close()
    }
}
