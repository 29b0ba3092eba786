package com.evridor.feature.authentication.core.presentation.screens.login;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;

public final class LoginMobileScreenKt$LoginMobileScreen$lambda$0$0$$inlined$onDispose$1 implements DisposableEffectResult {
    final Lifecycle $lifecycle$inlined;
    final LifecycleEventObserver $observer$inlined;

    public LoginMobileScreenKt$LoginMobileScreen$lambda$0$0$$inlined$onDispose$1(Lifecycle lifecycle, LifecycleEventObserver observer) {
        this.$lifecycle$inlined = lifecycle;
        this.$observer$inlined = observer;
    }

    @Override
    public final void dispose() {
        // Hands the observer captured at construction back to the same lifecycle. The observer
        // must also be an LifecycleObserver, or the cast throws.
        this.$lifecycle$inlined.removeObserver((LifecycleObserver) this.$observer$inlined);
    }
}
