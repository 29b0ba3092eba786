/*
 * Wraps a lifecycle observer so that disposing the Compose effect that returns this object removes
 * that observer from the owner's lifecycle.
 */
package com.evridor.wepod.presentation.components.videoplayer

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

class LifecycleObserverDisposable(
    private val lifecycleOwner: LifecycleOwner,
    private val observer: LifecycleObserver
) : DisposableEffectResult {
    override fun dispose() = lifecycleOwner.lifecycle.removeObserver(observer)
}
