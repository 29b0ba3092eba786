/*
 * Captures a TotpRegisterResponse, a no-argument callback and an int. As a two-argument function
 * taking a Composer and a boxed Integer, it forwards all five to TotpActivateScreen$lambda$5 and
 * returns its result.
 */
package com.evridor.feature.authentication.core.presentation.screens.securityfactors.totp;

import com.evridor.core.data.model.TotpRegisterResponse;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TotpActivateScreenKt$$ExternalSyntheticLambda8 implements Function2 {
    public final TotpRegisterResponse f$0;
    public final Function0 f$1;
    public final int f$2;

    public TotpActivateScreenKt$$ExternalSyntheticLambda8(TotpRegisterResponse response, Function0 callback, int changed) {
        this.f$0 = response;
        this.f$1 = callback;
        this.f$2 = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        // The response and callback are passed exactly as captured; nothing here checks them for
        // null.
        return TotpActivateScreenKt.TotpActivateScreen$lambda$5(this.f$0, this.f$1, this.f$2, (Composer) composer, ((Integer) changedFlags).intValue());
    }
}
