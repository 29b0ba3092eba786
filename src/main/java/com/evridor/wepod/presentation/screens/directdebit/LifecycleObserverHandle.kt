/*
 * Removes the given observer from its lifecycle when the owning Compose effect is disposed,
 * pairing with the earlier addObserver call.
 */
package com.evridor.wepod.presentation.screens.directdebit

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

class LifecycleObserverHandle(
    private val lifecycle: Lifecycle,
    private val observer: LifecycleEventObserver,
) : DisposableEffectResult {

    override fun dispose() {
        lifecycle.removeObserver(observer)
    }
}
