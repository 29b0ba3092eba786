/*
 * Wraps a lifecycle observer's registration as a Compose DisposableEffectResult, so that disposing
 * the effect removes that same observer from the lifecycle it was added to.
 */
package com.evridor.wepod.presentation.screens.authentication.login

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

/**
 * Removes the observer from the lifecycle when disposed.
 */
class LifecycleObserverDisposer(
    private val lifecycle: Lifecycle,
    private val observer: LifecycleEventObserver
) : DisposableEffectResult {
    override fun dispose() {
        lifecycle.removeObserver(observer)
    }
}
