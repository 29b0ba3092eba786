package com.evridor.feature.authentication.core.presentation.screens.login;

import app.fetch.edg;
import app.fetch.fpy;
import app.fetch.fqd;
import app.fetch.fqe;

public final class LoginMobileScreenKt$LoginMobileScreen$lambda$0$0$$inlined$onDispose$1 implements edg {
    final fpy $lifecycle$inlined;
    final fqd $observer$inlined;

    public LoginMobileScreenKt$LoginMobileScreen$lambda$0$0$$inlined$onDispose$1(fpy lifecycle, fqd observer) {
        this.$lifecycle$inlined = lifecycle;
        this.$observer$inlined = observer;
    }

    @Override
    public final void dispose() {
        // Hands the observer captured at construction back to the same lifecycle. The observer
        // must also be an fqe, or the cast throws.
        this.$lifecycle$inlined.L((fqe) this.$observer$inlined);
    }
}
