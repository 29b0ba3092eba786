/*
 * Binds one Function1 to ContentSection$lambda$0: invoke forwards it with the composer and the
 * unboxed changed mask, so the same callback reaches every call of this Function2.
 */
package com.evridor.feature.authentication.core.presentation.screens.securityfactors.forgotpassword;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ForgotPasswordHomeScreenKt$$ExternalSyntheticLambda8 implements Function2 {
    public final Function1 f$0;

    public ForgotPasswordHomeScreenKt$$ExternalSyntheticLambda8(Function1 function1) {
        this.f$0 = function1;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        return ForgotPasswordHomeScreenKt.ContentSection$lambda$0(this.f$0, (Composer) composer,
                ((Integer) changed).intValue());
    }
}
