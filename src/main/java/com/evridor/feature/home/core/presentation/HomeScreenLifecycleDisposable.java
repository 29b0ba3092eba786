/*
 * Undoes a Lifecycle observer registration when Compose disposes the DisposableEffect that
 * returned this object, which happens when the effect leaves composition or its keys change.
 */
package com.evridor.feature.home.core.presentation;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;

/**
 * Removes the observer when disposed.
 */
public final class HomeScreenLifecycleDisposable implements DisposableEffectResult {
    /**
     * Held only so that dispose can undo the registration. The class never adds the observer
     * itself, so the caller must have registered it before returning this result.
     */
    final Lifecycle $lifecycle$inlined;
    final LifecycleEventObserver $observer$inlined;

    public HomeScreenLifecycleDisposable(Lifecycle lifecycle, LifecycleEventObserver lifecycleEventObserver) {
        this.$lifecycle$inlined = lifecycle;
        this.$observer$inlined = lifecycleEventObserver;
    }

    @Override
    public final void dispose() {
        // Detaches the observer from the lifecycle.
        this.$lifecycle$inlined.removeObserver((LifecycleObserver) this.$observer$inlined);
    }
}
