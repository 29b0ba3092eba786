package com.evridor.feature.authentication.core.presentation.screens.securityfactors.forgotpassword;

import app.fetch.eck;
import app.fetch.uvm;
import app.fetch.uwb;

/**
 * Forwards the captured uvm, the composer and the unboxed changed value to
 * ContentSection$lambda$0.
 */
public final class ForgotPasswordHomeScreenKt$$ExternalSyntheticLambda8 implements uwb {
    public final uvm f$0;

    public ForgotPasswordHomeScreenKt$$ExternalSyntheticLambda8(uvm function1) {
        this.f$0 = function1;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        return ForgotPasswordHomeScreenKt.ContentSection$lambda$0(this.f$0, (eck) composer,
                ((Integer) changed).intValue());
    }
}
