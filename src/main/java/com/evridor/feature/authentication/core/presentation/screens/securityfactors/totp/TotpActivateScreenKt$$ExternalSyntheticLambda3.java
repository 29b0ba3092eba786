/*
 * Captures the ContentSection inputs, which are a boolean, three strings and a callback, plus two
 * int flag words. When invoked with a Composer and a boxed Integer, it replays them through
 * ContentSection$lambda$1 in the same order they were captured.
 */
package com.evridor.feature.authentication.core.presentation.screens.securityfactors.totp;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TotpActivateScreenKt$$ExternalSyntheticLambda3 implements Function2 {
    public final boolean f$0;
    public final String f$1;
    public final String f$2;
    public final String f$3;
    public final Function1 f$4;
    public final int f$5;
    public final int f$6;

    public TotpActivateScreenKt$$ExternalSyntheticLambda3(boolean flag, String firstText, String secondText, String thirdText, Function1 callback, int changed, int defaults) {
        this.f$0 = flag;
        this.f$1 = firstText;
        this.f$2 = secondText;
        this.f$3 = thirdText;
        this.f$4 = callback;
        this.f$5 = changed;
        this.f$6 = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        // The two captured ints come after the callback and before the Composer. Their order must
        // match the target's parameters, because both have the same type.
        return TotpActivateScreenKt.ContentSection$lambda$1(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, (Composer) composer, ((Integer) changedFlags).intValue());
    }
}
