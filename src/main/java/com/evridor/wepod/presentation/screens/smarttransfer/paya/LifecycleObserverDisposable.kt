/*
 * Implements DisposableEffectResult so a DisposableEffect can return it directly; on dispose it
 * removes the lifecycle observer first, then calls onDispose on the sheet callbacks if there are
 * any.
 */
package com.evridor.wepod.presentation.screens.smarttransfer.paya

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.evridor.wepod.presentation.util.SheetCallbacks

internal class LifecycleObserverDisposable(
    private val lifecycle: Lifecycle,
    private val observer: LifecycleEventObserver,
    private val sheetCloseState: SheetCallbacks?
) : DisposableEffectResult {
    override fun dispose() {
        lifecycle.removeObserver(observer)
        sheetCloseState?.onDispose()
    }
}
