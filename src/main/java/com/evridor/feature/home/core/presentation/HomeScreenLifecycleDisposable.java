package com.evridor.feature.home.core.presentation;

import app.fetch.edg;
import app.fetch.fpy;
import app.fetch.fqd;
import app.fetch.fqe;

/**
 * Removes the observer when disposed. The stored observer must also be an fqe, or the cast in
 * dispose throws.
 */
public final class HomeScreenLifecycleDisposable implements edg {
    final fpy $lifecycle$inlined;
    final fqd $observer$inlined;

    public HomeScreenLifecycleDisposable(fpy lifecycle, fqd lifecycleEventObserver) {
        this.$lifecycle$inlined = lifecycle;
        this.$observer$inlined = lifecycleEventObserver;
    }

    @Override
    public final void dispose() {
        // Detaches the observer from the lifecycle.
        this.$lifecycle$inlined.L((fqe) this.$observer$inlined);
    }
}
