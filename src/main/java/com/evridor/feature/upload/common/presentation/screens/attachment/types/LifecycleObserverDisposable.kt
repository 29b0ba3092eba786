/*
 * Undoes an observer registration when the effect is disposed. dispose removes the held observer
 * from the owner's lifecycle, so it stops receiving events once the effect leaves composition.
 */
package com.evridor.feature.upload.common.presentation.screens.attachment.types

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class LifecycleObserverDisposable(
    private val lifecycleOwner: LifecycleOwner,
    private val observer: LifecycleEventObserver,
) : DisposableEffectResult {
    override fun dispose() {
        lifecycleOwner.lifecycle.removeObserver(observer)
    }
}
