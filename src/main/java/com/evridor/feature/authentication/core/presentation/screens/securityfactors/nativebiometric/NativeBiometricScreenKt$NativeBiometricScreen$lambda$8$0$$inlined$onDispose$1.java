/*
 * Undoes a lifecycle registration when a Compose disposable effect ends. It keeps the Lifecycle
 * and the LifecycleEventObserver it was built with and, on dispose, removes that observer from
 * that lifecycle.
 */
package com.evridor.feature.authentication.core.presentation.screens.securityfactors.nativebiometric;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;

public final class NativeBiometricScreenKt$NativeBiometricScreen$lambda$8$0$$inlined$onDispose$1 implements DisposableEffectResult {
    final Lifecycle $lifecycle$inlined;
    final LifecycleEventObserver $observer$inlined;

    public NativeBiometricScreenKt$NativeBiometricScreen$lambda$8$0$$inlined$onDispose$1(Lifecycle lifecycle, LifecycleEventObserver lifecycleEventObserver) {
        this.$lifecycle$inlined = lifecycle;
        this.$observer$inlined = lifecycleEventObserver;
    }

    @Override
    public final void dispose() {
        // Removal uses the exact observer instance captured at construction, so it must be the one
        // that was added.
        this.$lifecycle$inlined.removeObserver((LifecycleObserver) this.$observer$inlined);
    }
}
