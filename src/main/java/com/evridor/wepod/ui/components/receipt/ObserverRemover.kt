/*
 * Disposal result for a Compose effect: on dispose, it removes the stored observer from the stored
 * lifecycle.
 */
package com.evridor.wepod.ui.components.receipt

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

class ObserverRemover(
    private val lifecycle: Lifecycle,
    private val observer: LifecycleEventObserver
) : DisposableEffectResult {
    override fun dispose() {
        lifecycle.removeObserver(observer)
    }
}
