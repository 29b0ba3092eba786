/*
 * Cleanup result for a DisposableEffect that detaches the given lifecycle observer when the effect
 * leaves composition or its keys change.
 */
package com.evridor.feature.chat.core.presentation.screens.threads

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

class ThreadsScreenDisposer(
    private val lifecycle: Lifecycle,
    private val observer: LifecycleEventObserver
) : DisposableEffectResult {
    override fun dispose() {
        lifecycle.removeObserver(observer)
    }
}
