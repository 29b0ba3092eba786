/*
 * Disposal result that detaches the given observer from its lifecycle, so the observer receives no
 * further events once the effect is disposed.
 */
package com.evridor.wepod.ui.screens.digitalgift.history.giftcredit

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

class LifecycleRemovalEffect(
    private val lifecycle: Lifecycle,
    private val observer: LifecycleEventObserver
) : DisposableEffectResult {
    override fun dispose() {
        lifecycle.removeObserver(observer)
    }
}
