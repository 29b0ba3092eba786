/*
 * Effect result that removes the given observer from its lifecycle when Compose disposes the
 * effect, so events stop reaching it.
 */
package com.evridor.wepod.ui.screens.contacts

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

class LifecycleObserverDisposable(
    private val lifecycle: Lifecycle,
    private val observer: LifecycleEventObserver
) : DisposableEffectResult {

    override fun dispose() {
        lifecycle.removeObserver(observer)
    }
}
