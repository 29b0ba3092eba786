/*
 * Ends a disposable effect by detaching the stored LifecycleEventObserver from its owner's
 * lifecycle, so the observer stops receiving lifecycle events once Compose disposes the effect.
 */
package com.evridor.core.presentation.components.videoplayer

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

public class ContentSectionDisposable(
    private val lifecycleOwner: LifecycleOwner,
    private val observer: LifecycleEventObserver,
) : DisposableEffectResult {
    public override fun dispose() {
        lifecycleOwner.lifecycle.removeObserver(observer)
    }
}
