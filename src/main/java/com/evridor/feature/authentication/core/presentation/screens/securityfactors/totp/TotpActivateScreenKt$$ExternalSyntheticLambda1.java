/*
 * Captures the Modifier, callback and int given to ButtonSection. When called with a Composer and
 * a boxed Integer, it hands all five values to TotpActivateScreenKt.ButtonSection$lambda$1 and
 * returns that result.
 */
package com.evridor.feature.authentication.core.presentation.screens.securityfactors.totp;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TotpActivateScreenKt$$ExternalSyntheticLambda1 implements Function2 {
    public final Modifier f$0;
    public final Function1 f$1;
    public final int f$2;

    public TotpActivateScreenKt$$ExternalSyntheticLambda1(Modifier modifier, Function1 callback, int changed) {
        this.f$0 = modifier;
        this.f$1 = callback;
        this.f$2 = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        // Both arguments arrive as Object. A second argument that is null or not an Integer fails
        // at the cast or the unboxing.
        return TotpActivateScreenKt.ButtonSection$lambda$1(this.f$0, this.f$1, this.f$2, (Composer) composer, ((Integer) changedFlags).intValue());
    }
}
